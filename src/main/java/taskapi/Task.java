package taskapi;

/**
 * A piece of work that completes once, with a result or an exception (tasks.TaskImpl holds the state).
 */
public abstract class Task<TResult> {
}
