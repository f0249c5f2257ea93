package taskinfo;

/**
 * What a download task carries about the model it downloads.
 */
public final class TaskInfo {
}
