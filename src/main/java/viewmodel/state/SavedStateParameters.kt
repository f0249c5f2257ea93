package viewmodel.state

import androidx.lifecycle.SavedStateHandle
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras
import kotlin.reflect.KClass

class SavedStateParameters(
    state: SavedStateHandle,
    values: List<Any?>
) : ViewModelExtras(values) {

    val savedStateHandle: SavedStateHandle = state

    // The saved state handle is served directly, every other type comes from the given values
    @Throws(DefinitionParameterException::class)
    override fun <T : Any> getOrNull(clazz: KClass<T>): T? {
        // Checked before the values list, so a SavedStateHandle placed in values is never
        // returned; only an exact class match is served here.
        return if (clazz == SavedStateHandle::class) savedStateHandle as T
        else super.getOrNull(clazz)
    }
}
