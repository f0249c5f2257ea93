package materials.dao;

import java.util.HashMap;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import beans.ProjectBean;
import entities.CutContentBean;
import orm.BaseDaoSession;
import ormconfig.DaoSettings;

/**
 * Materials DAO session
 */
public final class MaterialsDaoSession extends BaseDaoSession {
    /**
     * Constructor for the MaterialsDaoSession class
     *
     * @param identityScopeType identity scope type
     * @param map mapping of DAO class to its settings
     */
    public MaterialsDaoSession(IdentityScopeType identityScopeType, HashMap map) {
        // A DAO class missing from the map passes null to the DaoSettings constructor. Each DAO
        // gets its own new DaoSettings with the given identity scope.
        DaoSettings daoConfig = (DaoSettings) map.get(ProjectDao.class);
        DaoSettings daoConfig2 = new DaoSettings(daoConfig);
        daoConfig2.initIdentityScope(identityScopeType);

        DaoSettings daoConfig3 = (DaoSettings) map.get(CutContentDao.class);
        DaoSettings daoConfig4 = new DaoSettings(daoConfig3);
        daoConfig4.initIdentityScope(identityScopeType);

        ProjectDao projectDao = new ProjectDao(daoConfig2);
        CutContentDao cutContentDao = new CutContentDao(daoConfig4);
        // Entries are keyed by entity class, so ProjectBean operations reach ProjectDao and
        // CutContentBean operations reach CutContentDao.
        registerDao(ProjectBean.class, projectDao);
        registerDao(CutContentBean.class, cutContentDao);
    }
}
