package drawable;

/**
 * The builder of a shaped view's background, as {@code ui.shape.ShapeDrawableProvider} hands it
 * out; it holds no settings.
 */
public class ShapeDrawableBuilder {
}
