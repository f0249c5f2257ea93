/*
 * Callback handed the exception a task failed with.
 */
package taskapi;

public interface OnFailureListener {
    void onFailure(Exception e);
}
