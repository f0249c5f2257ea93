// Stands in for the Huawei Video Editor UI's template home: r the error view; o.h() loads the
// templates again.
package com.huawei.hms.videoeditor.ui.template.module;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class TemplateHomeFragment extends BaseFragment {
    public View r;
    public Loader o = new Loader();

    /** Loads the template columns; h() asks again. */
    public static class Loader {
        public final MutableLiveData<Integer> requests = new MutableLiveData<>(0);

        public void h() {
            Integer count = requests.getValue();
            requests.postValue(count == null ? 1 : count + 1);
        }
    }
}
