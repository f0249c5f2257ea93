package effects;

/**
 * A layer of effects on a clip.
 */
public class EffectLayer {
}
