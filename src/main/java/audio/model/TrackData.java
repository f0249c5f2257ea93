package audio.model;

import com.huawei.hms.audioeditor.sdk.engine.audio.RequestParas;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio track data class, representing a time-limited audio track.
 **/
public final class TrackData {
	/**
	 * Time stamp, the time position of the audio track in the transcoded sequence.
	 */
	public long startTime;

	/**
	 * Time stamp, the time position of the audio track in the transcoded sequence.
	 */
	public long endTime;

	/**
	 * The type of audio track.
	 */
	public int type;

	/**
	 * The starting position of the audio in the audio resource, ms, default is 0.
	 */
	public long inPoint = 0;

	/**
	 * The end position of the audio in the audio resource, ms, default is 0.
	 */
	public long outPoint = 0;

	/**
	 * The volume of the audio track, default value 1.0f.
	 */
	public float volume = 1.0f;

	/**
	 * The speed of the audio track, default value 1.0f.
	 */
	public float speed = 1.0f;

	/**
	 * The pitch level of the audio, default value 1.0f.
	 */
	public float pitch = 1.0f;

	/**
	 * The offset of the audio, default value 0.
	 */
	public float offset = 0;

	/**
	 * The file path of the audio track.
	 */
	public String path;

	/**
	 * List of audio effects on the audio track.
	 */
	public List<ExtraProps> effects;

	/**
	 * Audio volume curve.
	 */
	public List<Float> volumeCurve=new ArrayList<>();

	/**
	 * Fade in type.
	 */
	public int fadeInType = 0;

	/**
	 * Fade out type.
	 */
	public int fadeOutType = 0;

	/**
	 * Audio name on the audio track.
	 */
	public String name;

	/**
	 * Output path to the file.
	 */
	public String outputPath;

	/**
	 * Returns the stored type field unchanged, so callers see whatever value the producer of this
	 * track wrote.
	 */
	public int getType() {
		return type;
	}

	/**
	 * Request parameters for this track. It has no initializer, so it stays null until a caller
	 * assigns it, unlike volumeCurve, which starts as an empty list.
	 */
	public RequestParas requestParas;
}
