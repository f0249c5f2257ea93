package materials.dao;

import java.util.HashMap;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import beans.ProjectBean;
import entities.CutContentBean;

/**
 * Materials DAO session
 */
public final class MaterialsDaoSession extends AbstractDaoSession {
    /**
     * Constructor for the MaterialsDaoSession class
     *
     * @param db database the session runs transactions on
     * @param identityScopeType identity scope type
     * @param map mapping of DAO class to its settings
     */
    public MaterialsDaoSession(Database db, IdentityScopeType identityScopeType, HashMap map) {
        super(db);
        // A DAO class missing from the map passes null to the DaoConfig constructor. Each DAO
        // gets its own new DaoConfig with the given identity scope.
        DaoConfig daoConfig = (DaoConfig) map.get(ProjectDao.class);
        DaoConfig daoConfig2 = new DaoConfig(daoConfig);
        daoConfig2.initIdentityScope(identityScopeType);

        DaoConfig daoConfig3 = (DaoConfig) map.get(CutContentDao.class);
        DaoConfig daoConfig4 = new DaoConfig(daoConfig3);
        daoConfig4.initIdentityScope(identityScopeType);

        ProjectDao projectDao = new ProjectDao(daoConfig2);
        CutContentDao cutContentDao = new CutContentDao(daoConfig4);
        // Entries are keyed by entity class, so ProjectBean operations reach ProjectDao and
        // CutContentBean operations reach CutContentDao.
        registerDao((Class) ProjectBean.class, projectDao);
        registerDao((Class) CutContentBean.class, cutContentDao);
    }
}
