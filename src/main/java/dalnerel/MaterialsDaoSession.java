package dalnerel;

import app.cachedb.CacheEntry;
import app.cachedb.CacheEntryDao;

import j20.c;

import java.util.HashMap;

import m20.a_2;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public final class MaterialsDaoSession extends c {
    public MaterialsDaoSession(IdentityScopeType identityScopeType, HashMap daoConfigMap) {
        // daoConfigMap must hold an entry under CacheEntryDao.class. The identity scope is set
        // before the DAO is built from the config.
        a_2 daoConfig = new a_2((a_2) daoConfigMap.get(CacheEntryDao.class));
        daoConfig.a(identityScopeType);
        c(CacheEntry.class, new CacheEntryDao(daoConfig));
    }
}
