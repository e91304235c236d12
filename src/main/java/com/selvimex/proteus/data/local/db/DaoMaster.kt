/*
 * Registers the four DAO classes against one database at schema version 1 and opens DaoSession
 * objects over the configurations built here. createAllTables and dropAllTables call each DAO's
 * static table method in one fixed order. newSession without an argument uses a session-wide
 * identity scope.
 */
package com.selvimex.proteus.data.local.db

import org.greenrobot.greendao.AbstractDaoMaster
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.identityscope.IdentityScopeType

class DaoMaster(db: Database) : AbstractDaoMaster(db, SCHEMA_VERSION) {

    init {
        // Each registration adds an entry to daoConfigMap, which DaoSession later looks up by DAO
        // class.
        registerDaoClass(CountryEmbassiesDao::class.java)
        registerDaoClass(EmbassyDao::class.java)
        registerDaoClass(CountryTravelWarningDao::class.java)
        registerDaoClass(CountryTravelWarningByContentIDDao::class.java)
    }

    override fun newSession(): DaoSession {
        return DaoSession(db, IdentityScopeType.Session, daoConfigMap)
    }

    override fun newSession(type: IdentityScopeType?): DaoSession {
        return DaoSession(db, type, daoConfigMap)
    }

    companion object {
        /**
         * Passed to AbstractDaoMaster as the schema version covering all four tables.
         */
        const val SCHEMA_VERSION = 1

        fun createAllTables(db: Database, ifNotExists: Boolean) {
            CountryEmbassiesDao.createTable(db, ifNotExists)
            EmbassyDao.createTable(db, ifNotExists)
            CountryTravelWarningDao.createTable(db, ifNotExists)
            CountryTravelWarningByContentIDDao.createTable(db, ifNotExists)
        }

        fun dropAllTables(db: Database, ifExists: Boolean) {
            CountryEmbassiesDao.dropTable(db, ifExists)
            EmbassyDao.dropTable(db, ifExists)
            CountryTravelWarningDao.dropTable(db, ifExists)
            CountryTravelWarningByContentIDDao.dropTable(db, ifExists)
        }
    }
}
