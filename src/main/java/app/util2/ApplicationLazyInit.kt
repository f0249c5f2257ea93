/*
 * Resolves the Application from the Koin container each time it is invoked.
 */
package app.util2

import android.app.Application
import org.koin.java.KoinJavaComponent

object ApplicationLazyInit : () -> Application {
    override fun invoke(): Application =
        KoinJavaComponent.get(Application::class.java, null, null)
}
