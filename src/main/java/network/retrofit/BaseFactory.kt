/*
 * Abstract base class whose subclasses set themselves up from an Android Context.
 */
package network.retrofit

import android.content.Context

abstract class BaseFactory {
    abstract fun init(context: Context)
}
