package com.ralveza.ast.utils

/** Checks the type the watermark server gives an analysed link. */
object AnalysisTypeUtils {

    /** True when the server gave no type, i.e. it could not analyse the link. */
    @JvmStatic
    fun isInvalidType(type: String?): Boolean = type.isNullOrBlank()
}
