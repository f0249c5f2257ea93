/*
 * Adapts greenDAO's AbstractDao to entities with String keys. Subclasses implement bind and read
 * methods that take no offset, and the final overrides here route greenDAO's calls to them.
 */
package orm;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.media2.StatementWrapper;

/**
 * greenDAO's DAO for the materials tables, whose entities are keyed by a text id and read from
 * the start of the cursor row.
 */
public abstract class BaseDao extends AbstractDao<Object, String> {

    public BaseDao(DaoConfig config) {
        super(config);
    }

    public abstract void bindStatement(StatementWrapper statement, Object entity);

    public abstract Object readEntity(Cursor cursor);

    public abstract String readKey(Cursor cursor);

    public abstract String getPkValue(Object entity);

    @Override
    protected final void bindValues(DatabaseStatement statement, Object entity) {
        // The statement is wrapped in a StatementWrapper before the subclass binds the entity's
        // values.
        bindStatement(new StatementWrapper(statement), entity);
    }

    @Override
    protected final Object readEntity(Cursor cursor, int offset) {
        // The offset is dropped, so the subclass reads columns from the cursor as it stands.
        return readEntity(cursor);
    }

    @Override
    protected final String readKey(Cursor cursor, int offset) {
        return readKey(cursor);
    }

    @Override
    protected final void readEntity(Cursor cursor, Object entity, int offset) {
        // Refreshing an existing entity from a row is not supported and always throws.
        throw new UnsupportedOperationException("refresh");
    }

    @Override
    protected final String updateKeyAfterInsert(Object entity, long rowId) {
        // The key already lives in the entity, so the insert's row id is unused.
        return getKey(entity);
    }

    @Override
    protected final boolean hasKey(Object entity) {
        // An entity counts as keyed when getKey returns non-null, and greenDAO uses this to choose
        // between insert and update.
        return getKey(entity) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
