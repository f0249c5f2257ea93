/*
 * Adapts RecordTimeFilter to a java.util.function Predicate, for example for removeIf.
 */
package com.ralveza.ast.utils

import java.util.function.Predicate

class PredicateWrapper(private val function: RecordTimeFilter) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return function.invoke(t)
    }
}
