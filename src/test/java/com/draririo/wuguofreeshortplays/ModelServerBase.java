package com.draririo.wuguofreeshortplays;

import ai.localmodel.ModelManager;
import androidx.test.core.app.ApplicationProvider;
import com.huawei.hms.videoeditor.ai.HVEAIApplication;
import java.io.File;
import java.nio.file.Files;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * The editor's model server (local server over a temporary folder whose `editor/models` the test
 * fills), reached through GRS, with a fresh ModelManager.
 */
public abstract class ModelServerBase extends AppTestBase {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    protected LocalServer server;
    protected File models;

    @Before
    public void startModelServer() throws Exception {
        models = temp.newFolder("editor", "models");
        server = LocalServer.start(temp.getRoot(), 0);
        System.setProperty("editor.grs.baseUrl", server.baseUrl());
        ModelManager.instance = null;
        HVEAIApplication.a = ApplicationProvider.getApplicationContext();
    }

    @After
    public void stopModelServer() {
        System.clearProperty("editor.grs.baseUrl");
        server.stop();
    }

    /** Serves the sample models shipped with the local server. */
    protected void serveSampleModels() throws Exception {
        for (File file : new File("stubs/localserver/data/editor/models").listFiles()) {
            Files.copy(file.toPath(), new File(models, file.getName()).toPath());
        }
    }

    /** Serves one model file under the kit's name, version 1. */
    protected void serveModel(String kit, String content) throws Exception {
        Files.write(new File(models, kit + ".model").toPath(), content.getBytes());
        Files.write(new File(models, "models.tsv").toPath(), (kit + "\t1\t" + kit + ".model\n").getBytes());
    }
}
