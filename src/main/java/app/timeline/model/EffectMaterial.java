package app.timeline.model;

/**
 * The material an effect is made from: its id and, once downloaded, its local path.
 */
public final class EffectMaterial {
    public String resourceId;
    public String localPath;
}
