// Stands in for the Huawei Video Editor UI's canvas view model: it sets the background of the
// selected clip's canvas.
package com.huawei.hms.videoeditor.ui.mediaeditor.canvas;

import androidx.lifecycle.ViewModel;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import values.ColorValue;


public class CanvasBackgroundViewModel extends CanvasPanelViewModel {

    /** The canvas set last: a picture's file with its material id, or a colour; the others null. */
    public String picture;
    public String pictureId;
    public ColorValue color;
    public HVEAsset asset;

    /** The editor's selection: q is the clip being edited. */
    public final Selection r = new Selection();

    public static class Selection {
        public HVEAsset selected;

        public HVEAsset q() {
            return selected;
        }
    }

    /** Sets a picture (style material id) as the canvas of asset. */
    public void f(String path, String id, HVEAsset target) {
        picture = path;
        pictureId = id;
        color = null;
        asset = target;
    }

    /** Sets a solid colour as the canvas of asset. */
    public void h(ColorValue value, HVEAsset target) {
        picture = null;
        pictureId = null;
        color = value;
        asset = target;
    }

    public CanvasBackgroundViewModel(android.app.Application application) {
        super(application);
    }

    /** The style column chosen: index is its place in the column list. */
    public materials.model.TypedContent column;

    public int columnIndex;

    /** Shows the styles of column, the index-th of the list. */
    public void e(materials.model.TypedContent content, int index) {
        column = content;
        columnIndex = index;
    }

    /** Sets a solid colour (null: none) as the canvas of the selected asset, or of all when applyAll. */
    public void h(ColorValue value, boolean applyAll) {
        picture = null;
        pictureId = null;
        color = value;
    }

    /** Sets a picture (style material id) as the canvas of the selected asset, or of all when applyAll. */
    public void f(String path, String id, boolean applyAll) {
        picture = path;
        pictureId = id;
        color = null;
    }

    /** Sets a blur (the canvas setting) as the canvas of the selected asset, or of all when applyAll. */
    public Object blur;

    public void g(Object setting, boolean applyAll) {
        picture = null;
        pictureId = null;
        color = null;
        blur = setting;
    }
}
