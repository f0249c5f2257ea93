package audio;

/**
 * An event of an audio sink, handed to the sink's listener.
 */
public interface AudioSinkEvent {
}
