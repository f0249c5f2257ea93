/*
 * Declares a Gson TypeToken subclass whose captured type is Any.
 */
package com.ralveza.ast.utils

import com.google.gson.reflect.TypeToken as TypeHolder

class PermissionRequestDialog : TypeHolder<Any>() {
}
