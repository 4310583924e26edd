/*
 * Builds a DaoSession with a session identity scope over an in-memory SQLite database and inserts
 * a Dictionary and a Person. Loading them back must return the same objects. After raw SQL changes
 * the rows, loads must keep the cached values until clear() empties the identity scopes, and then
 * read the new ones.
 */
package com.ixvolio.xinyiyun.tobacco.gen;

import android.database.sqlite.SQLiteDatabase;

import com.ixvolio.xinyiyun.tobacco.AppTestBase;
import com.ixvolio.xinyiyun.tobacco.category.Dictionary;
import com.ixvolio.xinyiyun.tobacco.category.Person;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class DaoSessionTest extends AppTestBase {
    @Test
    public void insertedEntitiesLoadBackAndClearReadsTheDatabase() {
        // SQLiteDatabase.create(null) opens a database that lives only in memory.
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        // false creates each table without IF NOT EXISTS, which is fine on this fresh database.
        DictionaryDao.createTable(db, false);
        PersonDao.createTable(db, false);
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(DictionaryDao.class, new DaoConfig(db, DictionaryDao.class));
        configs.put(PersonDao.class, new DaoConfig(db, PersonDao.class));
        // With IdentityScopeType.Session each DAO keeps loaded entities by key, so load hands back
        // the instance it already holds.
        DaoSession s = new DaoSession(db, IdentityScopeType.Session, configs);

        Dictionary d = new Dictionary(null, "烤烟");
        Person p = new Person(null, "王五");
        // Each id starts null, so after insert it holds the generated row key that the loads below
        // use.
        s.insert(d);
        s.insert(p);
        assertSame(d, s.getDictionaryDao().load(d.getId()));
        assertSame(p, s.load(Person.class, p.getId()));

        db.execSQL("UPDATE DICTIONARY SET NAME = ?", new Object[]{"晾晒烟"});
        db.execSQL("UPDATE PERSON SET NAME = ?", new Object[]{"李明"});
        // Raw SQL bypasses the identity scope, so the cached entity still reads 烤烟.
        assertEquals("烤烟", s.getDictionaryDao().load(d.getId()).getName());
        s.clear();
        assertEquals("晾晒烟", s.getDictionaryDao().load(d.getId()).getName());
        assertEquals("李明", s.getPersonDao().load(p.getId()).getName());
    }
}
