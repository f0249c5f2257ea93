/*
 * One streamed chunk: reasoning text, answer text, and whether the stream ended.
 */
package com.ralveza.ast.data.net

import java.io.Serializable

data class DeepSeekResponse(val reason:String,val answer:String,val finish:Boolean): Serializable
