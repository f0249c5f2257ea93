/*
 * Base for replies. ResponseListener treats getInterceptor() true as success; otherwise it reads
 * the error code text.
 */
package event;

public abstract class Response2 {
    public long errorCode;
    public boolean success = false;

    public abstract String getErrorCodeText();

    public abstract boolean getInterceptor();

    public abstract String getTimeout();
}
