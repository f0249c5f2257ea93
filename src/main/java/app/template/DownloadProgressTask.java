/*
 * A timer task that polls the material database for each resource id of a template download. Each
 * run reports progress from 0 to 100 to the pick fragment by posting to its s0. Once every id's
 * record has a non-empty g, it patches the project through MaterialIdReplacer, saves the template,
 * loads it and cancels itself. If some ids are still not ready and more than 30 seconds have
 * passed since startTime, it reports failure and cancels.
 */
package app.template;

import android.text.TextUtils;

import com.google.android.gms.internal.cast.z_2;
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePickFragment$b;
import app.db.MaterialDb;
import app.material.TemplateResource;
import app.timeline.model.TimelineItem;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public final class DownloadProgressTask extends TimerTask {
    public final LoadCallback callback;
    public final List ids;
    public final long startTime;
    public final TemplateResource project;
    /**
     * project supplies the project whose ids get replaced; value receives the patched project and
     * is the one saved.
     */
    public final TemplateResource value;

    /**
     * callback must be a DownloadTask whose own callback is a VideoModulePickFragment$b, since run
     * casts to both.
     */
    public DownloadProgressTask(ArrayList ids, DownloadTask callback,
                                          TemplateResource project,
                                          TemplateResource value,
                                          z_2 extra,
                                          long startTime) {
        this.ids = ids;
        this.callback = callback;
        this.project = project;
        this.value = value;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        MaterialDb db = new MaterialDb();
        int totalSize = ids.size();
        int count = 0;
        // An id counts as ready when its record's g is non-empty.
        for (String resourceId : (List<String>) ids) {
            if (!TextUtils.isEmpty(db.queryById(resourceId).g)) {
                count++;
            }
        }
        NumberFormat instance = NumberFormat.getInstance();
        instance.setMaximumFractionDigits(0);
        int process;
        // With no ids there is nothing to wait for, so progress is 100.
        if (totalSize == 0) {
            process = 100;
        } else {
            // For example, 2 of 3 ready gives 66.67, which is formatted with no fraction digits as
            // "67" and parsed back to 67.
            String percent = instance.format((float) count / (float) ids.size() * 100.0f);
            process = TextUtils.isEmpty(percent) ? 100 : Integer.parseInt(percent);
            if (process < 0) {
                process = 0;
            }
            if (process > 100) {
                process = 100;
            }
        }

        DownloadTask downloadTask = (DownloadTask) callback;
        VideoModulePickFragment$b pickCallback = (VideoModulePickFragment$b) downloadTask.callback;
        pickCallback.this$0.s0.post(new com.huawei.hms.videoeditor.ui.template.module.a_2(pickCallback, process));

        // The second pass queries the database again instead of reusing count, and it stops at the
        // first id that is not ready.
        MaterialDb db2 = new MaterialDb();
        boolean isSuccess = true;
        for (String id : (List<String>) ids) {
            if (TextUtils.isEmpty(db2.queryById(id).g)) {
                isSuccess = false;
                break;
            }
        }

        if (isSuccess) {
            try {
                TimelineItem dataProject = MaterialIdReplacer.replaceIds(this.ids, project.project);
                TemplateResource template = value;
                template.project = dataProject;
                FrameRenderer.saveTemplate(template);
                EditorLog.info("downloadResource success");
                FrameRenderer.loadTemplate(downloadTask.context, downloadTask.templateId, downloadTask.callback, downloadTask.options);
            } catch (IOException e) {
                EditorLog.error(e.getMessage());
                downloadTask.onFailed();
            }
            // The task is cancelled after both a successful load and an IOException, so a failed
            // save is not retried on the next tick.
            cancel();
            return;
        }

        // The timeout is measured from startTime, which is passed in by the creator rather than
        // taken at the first run.
        if (System.currentTimeMillis() - startTime > 30000) {
            EditorLog.error("download resource timeout.");
            new MaterialsException(4);
            downloadTask.onFailed();
            cancel();
        }
        EditorLog.info("resource is loading.");
    }
}
