package tasks;

/**
 * A step run later on a worker; its failures of state are ignored by the runner.
 */
public interface ScheduledTask {
    void execute();
}
