// Stand-in for the ByteDance DP little-video SDK (outside code that can't be had here). Its draw
// widget plays the little videos of the catalogue res/raw/djx_catalogue.json (read through the
// widget's own Context, so no init is needed).
package com.bytedance.sdk.dp

import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.core.DPDrawFragment

object DPSdk {
    @JvmStatic
    fun factory(): IDPWidgetFactory = Factory

    private object Factory : IDPWidgetFactory {
        override fun createDraw(params: DPWidgetDrawParams): IDPWidget {
            val fragment = DPDrawFragment()
            fragment.params = params
            return fragment
        }
    }
}

interface IDPWidgetFactory {
    fun createDraw(params: DPWidgetDrawParams): IDPWidget
}

interface IDPWidget {
    val fragment: Fragment
}

class DPWidgetDrawParams @JvmOverloads constructor(val listener: IDPDrawListener? = null)
