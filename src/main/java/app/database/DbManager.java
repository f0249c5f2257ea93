package app.database;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import app.context2.AppContext;
import materials.dao.MaterialsDaoMaster;
import materials.dao.MaterialsDaoSession;

/**
 * The materials database (its cut-content and project tables), opened at first use.
 */
public final class DbManager {

    public static final class Holder {
        public static final DbManager INSTANCE = new DbManager();
    }

    private MaterialsDaoSession session;

    private DbManager() {
    }

    private synchronized MaterialsDaoSession session() {
        if (session == null) {
            MaterialsDaoMaster.DevOpenHelper helper =
                    new MaterialsDaoMaster.DevOpenHelper(AppContext.getContext()) { };
            session = new MaterialsDaoMaster(helper.getWritableDatabase()).newSession();
        }
        return session;
    }

    /**
     * The rows of the entity's table that meet every condition.
     */
    public <T> List<T> query(Class<T> entityClass, List<? extends WhereCondition> conditions) {
        QueryBuilder<T> builder = session().queryBuilder(entityClass);
        for (WhereCondition condition : conditions) {
            builder.where(condition);
        }
        return builder.list();
    }

    public void delete(Object entity) {
        session().delete(entity);
    }
}
