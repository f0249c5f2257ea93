// Stand-in for the Huawei video editor's export page (a screen of the editor UI module that can't be
// had): it makes the editor for the clips it is handed (the editor checks its licence), shows
// whether the device can export (VerificationViewModel), lets the user choose the resolution and
// frame rate, and exports through ExportViewModel, showing its progress, its failure code and the
// result file.
package com.huawei.hms.videoeditor.ui.mediaexport;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.hms.videoeditor.ui.mediaexport.viewmodel.ExportViewModel;
import com.huawei.hms.videoeditor.ui.mediaexport.viewmodel.VerificationViewModel;

import java.util.ArrayList;

public class VideoExportActivity extends ComponentActivity {
    public HuaweiVideoEditor editor;
    private ExportViewModel export;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView licence = new TextView(this);
        status = new TextView(this);
        editor = HuaweiVideoEditor.create(this, code -> licence.setText("0".equals(code) ? "" : "编辑器许可证校验失败：" + code));
        ArrayList<MediaData> clips = getIntent().getParcelableArrayListExtra("select_result");
        if (clips != null) {
            for (MediaData clip : clips) {
                editor.s().appendVideoAsset(clip.d);
            }
        }
        ViewModelProvider models = new ViewModelProvider(this);
        VerificationViewModel verification = models.get(VerificationViewModel.class);
        verification.editor = editor;
        export = models.get(ExportViewModel.class);
        export.editor = editor;
        TextView device = new TextView(this);
        device.setText(verification.supported ? "设备支持 4K 导出" : "设备不支持 4K 导出");
        TextView choice = new TextView(this);
        screen.addView(licence);
        screen.addView(device);
        screen.addView(choice);
        screen.addView(button("720P", () -> size(1280, 720, choice)));
        screen.addView(button("1080P", () -> size(1920, 1080, choice)));
        screen.addView(button("25fps", () -> rate(25, choice)));
        screen.addView(button("30fps", () -> rate(30, choice)));
        screen.addView(button("开始导出", () -> export.startExport(true)));
        screen.addView(status);
        setContentView(screen);
        show(choice);
        export.progress.observe(this, value -> status.setText(value >= 100
                ? "导出完成：" + export.exporter.d.outputFile : "导出中 " + value + "%"));
        export.exportResult.observe(this, result -> status.setText("导出失败：" + result.code));
    }

    private void size(int width, int height, TextView choice) {
        export.width = width;
        export.height = height;
        show(choice);
    }

    private void rate(int frameRate, TextView choice) {
        export.frameRate = frameRate;
        show(choice);
    }

    private void show(TextView choice) {
        choice.setText(export.width + "x" + export.height + " " + export.frameRate + "fps");
    }

    private TextView button(String label, Runnable action) {
        TextView button = new TextView(this);
        button.setText(label);
        button.setPadding(24, 24, 24, 24);
        button.setOnClickListener(v -> action.run());
        return button;
    }
}
