package httpcore;

/** Base of the editor's server replies: the result code and message. */
public class BaseResponse implements dispatch.HttpResponse {
    public int retCode;
    public String retMsg;
}
