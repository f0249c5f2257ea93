package app.request;

/**
 * 默认的文件上传、下载请求
 *
 */
public final class DefaultBodyRequest extends BodyRequest {
}
