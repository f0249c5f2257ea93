/*
 * Abstract base whose subclasses report a failure as a Throwable.
 */
package app.failure;

@SuppressWarnings("ALL")
public abstract class FailureHolder {

    public abstract Throwable tryInternalFastPathGetFailure();
}
