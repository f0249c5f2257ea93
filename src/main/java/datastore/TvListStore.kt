package datastore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.draririo.wuguofreeshortplays.data.bean.M3UEntry

/**
 * The TV channel list last read: [channels] one entry per channel name, [lines] every address of
 * the chosen channel.
 */
object TvListStore {

    private var all: List<M3UEntry> = emptyList()

    private val channelData = MutableLiveData<List<M3UEntry>>(emptyList())
    private val lineData = MutableLiveData<List<M3UEntry>>(emptyList())

    val channels: LiveData<List<M3UEntry>> get() = channelData
    val lines: LiveData<List<M3UEntry>> get() = lineData

    fun update(list: List<M3UEntry>) {
        all = list
        channelData.postValue(list.distinctBy { it.name })
        lineData.postValue(emptyList())
    }

    fun select(channel: M3UEntry) {
        lineData.value = all.filter { it.name == channel.name }
    }
}
