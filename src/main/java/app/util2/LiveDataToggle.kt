/*
 * Inverts a Boolean LiveData, treating null as false so it becomes true.
 */
package app.util2

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<Boolean>.toggleBoolean() {
    if (this.value == null) {
        this.value = false
    }
    this.value = !this.value!!
}
