/*
 * Clears the ad container when the user picks a dislike option.
 */
package feedad

import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeCallback(private val container: FrameLayout) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        // Removing all children hides the dismissed ad.
        container.removeAllViews()
    }

    override fun onCancel() = Unit

    override fun onShow() = Unit
}
