// Stands in for the Volcengine Ark SDK's ChatMessageRole (com.volcengine:volcengine-java-sdk-ark-runtime,
// not served): the role of a chat message, written as its lower-case name.
package com.volcengine.ark.runtime.model.completion.chat;

import com.fasterxml.jackson.annotation.JsonValue;

public enum ChatMessageRole {
    SYSTEM("system"),
    USER("user"),
    ASSISTANT("assistant"),
    TOOL("tool");

    private final String value;

    ChatMessageRole(String value) {
        this.value = value;
    }

    @JsonValue
    public String value() {
        return value;
    }
}
