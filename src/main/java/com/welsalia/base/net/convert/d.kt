package com.welsalia.base.net.convert

/**
 * Marks a service method whose response body is the bean itself (read by the converter as plain
 * JSON, with no envelope taken off).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class d
