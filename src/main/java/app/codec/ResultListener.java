/*
 * Callback contract for a job that ends in success, cancellation, or an error message.
 */
package app.codec;

public interface ResultListener {
    /**
     * 成功回调
     */
    void onSuccess();

    /**
     * 取消回调
     */
    void onCancel();

    /**
     * 失败回调
     */
    void onError(String e);
}
