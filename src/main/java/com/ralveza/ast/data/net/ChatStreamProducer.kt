/*
 * Streams a chat reply into a coroutine channel: invoke runs streamTo, which executes the call
 * synchronously and reads the body line by line. Each line is parsed as JSON, and the delta of the
 * first choice is sent as a DeepSeekResponse. A "[DONE]" line or a non-null finish_reason sends
 * one finished response and closes the channel. Failures close the channel with the exception.
 */
package com.ralveza.ast.data.net

import com.efs.sdk.base.core.util.Log

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import org.json.JSONObject

import chat.ChatRequest

/**
 * Implements the suspend function type, so an instance can be passed wherever a ProducerScope
 * block is expected.
 */
class ChatStreamProducer(private val request: ChatRequest, private val client: DeepSeekClient) :
    suspend (ProducerScope<DeepSeekResponse>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<DeepSeekResponse>) = scope.streamTo()

    // 逐行读取流式响应，解析后发送到通道
    suspend fun ProducerScope<DeepSeekResponse>.streamTo() {
        request.stream = true
        // execute() is synchronous and blocks the current thread.
        val response = client.arkApi.a(request, request.model, HashMap()).execute()

        try {
            // A null body sends nothing, and the channel just closes.
            response.body()?.source()?.let { source ->
                var line: String? = source.readUtf8Line()

                while (line != null) {
                    // 检查是否是结束标志
                    if (line.contains("data: [DONE]")) {
                        trySendBlocking(DeepSeekResponse("", "", true))
                        close()
                        break // 发出结束信号并立即退出循环
                    }

                    // A blank line leaves t empty, skips parsing and still sends
                    // DeepSeekResponse("", "", false).
                    val t = line.replace("data:", "")
                    var currentErrorMsg = ""
                    var currentResponse: String = ""

                    if (t.isNotEmpty()) {
                        // Only choices[0] is read. A non-null finish_reason ends the stream and
                        // drops that chunk's delta.
                        if (JSONObject(JSONObject(t).getJSONArray("choices")[0].toString()).isNull(
                                "finish_reason"
                            )
                        ) {
                            val s: JSONObject =
                                JSONObject(JSONObject(t).getJSONArray("choices")[0].toString())
                                    .getJSONObject("delta")
                            // reasoning_content fills the reason field and content fills the
                            // answer field; a missing key leaves that field empty.
                            if (s.has("reasoning_content")) {
                                currentErrorMsg = s.getString("reasoning_content")
                            }
                            if (s.has("content")) {
                                currentResponse = s.getString("content")
                            }
                        } else {
                            trySendBlocking(DeepSeekResponse("", "", true))
                            close()
                            break // 检查到 finish_reason，发出结束信号并退出循环
                        }
                    }

                    trySendBlocking(DeepSeekResponse(currentErrorMsg, currentResponse, false))
                    line = source.readUtf8Line()
                }
                source.close()
            }
            close()
        } catch (e: Exception) {
            Log.e("json解析失败 " + e.message)
            e.printStackTrace()
            // Passing the exception lets collectors see the failure; the later close calls then
            // have no effect.
            close(e)
        } finally {
            // 确保通道被关闭
            response.body()?.close()
            close()
        }
    }
}
