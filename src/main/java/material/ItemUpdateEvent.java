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

    /** The material's id, its download's uuid, its download state (2 done, 3 failed). */
    public String contentId;

    public String uuid;

    public int state;

    /** Where the material stands in the panel's list, its row in the adapter, and the row chosen before. */
    public int position;

    public int adapterPosition;

    public int oldPosition = -1;

    /** The material as it stands after the download (content) and as the panel lists it (info). */
    public MaterialInfo content;

    public MaterialInfo info;

    /** The material's place in the panel's list when position is its row on screen. */
    public int listIndex;

    /** The material once downloaded. */
    public MaterialInfo material;
}
