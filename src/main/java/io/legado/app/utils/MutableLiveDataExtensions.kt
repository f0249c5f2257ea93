@file:JvmName("MutableLiveDataExtensionsKt")

package io.legado.app.utils

import androidx.lifecycle.MutableLiveData

/** Sets value on liveData (on the main thread). */
fun <T> applyValue(liveData: MutableLiveData<T>, value: T) {
    liveData.value = value
}
