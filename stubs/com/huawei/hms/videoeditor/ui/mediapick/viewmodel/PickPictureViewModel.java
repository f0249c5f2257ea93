// Stands in for the Huawei Video Editor UI's picture picker model (can't be had).
package com.huawei.hms.videoeditor.ui.mediapick.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;

public class PickPictureViewModel extends ViewModel {

    /** The chosen folder type. */
    public int q;

    /** The pictures' data source. */
    public DataSource<?, ?> l;

    /** The source folder the pictures come from. */
    public String p;
}
