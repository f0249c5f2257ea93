// Stand-in for the Huawei video editor's result viewer (outside code that can't be had): shows the
// path of the file an AI kit made and whether it is a video.
package com.huawei.hms.videoeditor.ui.mediaeditor.ai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class ViewFileActivity extends Activity {
    public static void startActivity(Context context, String path, boolean isVideo) {
        context.startActivity(new Intent(context, ViewFileActivity.class).putExtra("path", path).putExtra("isVideo", isVideo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText((getIntent().getBooleanExtra("isVideo", false) ? "视频：" : "图片：") + getIntent().getStringExtra("path"));
        setContentView(text);
    }

    /** The player of a video result (null until one plays). */
    public android.widget.VideoView o0;
}
