/*
 * Holds the fields of one chat-completion request for Jackson to write. Because of NON_NULL, a
 * field left null is missing from the JSON, so only what the caller sets is sent.
 */
package chat

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A chat-completion request: the model, the messages and the optional sampling, streaming and tool
 * settings, written as the endpoint's JSON (unset fields left out).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class ChatRequest {
    var model: String? = null
    var messages: List<ChatMessage>? = null
    var temperature: Double? = null
    /**
     * The annotation sits on the getter, which is what Jackson serializes, so this field is
     * written as top_p; fields without it keep their Kotlin name.
     */
    @get:JsonProperty("top_p")
    var topP: Double? = null
    var stream: Boolean? = null
    @get:JsonProperty("stream_options")
    var streamOptions: Any? = null
    @get:JsonProperty("max_tokens")
    var maxTokens: Int? = null
    var stop: List<String>? = null
    @get:JsonProperty("presence_penalty")
    var presencePenalty: Double? = null
    @get:JsonProperty("frequency_penalty")
    var frequencyPenalty: Double? = null
    @get:JsonProperty("logit_bias")
    var logitBias: Map<String, Int>? = null
    var logprobs: Boolean? = null
    @get:JsonProperty("top_logprobs")
    var topLogprobs: Int? = null
    var user: String? = null
    var tools: List<Any>? = null
    @get:JsonProperty("tool_choice")
    var toolChoice: Any? = null
    @get:JsonProperty("response_format")
    var responseFormat: Any? = null

    /**
     * Only the message list is kept here.
     */
    class Builder {
        var messages: List<ChatMessage>? = null
    }
}
