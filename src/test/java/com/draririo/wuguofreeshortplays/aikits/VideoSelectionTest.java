package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ai.core.AiClientConfig;
import ai.task.ApkDownloadCallback;
import ai.task.InitResultHolder;
import ai.task.VideoSelectionModelCallback;
import android.media.MediaMetadataRetriever;
import app.beauty.ResultCallback;
import app.device2.CommonUtils;
import com.draririo.wuguofreeshortplays.ModelServerBase;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import videoselection.kit.RemoteDetectTask;
import videoselection.kit.VideoSelectionLoader;

/** Highlight selection: the kit downloads its model, starts the bundled engine and picks a clip's segment. */
@RunWith(RobolectricTestRunner.class)
public class VideoSelectionTest extends ModelServerBase {
    @Before
    public void serveTheModel() throws Exception {
        serveModel("videoselection-kit", "selection model");
    }

    @Test
    public void theBestSegmentOfANineSecondClipStartsAtThreeSeconds() throws Exception {
        // as the editor's selector starts the kit: the analyzer lands in the holder, then success
        AtomicReference<String> outcome = new AtomicReference<>();
        InitResultHolder holder = new InitResultHolder();
        new VideoSelectionLoader(AiClientConfig.getInstance()).load(CommonUtils.instance,
                new ApkDownloadCallback(holder, System.currentTimeMillis(), new VideoSelectionModelCallback(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        outcome.set("ready");
                    }

                    @Override
                    public void onError(String errorCode) {
                        outcome.set(errorCode);
                    }
                })));
        awaitOutcome(outcome);
        assertEquals("ready", outcome.get());
        assertNotNull(holder.initResult);

        String clip = temp.newFile("clip.mp4").getPath();
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip), MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        assertEquals(3000L, (long) new RemoteDetectTask(clip).call());
        // a file the engine can't read: nothing found
        assertEquals(0L, (long) new RemoteDetectTask(temp.newFile("broken.mp4").getPath()).call());
        holder.initResult.stop();
    }
}
