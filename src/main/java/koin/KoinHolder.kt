/*
 * Holds one process-wide Koin instance: startKoin stores it once and throws on a second start, and
 * getKoin returns it or fails before any start.
 */
package koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinHolder {

    @JvmField
    var koin: Koin? = null

    @JvmStatic
    fun getKoin(): Koin {
        return koin ?: error("KoinApplication has not been started")
    }

    fun startKoin(koinApplication: KoinApplication) {
        if (this.koin != null) {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        this.koin = koinApplication.koin
    }
}
