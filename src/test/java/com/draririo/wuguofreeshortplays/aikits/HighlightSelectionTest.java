/*
 * Starts highlight selection on the editor activity for an empty file whose duration the
 * Robolectric retriever shadow reports as 9000 ms. It then polls the main looper until the
 * activity's highlightStart turns non-negative or twenty seconds pass. The expected start of 3000
 * ms is one third into the nine-second clip.
 */
package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;

import android.media.MediaMetadataRetriever;
import com.draririo.wuguofreeshortplays.ModelServerBase;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** AI highlight from the editor screen: the model loads, then AiVideoSelector picks the clip's best segment. */
@RunWith(RobolectricTestRunner.class)
public class HighlightSelectionTest extends ModelServerBase {
    @Test
    public void theEditorPicksTheHighlightOfANineSecondClip() throws Exception {
        serveModel("videoselection-kit", "selection model");
        String clip = temp.newFile("clip.mp4").getPath();
        // The file has no content; only the shadow's metadata gives the clip its length.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip), MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        VideoClipsActivity editor = Robolectric.buildActivity(VideoClipsActivity.class).setup().get();

        editor.selectHighlight(clip);
        long end = System.currentTimeMillis() + 20000;
        // highlightStart stays negative until a result arrives, so a run that never ends leaves it
        // negative and fails the assertion.
        while (editor.highlightStart < 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }

        assertEquals(3000L, editor.highlightStart);
    }
}
