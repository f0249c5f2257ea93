package eventbus

import org.greenrobot.eventbus.EventBus

/** The app's one event bus. */
object EventBusProvider {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
