/*
 * Koin factory that creates a new LeadViewModel from the Application resolved in the given scope
 * and ignores the passed parameters.
 */
package viewmodel.initializers

import android.app.Application
import com.draririo.wuguofreeshortplays.viewmodel.LeadViewModel
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

object LeadViewModelInitializer : Function2<Scope, ViewModelExtras, LeadViewModel> {
    override fun invoke(scope: Scope, extras: ViewModelExtras): LeadViewModel {
        return LeadViewModel(scope.get<Application>())
    }
}
