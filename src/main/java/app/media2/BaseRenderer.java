package app.media2;

/** The base of the GL frame renderers; each subclass holds its own programs. */
public abstract class BaseRenderer {
}
