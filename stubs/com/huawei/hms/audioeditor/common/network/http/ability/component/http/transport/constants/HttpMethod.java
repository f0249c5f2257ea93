// Stands in for the Huawei audio editor SDK's HTTP method constants (outside code that can't be had).
package com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.constants;

public enum HttpMethod {
    GET,
    POST
}
