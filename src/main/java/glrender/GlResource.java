package glrender;

import app.render.Releasable;

/**
 * A GL object (texture, buffer, program) a text style layer holds and frees with it.
 */
public interface GlResource extends Releasable {
}
