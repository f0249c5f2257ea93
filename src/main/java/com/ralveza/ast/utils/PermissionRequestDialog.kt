package com.ralveza.ast.utils

import types.TypeHolder

/**
 * Empty subclass that adds nothing to TypeHolder<Any>.
 */
class PermissionRequestDialog : TypeHolder<Any>() {
}
