package viewmodel.store

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import extras.ViewModelExtras
import qualifier.KoinQualifier
import kotlin.reflect.KClass

/**
 * ViewModel request data
 */
class ViewModelRequest<T>(
    val viewModelClass : KClass<T>,
    val qualifier: KoinQualifier?,
    val extrasProducer: (() -> ViewModelExtras)?,
    val defaultArgs: Bundle?,
    val viewModelStore: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner?
)
