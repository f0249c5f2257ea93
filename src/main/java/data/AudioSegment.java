package data;

/** A saved project's audio segment of a cached frame list (timeline model). */
public class AudioSegment {
}
