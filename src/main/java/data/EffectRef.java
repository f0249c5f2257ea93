package data;

/** A saved project's reference to an effect bound to a clip (timeline model). */
public class EffectRef {
}
