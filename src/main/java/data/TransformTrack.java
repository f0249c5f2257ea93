package data;

/** A saved project's transform track of a clip (timeline model). */
public class TransformTrack {
}
