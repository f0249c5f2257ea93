/*
 * DiffUtil callback for MediaData lists. Two entries are the same item when their d fields are
 * equal, and unchanged only when the objects themselves are equal.
 */
package app.template.listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.huawei.hms.videoeditor.ui.common.bean.MediaData;

public final class MediaDiffCallback extends DiffUtil.ItemCallback<MediaData> {
    @Override
    public boolean areItemsTheSame(@NonNull MediaData oldItem, @NonNull MediaData newItem) {
        return oldItem.d.equals(newItem.d);
    }

    @Override
    public boolean areContentsTheSame(@NonNull MediaData oldItem, @NonNull MediaData newItem) {
        return oldItem.equals(newItem);
    }
}
