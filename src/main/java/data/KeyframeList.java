package data;

/** A saved project's key frames of one transform value (timeline model). */
public class KeyframeList {
}
