package com.draririo.wuguofreeshortplays.ui.activity

import androidx.lifecycle.Observer
import app.waveform.AssetView
import app.waveform.LaneView
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainRecyclerView

/**
 * Serves many screens, with kind choosing how target and value are cast, like the other
 * dispatchers of this package.
 */
class FragmentObserverM(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            5 -> {
                // The id of the asset a drag starts on; "" when the drag has ended.
                val view = target as MainRecyclerView
                val id = value as String?
                view.assetLocations.clear()
                if (id.isNullOrEmpty()) {
                    return
                }
                var dragged: AssetView? = null
                for (i in 0 until view.childCount) {
                    val lane = view.getChildAt(i) as? LaneView ?: continue
                    for (j in 0 until lane.childCount) {
                        val asset = lane.getChildAt(j) as? AssetView ?: continue
                        if (asset.v == id) {
                            dragged = asset
                            view.targetLane = lane
                        } else {
                            // The other assets' edges are where the dragged one snaps.
                            view.assetLocations.add(
                                MainRecyclerView.AssetLocation(
                                    asset.startX,
                                    (asset.startX + asset.assetWidth).toInt(),
                                    asset.timeOffset,
                                    asset.timeOffset + asset.duration
                                )
                            )
                        }
                    }
                }
                if (dragged == null) {
                    view.assetLocations.clear()
                    return
                }
                view.dragView = dragged
                // Later moves go on from where the view stands: event.x - touchOffset is its start.
                view.touchOffset = view.lastX - dragged.startX
                view.dragTime = dragged.timeOffset
                view.dragState = MainRecyclerView.DEFAULT_STATE
                view.snapPosition = -1.0f
                view.isDragging = true
                view.trackViewModel.s.postValue(true)
                view.vibrate()
            }
        }
    }
}
