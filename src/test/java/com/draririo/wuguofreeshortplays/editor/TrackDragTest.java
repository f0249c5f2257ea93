/*
 * Builds a lane with two assets, 0–2000 and 5000–7000, shows it in a MainRecyclerView laid out at
 * 2000x400, and drags the second asset by sending touch events and setting the model's drag key.
 * Positions come from the view's pixelsPerUnit, with one unit taken as 1000 of the assets' time
 * values. Afterwards the test checks that the asset keeps its 2000 length and now starts at the
 * first asset's end.
 */
package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.lane.HAELane;
import com.huawei.hms.audioeditor.ui.editor.trackview.adapter.MainLineRecyclerViewAdapter;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainRecyclerView;
import com.huawei.hms.audioeditor.ui.viewmodel.a_2;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The audio editor's track view: an asset dragged onto a neighbour's end snaps to it. */
@RunWith(RobolectricTestRunner.class)
public class TrackDragTest extends AppTestBase {

    /**
     * Sets e, a and b straight on the asset, holding the index, start and end that the parameter
     * names give.
     */
    private static HAEAsset asset(int index, long start, long end) {
        HAEAsset asset = new HAEAsset();
        asset.e = index;
        asset.a = start;
        asset.b = end;
        return asset;
    }

    private static void touch(MainRecyclerView track, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // y stays at 50, inside the 400-pixel height; idling afterwards lets work posted by the
        // touch run before the next event.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 50, 0);
        track.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void aDraggedAssetSnapsToTheEndOfItsNeighbour() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        t_2 model = new t_2();
        HAELane lane = model.I.a();
        HAEAsset first = asset(0, 0, 2000);
        HAEAsset second = asset(1, 5000, 7000);
        lane.e.add(first);
        lane.e.add(second);
        a_2 rows = new a_2();
        rows.a().add(new a_2.b_2(0, lane.e));
        MainRecyclerView track = new MainRecyclerView(activity, null);
        track.setLayoutManager(new LinearLayoutManager(activity));
        track.setAdapter(new MainLineRecyclerViewAdapter(rows, model));
        activity.setContentView(track);
        track.bindViewModel(model);
        // Measured and laid out by hand at 2000x400 so the view has its size before pixelsPerUnit
        // is read below.
        track.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        track.layout(0, 0, 2000, 400);

        float unit = (float) track.pixelsPerUnit;
        float secondStart = 5 * unit;
        // Presses 10 pixels inside the second asset, whose start lies 5 units from the left.
        touch(track, MotionEvent.ACTION_DOWN, secondStart + 10);
        // The long press on the second asset starts its drag.
        model.r.setValue("0:1");
        // Idling delivers the new drag key before the move events arrive.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // One pixel right of the first asset's end (2000 ms): it snaps there.
        float to = 2 * unit + 1 + 10;
        // The 10 repeats the grab offset of the press, so the asset's start lands one pixel past 2
        // units, the first asset's end.
        touch(track, MotionEvent.ACTION_MOVE, to);
        touch(track, MotionEvent.ACTION_UP, to);

        // Snapping moves both ends: the 2000-long asset now runs from 2000 to 4000.
        assertEquals(2000, second.a);
        assertEquals(4000, second.b);
    }
}
