/*
 * Builds and owns the DAOs for the Dictionary and Person entities over one database, so callers
 * reach both through one session. The constructor clones each DAO config from the shared map
 * before giving it an identity scope, builds each DAO on its own copy and registers it under its
 * entity class. clear() later empties those per-session caches.
 */
package com.ixvolio.xinyiyun.tobacco.gen;

import com.ixvolio.xinyiyun.tobacco.category.Dictionary;
import com.ixvolio.xinyiyun.tobacco.category.Person;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dictionaryDaoConfig;
    private final DaoConfig personDaoConfig;

    private final DictionaryDao dictionaryDao;
    private final PersonDao personDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope, so other sessions built from the same
        // map do not share its cached entities.
        dictionaryDaoConfig = daoConfigMap.get(DictionaryDao.class).clone();
        dictionaryDaoConfig.initIdentityScope(type);

        personDaoConfig = daoConfigMap.get(PersonDao.class).clone();
        personDaoConfig.initIdentityScope(type);

        dictionaryDao = new DictionaryDao(dictionaryDaoConfig, this);
        personDao = new PersonDao(personDaoConfig, this);

        registerDao(Dictionary.class, dictionaryDao);
        registerDao(Person.class, personDao);
    }
    
    public void clear() {
        dictionaryDaoConfig.clearIdentityScope();
        personDaoConfig.clearIdentityScope();
    }

    public DictionaryDao getDictionaryDao() {
        return dictionaryDao;
    }

    public PersonDao getPersonDao() {
        return personDao;
    }

}
