// Stands in for the Huawei video editor UI's cover / picture choosing screen (CoverImageActivity).
package com.huawei.hms.videoeditor.ui.mediaeditor.cover;

import androidx.fragment.app.FragmentActivity;

public class CoverImageActivity extends FragmentActivity {
}
