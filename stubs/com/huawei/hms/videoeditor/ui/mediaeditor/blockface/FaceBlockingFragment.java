// Stands in for the Huawei Video Editor UI's face-blocking panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.blockface;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.face.FaceItem;

public class FaceBlockingFragment extends BaseFragment {

    /** Set once a face was deleted. */
    public boolean C;

    /** The faces with stickers. */
    public ArrayList<FaceItem> w = new ArrayList<>();

    public List<FaceItem> q = new ArrayList<>();

    public FaceBlockingViewModel G;

    public FaceStickerListAdapter u;

    public RecyclerView.Adapter<?> p;

    /** Refreshes the preview; there is none here. */
    public void T() {
    }

    /** The face chosen (Q) and the views of the face list (x, y) and of one face (z). */
    public int Q;

    public android.view.View x;

    public com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView y;

    public android.view.View z;

    public static int U;

    /** The face stickers: H the catalogue (h the stickers, b one for a face), O those shown, F whether a new face's
     *  sticker is on, D set once a face was added; t, A the loading view and error text; M the column, K its loader;
     *  P whether faces are being found. */
    public final Stickers H = new Stickers();
    public final java.util.List<material.MaterialInfo> O = new java.util.ArrayList<>();
    public boolean F;
    public boolean D;
    public android.view.View t;
    public android.widget.TextView A;
    public materials.model.TypedContent M;
    public final Loader K = new Loader();
    public Boolean P;

    /** The ids of the faces found. */
    public java.util.ArrayList<String> P() {
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        for (FaceItem item : w) {
            ids.add(item.id);
        }
        return ids;
    }

    /** The number of faces chosen. */
    public int Q() {
        int chosen = 0;
        for (FaceItem item : w) {
            if (item.selected) {
                chosen++;
            }
        }
        return chosen;
    }

    public static class Stickers {
        public final java.util.ArrayList<material.MaterialInfo> stickers = new java.util.ArrayList<>();

        public java.util.ArrayList<material.MaterialInfo> h() {
            return stickers;
        }

        /** The first sticker for a face (key its time), or null when there is none. */
        public material.MaterialInfo b(String key, String faceId) {
            return stickers.isEmpty() ? null : stickers.get(0);
        }
    }

    public static class Loader {
        public int page;

        public void b(String columnId, int page) {
            this.page = page;
        }
    }

    /** The path of the face-cut picture made from the sticker at path. */
    public static String R(String path) {
        return path;
    }
}
