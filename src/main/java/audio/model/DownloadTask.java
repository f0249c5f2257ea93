package audio.model;

import taskinfo.TaskInfo;

/**
 * Download task.
 * */
public final class DownloadTask {
	/**
	 * model name.
	 **/
    public final String modelName;

	/**
	 * Download task creation time.
	 **/
    public long createTime;

	/**
	 * Total length of a downloaded file.
	 **/
    public long totalBytes;

	/**
	 * Downloaded progress.
	 **/
    public long progress;

	/**
	 * Timeline information.
	 */
	public TimelineInfo timeline;

    public TaskInfo info;

    public String name;

	/**
	 * Sets modelName, not the name field, which stays null; createTime records construction in
	 * wall-clock milliseconds.
	 */
	public DownloadTask(String name) {
		modelName=name;
		createTime = System.currentTimeMillis();
	}
}
