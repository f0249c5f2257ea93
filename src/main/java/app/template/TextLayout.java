package app.template;

/**
 * A text template's layout, read from the config.json of its package.
 */
public final class TextLayout {
}
