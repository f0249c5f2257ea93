package materials.model;

/**
 * One entry of a child column page.
 */
public final class ColumnContent {
    public String contentId;

    public String contentName;
}
