// Stand-in for the Huawei video editor's media picker screen (outside code that can't be had): a
// plain screen that names itself and picks nothing; leaving it returns no result.
package com.huawei.hms.videoeditor.ui.mediapick.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MediaPickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Media picker (editor stand-in)");
        setContentView(text);
    }
}
