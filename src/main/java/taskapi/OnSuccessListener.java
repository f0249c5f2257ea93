/*
 * Callback handed the result a task completed with.
 */
package taskapi;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
