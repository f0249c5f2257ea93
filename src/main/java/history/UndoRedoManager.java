package history;

import java.util.Stack;

/**
 * The audio editor's edit history: the edits that can be undone and those undone that can be
 * redone. Holder.INSTANCE is the single history.
 */
public class UndoRedoManager {
    public final Stack<HistoryAction> undoStack = new Stack<>();

    public final Stack<HistoryAction> redoStack = new Stack<>();

    public static class Holder {
        public static final UndoRedoManager INSTANCE = new UndoRedoManager();
    }
}
