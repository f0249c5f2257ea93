package com.ralveza.ast.data.bean

/**
 * The tag server's reply; [data] holds the payload.
 */
data class AstBaseBean<T>(val data: T)
