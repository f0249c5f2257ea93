package dynamic;

/**
 * The one loader of dynamic (HMS) modules that ModuleLoader falls back to when a kit's module is not
 * bundled with the app.
 */
public final class DynamicLoader {
    public static volatile DynamicLoader instance;
}
