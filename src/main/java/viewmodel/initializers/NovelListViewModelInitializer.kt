/*
 * Koin factory that creates a new NovelListViewModel on every call from the scope's Application.
 * The extras argument is never read.
 */
package viewmodel.initializers

import android.app.Application
import com.draririo.wuguofreeshortplays.ui.novel.NovelListViewModel
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

object NovelListViewModelInitializer : Function2<Scope, ViewModelExtras, NovelListViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): NovelListViewModel {
        return NovelListViewModel(scope.get<Application>())
    }
}
