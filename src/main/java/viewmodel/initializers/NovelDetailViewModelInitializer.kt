/*
 * Koin factory that creates a new NovelDetailViewModel on every call from the scope's Application.
 * The extras argument is never read.
 */
package viewmodel.initializers

import android.app.Application
import com.draririo.wuguofreeshortplays.ui.novel.NovelDetailViewModel
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

object NovelDetailViewModelInitializer : Function2<Scope, ViewModelExtras, NovelDetailViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): NovelDetailViewModel {
        return NovelDetailViewModel(scope.get<Application>())
    }
}
