// Stands in for the Huawei Video Editor UI's template detail screen.
package com.huawei.hms.videoeditor.ui.template.module.activity;

import android.app.Activity;

public class TemplateDetailActivity extends Activity {
}
