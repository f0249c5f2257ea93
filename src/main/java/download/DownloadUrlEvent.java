/*
 * Carries material and target identifiers for a request whose endpoint path is fixed in the
 * constructor, and prints both identifiers in toString.
 */
package download;

import androidx.media3.exoplayer.audio.g_2;
import androidx.room.j_2;

import event.BaseRequest;

public final class DownloadUrlEvent extends BaseRequest {
    public String materialId;
    public String targetId;

    public DownloadUrlEvent() {
        super("/v1/audioeditor/download/material/detail");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DownLoadUrlEvent{id='");
        g_2.e(sb, this.materialId, '\'', ", targetId='");
        return j_2.b(sb, this.targetId, '\'', '}');
    }
}
