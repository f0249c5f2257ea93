/*
 * A catalogue node whose sub-columns are the same type, so columns form a tree of any depth.
 */
package cutcolumn;

import java.util.List;

/** A column of the material catalogue and its sub-columns. */
public class CutColumn {
    private String columnId;
    public String columnName;
    public String template;
    public int contentType;
    public String rootType;
    public List<CutColumn> subColumns;

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    @Override
    public String toString() {
        // Prints sub-columns through their own toString, so a nested tree prints recursively; a
        // null list prints as null.
        return "CutColumn{columnId=" + columnId + ", columnName=" + columnName + ", subColumns=" + subColumns + '}';
    }
}
