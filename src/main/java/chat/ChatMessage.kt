package chat

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.volcengine.ark.runtime.model.completion.chat.ChatMessageRole

/**
 * One message of a chat-completion request, written as the endpoint's JSON (unset fields left out).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class ChatMessage {
    var role: ChatMessageRole? = null
    var content: Any? = null
    var name: String? = null
    @get:JsonProperty("function_call")
    var functionCall: Any? = null
    @get:JsonProperty("tool_calls")
    var toolCalls: List<Any>? = null
    @get:JsonProperty("tool_call_id")
    var toolCallId: String? = null

    class Builder
}
