package app.render;

/**
 * A script effect's settings, read from the config.json of its package.
 */
public final class ScriptConfig {
}
