/*
 * Before each test, serves sample models through ModelServerBase. One test downloads a BeautyKit's
 * model through ModelManager and checks the stored file's name and bytes. It then changes the
 * served model and its line in models.tsv, downloads again, and expects version 4 to replace
 * version 3. An unknown kit is expected to fail with code 2 and leave nothing stored. Each of five
 * handlers, fed a 401 reply carrying retCode 8002, is expected to throw an AIException with code
 * 19.
 */
package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ai.localmodel.LoadListener;
import ai.localmodel.ModelManager;
import ai.localmodel.RegionConfig;
import brarenia.BeautyKit;
import com.draririo.wuguofreeshortplays.ModelServerBase;
import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.huawei.hms.videoeditor.ai.common.AIException;
import http.HttpResult;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tasks.TaskImpl;

/** The AI kits' model download through ModelManager against the local model server. */
@RunWith(RobolectricTestRunner.class)
public class ModelDownloadTest extends ModelServerBase {
    @Before
    public void serveTheModels() throws Exception {
        serveSampleModels();
    }

    /** Runs a download the way the beauty engine asks for it; the task's outcome, or its failure. */
    private static Object download(BeautyKit kit) {
        AtomicReference<Object> outcome = new AtomicReference<>();
        TaskImpl task = ModelManager.getInstance().downloadModel(kit, new RegionConfig(), new LoadListener() { });
        // A null success result is stored as "done", since a null outcome would read as a download
        // that never ended.
        task.addOnSuccessListener(result -> outcome.set(result == null ? "done" : result));
        // The failure listener stores the exception itself, so callers tell failure from success
        // by its type.
        task.addOnFailureListener(outcome::set);
        awaitOutcome(outcome);
        assertNotNull("the download ended", outcome.get());
        return outcome.get();
    }

    @Test
    public void modelIsQueriedDownloadedAndUpdated() throws Exception {
        BeautyKit kit = new BeautyKit("beauty-kit");
        download(kit);
        File model = ModelManager.getInstance().getRecentModelFile(kit);
        // The expected name ends in the version: 3 here and 4 after the update below. The bytes
        // must equal the served beauty-kit.model.
        assertEquals("videoeditorkit-beauty-kit-f32-3", model.getName());
        assertArrayEquals(Files.readAllBytes(new File(models, "beauty-kit.model").toPath()), Files.readAllBytes(model.toPath()));

        // a newer model on the server: another hash, version 4, so the update check takes it
        Files.write(new File(models, "beauty-kit.model").toPath(), "version four".getBytes());
        // The served list now gives beauty-kit version 4 with the rewritten file, so the second
        // download has something newer to take.
        Files.write(new File(models, "models.tsv").toPath(), "beauty-kit\t4\tbeauty-kit.model\n".getBytes());
        download(kit);
        File updated = ModelManager.getInstance().getRecentModelFile(kit);
        assertEquals("videoeditorkit-beauty-kit-f32-4", updated.getName());
        assertEquals("version four", new String(Files.readAllBytes(updated.toPath())));
        // The file kept from the first download must be gone once version 4 is stored.
        assertFalse("the old model went", model.exists());
    }

    @Test
    public void unknownModelFailsTheDownload() {
        Object outcome = download(new BeautyKit("no-such-kit"));
        assertTrue(outcome instanceof AIException);
        assertEquals(2, ((AIException) outcome).getErrCode());
        // isModelExist's result is cast to Boolean for the assert.
        assertFalse((Boolean) ModelManager.getInstance().modelStore.isModelExist(new BeautyKit("no-such-kit")));
    }

    @Test
    public void aTokenErrorOfTheModelQueryIsReportedAsSuch() {
        // One handler from each of five model keys; all are fed the same failed query below.
        EditorHandlerBase[] handlers = {new BeautyKit("beauty-kit").k(), new timelapse.ModelKey("imagetimelapse-kit").k(),
                new app.peltarel.ModelKey("peltarel-app").k(), new videoselection.kit.VideoSelectionKit("videoselection-kit").k(),
                new app.nornemex.ModelCacheKey("fenrenex").k()};
        for (EditorHandlerBase handler : handlers) {
            try {
                // An HTTP 401 whose body has retCode 8002. F must throw, so reaching fail means it
                // returned normally.
                handler.F(new HttpResult(401, "{\"retCode\":\"8002\",\"retMsg\":\"token expired\"}"));
                fail("a failed query always throws");
            } catch (AIException e) {
                // The handler's class name labels the assert, naming which of the five did not
                // give 19.
                assertEquals(handler.getClass().getName(), 19, e.getErrCode());
            }
        }
    }
}
