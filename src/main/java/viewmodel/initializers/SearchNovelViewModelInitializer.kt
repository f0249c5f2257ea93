/*
 * Koin factory that creates a new SearchNovelViewModel on every call from the scope's Application.
 * The extras argument is never read.
 */
package viewmodel.initializers

import android.app.Application
import com.draririo.wuguofreeshortplays.ui.novel.SearchNovelViewModel
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

object SearchNovelViewModelInitializer : Function2<Scope, ViewModelExtras, SearchNovelViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): SearchNovelViewModel {
        return SearchNovelViewModel(scope.get<Application>())
    }
}
