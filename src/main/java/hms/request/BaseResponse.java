/*
 * Common response envelope. code stays "100000" until the parsed JSON sets it, and getInterceptor
 * reports success only when code is exactly "0".
 */
package hms.request;

import event.Response2;

public class BaseResponse extends Response2 implements dispatch.DispatchResponse {
    /**
     * Error code. The value "0" means the request succeeded.
     */
    public String code = "100000";

    /**
     * Error message.
     */
    public String message;

    @Override
    public final String getErrorCodeText() {
        return String.valueOf(code);
    }

    @Override
    public final String getTimeout() {
        // Returns the server's message text.
        return message;
    }

    @Override
    public final boolean getInterceptor() {
        return code.equals("0");
    }
}
