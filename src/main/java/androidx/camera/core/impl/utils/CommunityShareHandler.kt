/*
 * Shares a community item's video link when its share view is tapped, and offers a few static
 * helpers that keep no state of their own. For a click on the view with id tvShare,
 * onItemChildClick gets the data binding attached to the row view and reads the current value of
 * its selectedVideo. It then sends that value's url as plain text through the system chooser. Each
 * helper in the companion object works only on its arguments. The analytics callback does nothing.
 */
package androidx.camera.core.impl.utils

import adapter.OnItemChildClickListener
import analytics.PlaybackAnalyticsListener
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralveza.ast.R
import com.ralveza.ast.databinding.ItemCommunityBinding
import listeners.ListenerNotifier
import services.DefaultServiceProvider
import services.ServiceProvider
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.ServiceConfigurationError

class CommunityShareHandler : OnItemChildClickListener,
    ListenerNotifier.Event<PlaybackAnalyticsListener> {
    companion object {
        @JvmStatic
        fun addAndSum(value: Int, list: ArrayList<Any?>, first: Int, second: Int): Int {
            list.add(value)
            return first + second
        }

        @JvmStatic
        fun valueForKey(source: com.bytedance.sdk.dp.proguard.i.b_2, map: Map<Any?, *>): Any? {
            // Uses whatever source.h() returns as the key, so a missing key and a key mapped to
            // null both give null.
            return map[source.h()]
        }

        @JvmStatic
        fun concat(first: String?, second: String?, third: String?, fourth: String?): String {
            // A null in the second, third or fourth position is appended as the text null, as
            // StringBuilder.append does for a null String.
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        // Fixed list of providers in place of a ServiceLoader lookup
        @JvmStatic
        fun loadProviders(): Iterator<ServiceProvider> {
            try {
                // The iterator yields exactly one DefaultServiceProvider; any failure while
                // building it is rethrown as ServiceConfigurationError that keeps the original as
                // its cause.
                return Arrays.asList<ServiceProvider>(DefaultServiceProvider()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun copyToLinkedMap(map: Map<*, *>): LinkedHashMap<Any?, Any?> {
            // The copy keeps the source map's iteration order, and later puts or removes on it
            // leave the source map unchanged.
            val copy = LinkedHashMap<Any?, Any?>()
            copy.putAll(map)
            return copy
        }

        @JvmStatic
        fun putEntries(
            value1: Int, map: HashMap<Any?, Any?>, key1: String?, value2: Int, key2: String?,
            value3: Int, key3: String?, value4: Int, key4: String?
        ) {
            // Later keys overwrite earlier ones, so if key1 equals key3 the map ends with value3
            // under that key; null keys are stored too, as HashMap permits one null key.
            map[key1] = value1
            map[key2] = value2
            map[key3] = value3
            map[key4] = value4
        }
    }

    override fun onItemChildClick(itemView: View, view: View, item: Any, position: Int) {
        when (view.id) {
            R.id.tvShare -> {
                val it = Intent(Intent.ACTION_SEND)
                it.type = "text/plain"

                // Throws NullPointerException if the row view has no ItemCommunityBinding or the
                // binding has no selectedVideo; value!! below throws the same way when nothing is
                // selected.
                val videoResLiveData = DataBindingUtil.getBinding<ItemCommunityBinding>(itemView)!!
                    .selectedVideo!!

                val videoRes = videoResLiveData.value!!

                it.putExtra(
                    Intent.EXTRA_TEXT,
                    videoRes.url
                )

                val chooserIntent = Intent.createChooser(it, "")
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run when view.context is not an
                // Activity.
                view.context.startActivity(chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    override fun invoke(listener: PlaybackAnalyticsListener) {
        // the listener's callback has no work to do here
    }

    constructor()

    /**
     * All four arguments are ignored, so this constructor builds the same object as the
     * no-argument one.
     */
    constructor(eventInfo: PlaybackAnalyticsListener.EventInfo?, label: String?, firstValue: Long, secondValue: Long)
}
