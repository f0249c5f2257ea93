/*
 * Pairs a ViewModelStore with an optional SavedStateRegistryOwner. Factory.create reads the store
 * from a ViewModelStoreOwner when it is called.
 */
package viewmodel.store

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelStoreHolder(
    val store: ViewModelStore,
    val savedStateOwner : SavedStateRegistryOwner?
) {
    object Factory {
        @JvmStatic
        fun create(
            storeOwner: ViewModelStoreOwner,
            owner: SavedStateRegistryOwner?
        ) = ViewModelStoreHolder(storeOwner.viewModelStore, owner)
    }
}
