package f20;

/** The owner of a fixed-height canvas strip (a track row), handed to CanvasController with the strip's width. */
public final class Owner {
}
