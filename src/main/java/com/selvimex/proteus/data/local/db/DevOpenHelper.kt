package com.selvimex.proteus.data.local.db

import android.content.Context
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseOpenHelper

/**
 * Opens the greenDAO database at DaoMaster.SCHEMA_VERSION. An upgrade drops every table and
 * creates them again, so stored rows are lost.
 */
class DevOpenHelper(context: Context, name: String) :
    DatabaseOpenHelper(context, name, DaoMaster.SCHEMA_VERSION) {

    override fun onCreate(db: Database) {
        // The false leaves out IF NOT EXISTS. That holds because this runs on a new file or right
        // after every table was dropped.
        DaoMaster.createAllTables(db, false)
    }

    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        // The true adds IF EXISTS, so a table missing from the old schema does not stop the
        // upgrade.
        DaoMaster.dropAllTables(db, true)
        onCreate(db)
    }
}
