package history;

/**
 * One undoable edit of the audio editor: its name (shown in the history) and how it is done, redone
 * and undone; each answers whether it took effect.
 */
public abstract class HistoryAction {
    public String name;

    /** The timeline state the edit leaves, shown again when it is undone or redone. */
    public Object state;

    public HistoryAction(String name) {
        this.name = name;
    }

    public abstract boolean execute();

    public abstract boolean redo();

    public abstract boolean undo();
}
