package drawable;

/**
 * The builder of a shaped view's background, as {@code ui.shape.ShapeDrawableProvider} hands it
 * out; no caller in the tree uses its members yet.
 */
public class ShapeDrawableBuilder {
}
