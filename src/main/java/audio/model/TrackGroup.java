package audio.model;

import java.util.List;

/**
 * Grouping of audio tracks.
 * **/
public final class TrackGroup {
	/**
	 * Time stamp, the time position of the audio track in the transcoded sequence.
	 */
	public long startTime;

	/**
	 * Time stamp, the time position of the audio track in the transcoded sequence.
	 */
	public long endTime;

	/**
	 * Track list.
	 */
	public List<TrackData> clips;

	/**
	 * Type of audio track.
	 */
	public int type;

	/**
	 * Returns the group type as stored; it is not derived from the types of the clips.
	 */
	public int getType() {
		return type;
	}
}
