package material;

/**
 * The state of one material's download as the panels show it: its progress (0..100) and, once
 * downloaded, the path of its file.
 */
public class ItemUpdateEvent {

    public int progress;

    public String path;

    public void setPath(String path) {
        this.path = path;
    }

    /** The material's content id, its row on screen and its place in the panel's list. */
    public String contentId;

    public int position;

    public int listIndex;

    /** The material once downloaded. */
    public MaterialInfo material;
}
