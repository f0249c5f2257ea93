package httpcore;

/** Base of the editor's server replies: the result code and message. */
public class BaseResponse {
    public int retCode;
    public String retMsg;
}
