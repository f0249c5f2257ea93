package io.legado.app.utils.viewbindingdelegate;

/**
 * Holds a screen's view binding for as long as its view lives.
 */
public class ViewBindingProperty {
    public Object viewBinding;

    /** Drops the binding once the view is destroyed (posted to the main thread). */
    public static void b(ViewBindingProperty property) {
        property.viewBinding = null;
    }
}
