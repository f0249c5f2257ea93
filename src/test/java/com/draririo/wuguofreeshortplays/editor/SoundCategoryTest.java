/*
 * Starts a local server over stub data, points the editor at it through a system property, and
 * asks the materials view model for one menu's categories. It then checks category names, one id
 * and the sub-category names. The server and the property belong to each test: the @After hook
 * waits for requests to settle, then stops the server and clears the property.
 */
package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;
import com.huawei.hms.audioeditor.ui.viewmodel.MaterialsViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sound materials' view model asks the material server for a menu's categories and lists
 * them with their sub-categories.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundCategoryTest extends AppTestBase {

    private LocalServer server;

    @After
    public void stopServer() throws InterruptedException {
        // Settling first lets requests still in flight finish before the server goes away.
        settleRequests();
        server.stop();
        System.clearProperty("editor.grs.baseUrl");
    }

    @Test
    public void categoriesOfTheMenuAreListed() throws Exception {
        // Port 0 is passed, so the address is read back through baseUrl() instead of being
        // assumed.
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        System.setProperty("editor.grs.baseUrl", server.baseUrl());
        AudioClipsActivity editor = Robolectric.buildActivity(AudioClipsActivity.class).setup().get();
        MaterialsViewModel model = new ViewModelProvider(editor,
                new ViewModelProvider.AndroidViewModelFactory(editor.getApplication())).get(MaterialsViewModel.class);
        model.activity = editor;

        model.fetchMaterials("110000000000000013");
        // Polls up to 100 times, 100 ms apart (about 10 s), idling the main looper each time so a
        // posted result can reach contentList.
        for (int i = 0; i < 100 && model.contentList.getValue() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        List<MaterialsCutContent> list = model.contentList.getValue();
        assertEquals(List.of("铃声", "鼓声"), names(list));
        assertEquals("c1", list.get(0).p());
        assertEquals(List.of("门铃", "风铃"), names(list.get(0).C));
        // The second category must carry an empty sub-category list, not null, because names
        // iterates whatever it is given.
        assertEquals(List.of(), names(list.get(1).C));
    }

    /**
     * Keeps the contents' order, so the assertions compare ordered name lists taken from q().
     */
    private static List<String> names(List<MaterialsCutContent> contents) {
        List<String> names = new ArrayList<>();
        for (MaterialsCutContent content : contents) {
            names.add(content.q());
        }
        return names;
    }
}
