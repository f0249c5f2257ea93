// Stand-in for the Huawei video editor's main screen (a renderer that can't be had): it names the
// clips it was handed and offers the two ways out the app listens for: "导出" copies the first clip
// to Pictures/VideoEditor/<ms>.mp4 (the editor's export path) and posts EditVideoEvent with it;
// "保存草稿" posts EditVideosEvent with the clips as JSON. No editing is done. It makes the editor,
// whose licence check's refusal code it shows.
package com.huawei.hms.videoeditor.ui.mediaeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import events.EditVideoEvent;
import events.EditVideosEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public class VideoClipsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<MediaData> clips = getIntent().getParcelableArrayListExtra("select_result");
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText("Video editor (stand-in): " + (clips == null ? 0 : clips.size()) + " clips");
        screen.addView(text);
        TextView licence = new TextView(this);
        screen.addView(licence);
        HuaweiVideoEditor.create(this, code -> licence.setText("0".equals(code) ? "" : "编辑器许可证校验失败：" + code));
        if (clips != null && !clips.isEmpty()) {
            screen.addView(button("导出", () -> export(clips.get(0))));
            screen.addView(button("导出设置", () -> startActivity(new android.content.Intent(this, com.huawei.hms.videoeditor.ui.mediaexport.VideoExportActivity.class).putExtras(getIntent()))));
            screen.addView(button("保存草稿", () -> {
                EventBus.getDefault().post(new EditVideosEvent(new Gson().toJson(clips)));
                finish();
            }));
        }
        setContentView(screen);
    }

    private TextView button(String label, Runnable action) {
        TextView button = new TextView(this);
        button.setText(label);
        button.setPadding(24, 24, 24, 24);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    private void export(MediaData clip) {
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "VideoEditor");
        File out = new File(dir, System.currentTimeMillis() + ".mp4");
        try {
            dir.mkdirs();
            Files.copy(new File(clip.d).toPath(), out.toPath());
        } catch (IOException e) {
            return;
        }
        EventBus.getDefault().post(new EditVideoEvent(out.getAbsolutePath()));
        finish();
    }
}
