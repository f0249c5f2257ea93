// Stands in for the Huawei video editor SDK's HTTP method constants (outside code that can't be had).
package com.huawei.hms.videoeditor.common.network.http.ability.component.http.transport.constants;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
