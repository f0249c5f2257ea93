// Stands in for the Huawei Video Editor UI's template home: s the error view and t its message,
// u the template list.
package com.huawei.hms.videoeditor.ui.template.module;

import android.view.View;
import android.widget.TextView;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;


public class TemplateHomeFragment extends BaseFragment {
    public View s;
    public View u;
    public TextView t;

    /** The error view; o.h() loads the templates again. */
    public View r;
    public Loader o = new Loader();

    /** Loads the template columns; h() asks again. */
    public static class Loader {
        public final androidx.lifecycle.MutableLiveData<Integer> requests = new androidx.lifecycle.MutableLiveData<>(0);

        public void h() {
            Integer count = requests.getValue();
            requests.postValue(count == null ? 1 : count + 1);
        }
    }
}
