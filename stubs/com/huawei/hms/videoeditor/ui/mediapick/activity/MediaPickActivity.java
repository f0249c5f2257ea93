// Stand-in for the Huawei video editor's media picker screen (outside code that can't be had): a
// plain list of the device's videos (media store); tapping one returns it as the picked list
// ("select_result", result code 200), as the app expects of the picker.
package com.huawei.hms.videoeditor.ui.mediapick.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import java.util.ArrayList;

public class MediaPickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Media picker (editor stand-in)");
        list.addView(title);
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                MediaData media = new MediaData();
                media.e = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                media.c = cursor.getString(1);
                media.d = cursor.getString(2);
                media.j = cursor.getLong(3);
                TextView item = new TextView(this);
                item.setText(media.c);
                item.setPadding(24, 24, 24, 24);
                item.setOnClickListener(v -> pick(media));
                list.addView(item);
            }
        }
        setContentView(list);
    }

    private void pick(MediaData media) {
        ArrayList<MediaData> picked = new ArrayList<>();
        picked.add(media);
        setResult(200, new Intent().putParcelableArrayListExtra("select_result", picked));
        finish();
    }
    /** Whether originals are picked (K0, shown by y0), the tab shown (a1: H shows one, F reloads), whether a preview is open (L0: J closes it) and the picked list (V0: c clears it). */
    public boolean K0;
    public android.view.View y0;
    public int a1;
    public void H(int tab) {
        a1 = tab;
    }
    public void F() {
    }
    public boolean L0;
    public void J() {
    }
    public final Picked V0 = new Picked();
    public static class Picked {
        public void c() {
        }
    }

    /** The source switch (LiveDataObserver default): whether the picked list shows (N0), its label (p0) and texts
     *  (M0 recent projects once, O0, P0), the items shown (T0), picked (R0) and all (S0), and their adapter (U0). */
    public Boolean N0;
    public android.widget.TextView p0;
    public boolean M0;
    public String O0;
    public String P0;
    public final java.util.List<Object> R0 = new java.util.ArrayList<>();
    public final java.util.List<Object> S0 = new java.util.ArrayList<>();
    public final java.util.List<Object> T0 = new java.util.ArrayList<>();
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> U0;
}
