/*
 * Streams the answer to a chat request on the IO dispatcher into the view model, posting status 1
 * at start, 2 per partial response and 3 when the stream ends or fails. Partial answers build up
 * in vm.keyword, which is mirrored into contentData; a finishing response passes that text to
 * onSuccess, while an error passes an empty string.
 */
package com.ralveza.ast.vm

import chat.ChatRequest
import com.ralveza.ast.data.net.ChatStreamProducer
import com.ralveza.ast.data.net.DeepSeekClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ChatRequestCollector(
    private val chatRequest: ChatRequest,
    private val vm: PushAssistantViewModel,
    private val onSuccess: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val chatFlow = DeepSeekClient()
        callbackFlow(ChatStreamProducer(chatRequest, chatFlow))
            .flowOn(Dispatchers.IO)
            .onStart { vm.postStatus(1) }
            .onCompletion { vm.postStatus(3) }
            .catch { e ->
                onSuccess("")
                vm.postStatus(3)
            }
            .collect { response ->
                if (response.finish) {
                    // Throws if contentData still holds null, for example when the finish response
                    // arrives before any text was set.
                    onSuccess(vm.contentData.value!!)
                } else {
                    vm.postStatus(2)
                    if (response.answer.isNotEmpty()) {
                        // Appending to the running text lets chunks "Hel" then "lo" show "Hello";
                        // empty chunks change nothing.
                        vm.keyword += response.answer
                        vm.contentData.value = vm.keyword
                    }
                }
            }
    }
}
