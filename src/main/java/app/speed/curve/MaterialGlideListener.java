/*
 * Glide request listener for one material's image. When the image is ready it removes that
 * material's contentId from the adapter's r collection, and it returns false from both callbacks,
 * so it never consumes the event.
 */
package app.speed.curve;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CurveSpeedItemAdapter;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import material.MaterialInfo;


public final class MaterialGlideListener implements RequestListener {

    private final CurveSpeedItemAdapter adapter;

    private final MaterialInfo material;

    public MaterialGlideListener(CurveSpeedItemAdapter adapter, MaterialInfo material) {
        this.adapter = adapter;
        this.material = material;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        CurveSpeedItemAdapter currentAdapter = adapter;
        MaterialInfo materialsInfo = material;
        // Removal runs only when the material is non-null and r is non-empty. Either other case
        // falls through to the log line.
        if (materialsInfo != null && currentAdapter.r.size() != 0) {
            currentAdapter.r.remove(materialsInfo.contentId);
        } else {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("input materials is null");
        }
        // Returning false lets Glide still set the drawable on its target. The drawable cast above
        // is not used further here.
        return false;
    }
}
