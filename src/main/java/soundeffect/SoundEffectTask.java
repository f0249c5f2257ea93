/*
 * Tallies and reports one catalogue request through arrays shared with its creator: counts holds
 * replies and failures, and done records that the callback has answered. onResult and onError both
 * check done[0] before answering and set it as they do, so only the first outcome reaches the
 * callback. Later replies or failures are still counted, and every failure is logged.
 */
package soundeffect;

import app.materialcategory.GetColumnListResp;
import app.materialcategory.MaterialCategoryRequest;

import content.ContentItem;

import cutcolumn.CutColumn;

import dispatch.DispatchRequest;
import dispatch.DispatchResponse;

import logging.AppLogger;

import requestcontext.RequestContext;

import response.SoundEffectError;

import java.util.ArrayList;
import java.util.List;

/**
 * One sound material list request: turns the catalogue's columns into the list entries (one level
 * of sub-columns as children) and hands them, or the failure, to the callback once.
 */
public final class SoundEffectTask implements RequestContext {
    /** Replies and failures seen. */
    public final int[] counts;
    public final SoundEffectCallback callback;
    public final MaterialCategoryRequest request;
    public final StringBuilder tag;
    /** Set once the callback has been answered. */
    public final boolean[] done;

    public SoundEffectTask(int[] counts, SoundEffectCallback callback, MaterialCategoryRequest request,
            StringBuilder tag, boolean[] done) {
        this.counts = counts;
        this.callback = callback;
        this.request = request;
        this.tag = tag;
        this.done = done;
    }

    /**
     * Counts first, so a reply that arrives after an earlier answer still shows up in counts[0].
     */
    @Override
    public void onResult(DispatchRequest request, DispatchResponse response) {
        counts[0]++;
        if (done[0]) {
            return;
        }
        done[0] = true;
        SoundEffectError result = new SoundEffectError();
        // A reply of another type, or one without a column list, leaves items null, and the
        // callback still receives that result object.
        List<CutColumn> columns = response instanceof GetColumnListResp ? ((GetColumnListResp) response).cutColumnList : null;
        if (columns != null) {
            result.items = new ArrayList<>();
            for (CutColumn column : columns) {
                ContentItem item = item(column);
                // Only direct sub-columns become children; their own sub-columns are not visited.
                if (column.subColumns != null) {
                    item.children = new ArrayList<>();
                    for (CutColumn sub : column.subColumns) {
                        item.children.add(item(sub));
                    }
                }
                result.items.add(item);
            }
        }
        callback.onResult(result);
    }

    @Override
    public void onError(DispatchRequest request, Exception error) {
        counts[1]++;
        AppLogger.error(tag + " " + this.request.materialMenuId + ": " + error.getMessage());
        if (!done[0]) {
            done[0] = true;
            callback.onError(error);
        }
    }

    /**
     * Copies just the id and name, so children stay unset unless the caller fills them.
     */
    private static ContentItem item(CutColumn column) {
        ContentItem item = new ContentItem();
        item.id = column.getColumnId();
        item.name = column.columnName;
        return item;
    }
}
