/*
 * Fetches the Application registered in Koin with a fresh lookup on every invocation.
 */
package app.util2

import android.app.Application
import org.koin.java.KoinJavaComponent

object ApplicationProvider: () -> Application {
    override fun invoke(): Application = KoinJavaComponent.get(Application::class.java, null, null)
}
