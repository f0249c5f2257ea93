package effect;

/**
 * A canvas proportion the editor can take (a row of the proportion panel).
 */
public class EffectRef {
}
