package viewmodel.store

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras
import org.koin.core.qualifier.Qualifier as KoinQualifier
import kotlin.reflect.KClass

/**
 * ViewModel request data
 */
class ViewModelRequest<T : Any>(
    val viewModelClass : KClass<T>,
    val qualifier: KoinQualifier?,
    val extrasProducer: (() -> ViewModelExtras)?,
    val defaultArgs: Bundle?,
    val viewModelStore: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner?
)
