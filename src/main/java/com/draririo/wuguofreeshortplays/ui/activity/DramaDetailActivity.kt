package com.draririo.wuguofreeshortplays.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXDramaDetailWidget
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.draririo.wuguofreeshortplays.R
import com.welsalia.teenager.TeenagerClickListener
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One drama's episodes in the drama SDK's detail widget, from the episode last watched. The drama
 * and the entry source are set on the companion before [start]. The back arrow over the widget
 * leaves the page.
 */
class DramaDetailActivity : AppCompatActivity() {

    /** Continuous unlock: one unlock carries on to the episodes that follow. */
    val majorUnlockModeEnabled = MutableStateFlow(false)

    /** The episode shown (1-based): the one an unlock asks for. */
    val selectDramaIndex = MutableStateFlow(1)

    var dramaWidget: IDJXDramaDetailWidget? = null

    private var drama: DJXDrama? = null

    /** The episode last played (1-based). */
    val currentDramaIndex: Int get() = drama?.index ?: 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drama_detail)
        findViewById<View>(R.id.iv_back).setOnClickListener(TeenagerClickListener(this, 1))
        val drama = currentDrama ?: run { finish(); return }
        this.drama = drama
        val params = DJXWidgetDramaDetailParams(
            drama, drama.index, enterFrom, DramaDetailListener(this), DramaUnlockListener(this)
        )
        val widget = DJXSdk.factory().createDramaDetail(params)
        dramaWidget = widget
        supportFragmentManager.beginTransaction().replace(R.id.fl_drama_detail, widget.fragment).commit()
    }

    companion object {
        /** The drama the next detail opens. */
        var currentDrama: DJXDrama? = null

        private var enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT

        fun setEnterFrom(from: DJXWidgetDramaDetailParams.DJXDramaEnterFrom) {
            enterFrom = from
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, DramaDetailActivity::class.java))
        }
    }
}
