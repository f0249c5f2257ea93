package crop;

/**
 * The crop view's drag indicator: whether a drag is active and which edge or corner it holds.
 */
public final class CropIndicator {
    public boolean active;
    public int state;
}
