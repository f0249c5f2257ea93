package detect;

/** The outcome of a sky and water detection: the kind of scene the picture shows. */
public final class DetectResult {
    public int sceneIndex;
}
