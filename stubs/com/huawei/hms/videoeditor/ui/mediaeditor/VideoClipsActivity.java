// Stand-in for the Huawei video editor's main screen (a renderer that can't be had): a plain
// screen that names itself and the number of clips it was handed.
package com.huawei.hms.videoeditor.ui.mediaeditor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import java.util.ArrayList;

public class VideoClipsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<?> clips = getIntent().getParcelableArrayListExtra("select_result");
        TextView text = new TextView(this);
        text.setText("Video editor (stand-in): " + (clips == null ? 0 : clips.size()) + " clips");
        setContentView(text);
    }
}
