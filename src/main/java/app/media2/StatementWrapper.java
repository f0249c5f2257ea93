/*
 * Forwards clearing, string binding and long binding unchanged to the wrapped greenDAO statement,
 * which it holds for its whole life.
 */
package app.media2;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * A greenDAO statement as the DAOs bind it.
 */
public final class StatementWrapper {
    private final DatabaseStatement statement;

    public StatementWrapper(DatabaseStatement statement) {
        this.statement = statement;
    }

    /**
     * Drops the values bound on an earlier use before new ones are bound.
     */
    public void clearBindings2() {
        statement.clearBindings();
    }

    public void bindString2(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong2(int index, long value) {
        statement.bindLong(index, value);
    }
}
