package audio.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio to be transcoded.
 **/
public final class TimelineInfo {
	/**
	 * Timestamp, the time position of the audio track in the transcoded sequence.
	 */
	public long startTime;

	/**
	 * Timestamp, the time position of the audio track in the transcoded sequence.
	 */
	public long endTime;

	/**
	 * Timeline offset time.
	 **/
	public long offset;

	/**
	 * Timeline time length.
	 **/
	public long duration;

	/**
	 * Audio track groups in the timeline.
	 **/
	public List<TrackGroup> segments = new ArrayList<>();

	/**
	 * segments already starts as an empty list from its field initializer, so a new timeline holds
	 * no track groups.
	 */
	public TimelineInfo() {
		new ArrayList<>();
	}
}
