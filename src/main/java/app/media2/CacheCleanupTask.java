/*
 * A Runnable that clears cached per-file data for a name the project data store no longer holds.
 * If the store still has an entry for the name, it does nothing. Otherwise the same path check and
 * file call run for the name under each of four cache directories.
 */
package app.media2;

import java.io.File;

public final class CacheCleanupTask implements Runnable {
    public final String fileName;

    public CacheCleanupTask(String str) {
        this.fileName = str;
    }

    @Override
    public final void run() {
        // An entry still present in the data store means the cached files stay.
        if (ProjectManager.SingletonHolder.INSTANCE.dataStore.getEntry(fileName) != null) {
            return;
        }
        // Each directory is checked on its own, so a result in one does not stop the others from
        // being handled.
        if (com.bytedance.apm.common.utility.c.L0(ProjectManager.FACE_DIR + File.separator + fileName)) {
            String diskPath = ProjectManager.FACE_DIR + File.separator + fileName;
            File file = new File(diskPath);
            com.bytedance.apm.common.utility.c.o0(file);
        }
        if (com.bytedance.apm.common.utility.c.L0(ProjectManager.HUMAN_TRACKING_DIR + File.separator + fileName)) {
            String diskPath = ProjectManager.HUMAN_TRACKING_DIR + File.separator + fileName;
            File file = new File(diskPath);
            com.bytedance.apm.common.utility.c.o0(file);
        }
        if (com.bytedance.apm.common.utility.c.L0(ProjectManager.WATER_WALKING_DIR + File.separator + fileName)) {
            String diskPath = ProjectManager.WATER_WALKING_DIR + File.separator + fileName;
            File file = new File(diskPath);
            com.bytedance.apm.common.utility.c.o0(file);
        }
        if (com.bytedance.apm.common.utility.c.L0(ProjectManager.AICLOUD_DIR + File.separator + fileName)) {
            String diskPath = ProjectManager.AICLOUD_DIR + File.separator + fileName;
            File file = new File(diskPath);
            com.bytedance.apm.common.utility.c.o0(file);
        }
    }
}
