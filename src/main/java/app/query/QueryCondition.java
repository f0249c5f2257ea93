package app.query;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Conditions of a materials database query.
 */
public final class QueryCondition {

    private QueryCondition() {
    }

    /**
     * Matches the rows whose column holds the value.
     */
    public static final class ColumnMatch extends WhereCondition.PropertyCondition {
        public ColumnMatch(Property column, Object value) {
            super(column, "=?", value);
        }
    }
}
