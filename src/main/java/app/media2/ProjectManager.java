/*
 * Keeps project records: it builds timeline items, looks them up in a ProjectStore, and stores a
 * total over the editor's assets before saving them. It also fixes four per-user content directory
 * paths when the class loads. A shared instance comes from SingletonHolder, and createProject is
 * static and does not touch the store.
 */
package app.media2;

import android.text.TextUtils;

import app.timeline.model.TimelineItem;
import app.util3.CommonUtils;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import logging.Logger2;
import storage.ProjectStore;
import ui.handlers.AppContextHolder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Project Manager
 */
public final class ProjectManager {
    public static final String FACE_DIR;

    public static final String HUMAN_TRACKING_DIR;

    public static final String WATER_WALKING_DIR;

    public static final String AICLOUD_DIR;

    static {
        // Runs at class load, so the application context in c_3 and the AppContextHolder user dir
        // must be ready before this class is first used. The user dir is appended directly before
        // the "content/..." suffix, with no separator added between them.
        String faceBase = String.valueOf(HVEEditorLibraryApplication.c_3.getFilesDir());
        AppContextHolder.getInstance();
        FACE_DIR = faceBase + File.separator + AppContextHolder.getInstance().getUserDir() + "content/face";
        String trackingBase = String.valueOf(HVEEditorLibraryApplication.c_3.getFilesDir());
        AppContextHolder.getInstance();
        HUMAN_TRACKING_DIR = trackingBase + File.separator + AppContextHolder.getInstance().getUserDir() + "content/daldaVia";
        String waterBase = String.valueOf(HVEEditorLibraryApplication.c_3.getFilesDir());
        AppContextHolder.getInstance();
        WATER_WALKING_DIR = waterBase + File.separator + AppContextHolder.getInstance().getUserDir() + "content/waterWalking";
        String cloudBase = String.valueOf(HVEEditorLibraryApplication.c_3.getFilesDir());
        AppContextHolder.getInstance();
        AICLOUD_DIR = cloudBase + File.separator + AppContextHolder.getInstance().getUserDir() + "content/aicloud/";
    }

    public final ProjectStore dataStore;

    public ProjectManager() {
        new WeakReference<>(HVEEditorLibraryApplication.c_3);
        dataStore = new ProjectStore();
    }

    /**
     * Builds an item but does not save it; path holds a name formatted as yyyyMMdd-HHmmss from the
     * current time, and createdAt and startMs get the current millis.
     */
    public static TimelineItem createProject(String projectId) {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("createNewProject " + projectId);
        TimelineItem timelineItem = new TimelineItem(projectId);
        Date d = new Date();
        d.setTime(System.currentTimeMillis());
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd-HHmmss");
        String projectName = f.format(d);
        Logger2.e("generateProjectName is ", projectName);
        timelineItem.path = projectName;
        timelineItem.createdAt = System.currentTimeMillis();
        timelineItem.startMs = System.currentTimeMillis();
        return timelineItem;
    }

    /**
     * Adds one value per distinct asset path over the lanes, stores the total in endTime, then
     * saves the item. A path is counted once, so a clip placed on two lanes adds its value only
     * once.
     */
    public final void updateProjectStats(TimelineItem timelineItemEntity, HuaweiVideoEditor hveEditor) {
        timelineItemEntity.startMs = System.currentTimeMillis();
        timelineItemEntity.path = timelineItemEntity.path;
        List<com.huawei.hms.videoeditor.sdk.lane.c> lanes = hveEditor.s().x();
        List<String> filePathList = new ArrayList<>();
        long size = 0L;
        for (int i = 0; i < lanes.size(); i++) {
            final HVELane hveLane = lanes.get(i);
            CopyOnWriteArrayList<HVEAsset> lane = hveLane.e_3;
            if (lane == null) {
                break;
            }
            for (int j = 0; j < lane.size(); j++) {
                HVEAsset hveAsset = lane.get(j);
                String filePath = hveAsset.h;
                if (!filePathList.contains(filePath)) {
                    size += com.huawei.hms.videoeditor.sdk.util.m_2.t(filePath);
                    filePathList.add(filePath);
                }
            }
        }
        CommonUtils.logStringLong("total size ", size);
        timelineItemEntity.endTime = size;
        dataStore.save(timelineItemEntity);
    }

    public final TimelineItem getProject(String projectId) {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("getProjectByProjectId " + projectId);
        // Null or empty ids never reach the store; a replacement id is assigned and a fresh item
        // built under it.
        if (TextUtils.isEmpty(projectId)) {
            projectId = com.bytedance.apm.common.utility.c.E();
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("createProject projectId " + projectId);
            return createProject(projectId);
        }
        TimelineItem timelineItemEntity = dataStore.find(projectId);
        // An unknown id yields a new, unsaved item under that same id; it is stored only when
        // updateProjectStats runs.
        if (timelineItemEntity == null) {
            return createProject(projectId);
        }
        return timelineItemEntity;
    }

    public ProjectManager(int unused) {
        new WeakReference<>(HVEEditorLibraryApplication.c_3);
        dataStore = new ProjectStore();
    }

    /**
     * The holder class is initialised on first access to INSTANCE, so the shared instance is
     * created lazily and once, under the JVM's class initialisation lock.
     */
    public static final class SingletonHolder {
        public static final ProjectManager INSTANCE = new ProjectManager(0);
    }
}
