package storage;

import android.content.Context;

import app.timeline.model.TimelineItem;

import com.google.gson.Gson;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import ui.handlers.AppContextHolder;

/**
 * The editor's saved projects: one JSON file per project id in "<filesDir>/<user dir>projects".
 */
public final class ProjectStore {
    private final Gson gson = new Gson();

    private File fileOf(String projectId) {
        Context context = HVEEditorLibraryApplication.c_3;
        File dir = new File(context.getFilesDir(), AppContextHolder.getInstance().getUserDir() + "projects");
        return new File(dir, projectId + ".json");
    }

    /** Saves the project under its id; a failed write leaves the stored copy as it was. */
    public synchronized void save(TimelineItem project) {
        File file = fileOf(project.key);
        file.getParentFile().mkdirs();
        File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
        try {
            Files.write(tmp.toPath(), gson.toJson(project).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            tmp.delete();
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("save project failed: " + e.getMessage());
        }
    }

    /** The saved project with the id; null when there is none or it can't be read. */
    public synchronized TimelineItem find(String projectId) {
        File file = fileOf(projectId);
        if (!file.isFile()) {
            return null;
        }
        try {
            return gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), TimelineItem.class);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The saved project with the id (as find). */
    public TimelineItem getEntry(String projectId) {
        return find(projectId);
    }
}
