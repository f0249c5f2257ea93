/*
 * Builds a session that holds one CacheEntryDao, registered under CacheEntry.class.
 */
package dalnerel;

import app.cachedb.CacheEntry;
import app.cachedb.CacheEntryDao;

import java.util.HashMap;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public final class MaterialsDaoSession extends AbstractDaoSession {
    public MaterialsDaoSession(Database db, IdentityScopeType identityScopeType, HashMap daoConfigMap) {
        super(db);
        // The master's config is copied before the identity scope is set, so the scope chosen for
        // this session stays local to it.
        DaoConfig daoConfig = new DaoConfig((DaoConfig) daoConfigMap.get(CacheEntryDao.class));
        daoConfig.initIdentityScope(identityScopeType);
        registerDao((Class) CacheEntry.class, new CacheEntryDao(daoConfig));
    }
}
