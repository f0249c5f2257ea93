/*
 * Routes observed values to one of eleven branches. The constructor fixes a target object and an
 * integer type, and each onChanged call casts the target and the incoming value to the classes
 * that type expects, then writes them into the target's fields, lists or views. Types 0 through 9
 * each have their own case, and every other type falls to the template-detail branch. The casts
 * are unchecked, so a type paired with the wrong target or value throws ClassCastException on the
 * first change.
 */
package app.ui.observer;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import androidx.camera.core.impl.g_2;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.google.gson.Gson;
import com.huawei.hms.audioeditor.ui.editor.menu.AudioEditMenuFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.sdk.asset.d;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditData;
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment.StickerItemFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextBubblesFragment;
import com.huawei.hms.videoeditor.ui.mediaexport.fragment.ExportFragment;
import com.huawei.hms.videoeditor.ui.mediapick.activity.PicturePickActivity;
import com.huawei.hms.videoeditor.ui.template.module.ModulePictureFragment;
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePagerFragment;
import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import app.template.TemplateItem;
import app.face.FaceItem;
import material.MaterialInfo;
import event.TemplateEvent;
import geometry.Vertex;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer shared by several screens; {@code type} selects which target and update applies.
 */
public final class MultiTypeObserver implements Observer {

    /**
     * Chooses the branch in onChanged and is set only in the constructor, so one instance always
     * serves a single kind of target.
     */
    public final int type;

    /**
     * Receives every update and is cast in each branch to the class that type expects.
     */
    public final Object target;

    public MultiTypeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:{
            AudioEditMenuFragment that = (AudioEditMenuFragment)target;
            List list = (List)value;
            // The list in p is reused and refilled in place rather than replaced, so any holder of
            // the same list object sees the new contents.
            if(that.p == null)
                that.p = new ArrayList<>();
            that.p.clear();
            that.p.addAll(list);
            // m.i is pointed at the same list object as p before the refresh, so both fields share
            // one list.
            that.m.i = that.p;
            that.m.notifyDataSetChanged();
            return;}

            case 1:{
                EditPreviewFragment that = (EditPreviewFragment)target;
                Integer int1 = (Integer)value;
                that.setZoomLevel(int1, false);
                return;}

            case 2: {
                VideoClipsActivity that = (VideoClipsActivity)target;
                List<Point> list = (List<Point>)value;
                ArrayList<MaterialEditData> materialList = new ArrayList<>();
                ArrayList<Vertex> points = new ArrayList<>();
                int pointsSize = list.size();
                // An empty point list builds nothing and skips the call to x0.c.
                if (pointsSize > 0) {
                    for (int i = 0; i<pointsSize; i++) {
                        // Each Point becomes a Vertex with the same coordinates, in the same
                        // order; for example (10, 20) becomes Vertex(10, 20).
                        points.add(new Vertex(list.get(i).x, list.get(i).y));
                    }
                    // The asset in B0.o, cast to d, is wrapped as a single SEGMENTATION entry that
                    // carries all the vertices.
                    MaterialEditData materialData = new MaterialEditData(
                            (d) that.B0.o,
                            MaterialEditData.MaterialType.SEGMENTATION);
                    materialData.d = points;
                    materialList.add(materialData);
                    that.x0.c(materialList);
                }
                return;}

            case 3:{
                    FaceBlockingFragment that = (FaceBlockingFragment)target;
                    List<MaterialInfo> materialsCutContents = (List<MaterialInfo>)value;
                    // When Q is 0 the lists are rebuilt first: O and w are cleared, and w is
                    // refilled with one "0" item per entry from H.h() before the incoming
                    // materials are appended.
                    if(that.Q == 0) {
                        that.t.setVisibility(View.VISIBLE);
                        that.x.setVisibility(View.GONE);
                        that.z.setVisibility(View.GONE);
                        that.y.a();
                        that.O.clear();
                        that.w.clear();
                        for (MaterialInfo item : (ArrayList<MaterialInfo>) that.H.h()) {
                            that.G.c(item.localPath);
                            that.w.add(new FaceItem("0", item.localPath, item, that.F));
                        }
                    }
                    // The whole batch is added when any of its items is absent from O; a batch
                    // already fully present only logs.
                    if (!that.O.containsAll(materialsCutContents)) {
                        EditorLog.info("materialsCutContents is not exist.");
                        that.O.addAll(materialsCutContents);
                        for (MaterialInfo item : materialsCutContents) {
                            // Incoming items are tagged "1" and use the path returned by
                            // FaceBlockingFragment.R, unlike the "0" items built from H.h().
                            that.w.add(new FaceItem("1", FaceBlockingFragment.R(item.localPath), item, that.F));
                        }
                        // u may be null; when it is present, its q is reset to -1 before the
                        // refresh.
                        if (that.u != null) {
                            that.u.q = -1;
                            that.u.notifyDataSetChanged();
                        }
                    } else {
                        EditorLog.info("materialsCutContents is exist.");
                    }
                    return;}

            case 4:{
                StickerItemFragment that = (StickerItemFragment)target;
                Integer status = (Integer)value;
                // Status 0 shows the result_illegal message only when u is null or empty; status 1
                // hides p only when v is 0 and logs in every case; any other status does nothing.
                if(status == 0){
                    if (that.u == null || that.u.isEmpty()) {
                        that.p.setVisibility(View.GONE);
                        that.q.a();
                        that.o.setText(that.getString(R.string.result_illegal));
                        that.n.setVisibility(View.VISIBLE);
                    }
                }
                else if(status == 1){
                    if (that.v == 0) {
                        that.p.setVisibility(View.GONE);
                        that.q.a();
                    }
                    EditorLog.info("No data.");
                }
                return;}

            case 5:{
            EditTextBubblesFragment that = (EditTextBubblesFragment)target;
            Boolean v = (Boolean)value;
            that.w = v;
            return;}

            case 6:{
                ExportFragment that = (ExportFragment)target;
                Bitmap bitmap = (Bitmap)value;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                that.B = width;
                that.C = height;
                // B and C are set before the post, so they already hold the bitmap's width and
                // height when the queued g_2 runs.
                that.m.post(new g_2(that, 8));
                return;}

            case 7:{
                PicturePickActivity that = (PicturePickActivity)target;
                PagedList result = (PagedList)value;
                // An empty page list is not submitted, so q0 keeps whatever list it already had.
                if (result.size() > 0) {
                    that.q0.submitList(result);
                }
                return;}

            case 8:{
                ModulePictureFragment that = (ModulePictureFragment)target;
                PagedList uri = (PagedList)value;
                // Unlike type 7, this branch submits every list, including an empty one.
                that.j.submitList(uri);
                return;}

            case 9:{
                VideoModulePagerFragment that = (VideoModulePagerFragment)target;
                Boolean loaded = (Boolean)value;
                that.u = loaded;
                return;}

            default:{
                TemplateDetailActivity that = (TemplateDetailActivity)target;
                TemplateEvent event = (TemplateEvent)value;
                    // The event is accepted only if t0 indexes into s0 and the event id, as a
                    // string, equals that item's name; for example id 42 matches the name "42".
                    if (that.t0 < that.s0.size() && String.valueOf(event.id)
                            .equals(((TemplateItem) that.s0.get(that.t0)).name)) {
                        that.r0.setEnabled(true);
                        // The accepted event is stored in z0 as its Gson JSON text.
                        that.z0 = new Gson().toJson(event);
                    }
                return;}

        }

    }

}
