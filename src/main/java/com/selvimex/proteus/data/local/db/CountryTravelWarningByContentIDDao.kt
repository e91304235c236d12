/*
 * Maps TravelWarningByContentId entities to and from the COUNTRY_TRAVEL_WARNING_BY_CONTENT_ID
 * table through greenDAO's AbstractDao. Properties gives each column an ordinal. readEntity reads
 * cursor column offset plus that ordinal, and bindValues binds statement parameter ordinal plus
 * one. These three orders and the column order in createTable must stay identical, or fields land
 * in the wrong columns. The key is the nullable id stored in _id, which updateKeyAfterInsert
 * writes back after an insert. createTable and dropTable act directly on a Database and need no
 * DAO instance.
 */
package com.selvimex.proteus.data.local.db

import android.database.Cursor
import android.database.sqlite.SQLiteStatement

import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.database.DatabaseStatement
import org.greenrobot.greendao.internal.DaoConfig

class CountryTravelWarningByContentIDDao : AbstractDao<TravelWarningByContentId, Long> {

    constructor(config: DaoConfig) : super(config)

    /**
     * The daoSession is passed on to AbstractDao together with the config, which may be null here.
     */
    constructor(config: DaoConfig?, daoSession: DaoSession): super(config, daoSession);


    /** Properties of entity TravelWarningByContentId.  */
    class Properties {
        companion object{
            /**
             * The first argument is the ordinal that readEntity and bindValues depend on; true
             * marks _id as the primary key.
             */
            @JvmField val Id = Property(0, Long::class.java, "id", true, "_id")
            @JvmField val Effective = Property(1, Long::class.java, "effective", false, "EFFECTIVE")
            @JvmField val Warning = Property(2, Boolean::class.java, "warning", false, "WARNING")
            @JvmField val LastModified = Property(3, Long::class.java, "lastModified", false, "LAST_MODIFIED")
            @JvmField val Title = Property(4, String::class.java, "title", false, "TITLE")
            @JvmField val LastChanges = Property(5, String::class.java, "lastChanges", false, "LAST_CHANGES")
            @JvmField val Content = Property(6, String::class.java, "content", false, "CONTENT")
            @JvmField val PartialWarning = Property(7, Boolean::class.java, "partialWarning", false, "PARTIAL_WARNING")
            @JvmField val SituationWarning = Property(8, Boolean::class.java, "situationWarning", false, "SITUATION_WARNING")
            @JvmField val SituationPartWarning = Property(9, Boolean::class.java, "situationPartWarning", false, "SITUATION_PART_WARNING")
            @JvmField val StrId = Property(10, String::class.java, "strId", false, "STR_ID")
            @JvmField val CountryId = Property(11, Long::class.java, "countryId", false, "COUNTRY_ID")
        }
    }

    /**
     * Builds a new entity from the row starting at offset. Every nullable column is checked with
     * isNull and becomes null. Effective and lastModified are read without that check because
     * their columns are NOT NULL. Booleans are stored as integers, so any nonzero value is true:
     * WARNING 0 gives false, 1 or 2 gives true, and NULL gives null.
     */
    override fun readEntity(cursor: Cursor, offset: Int): TravelWarningByContentId {
        return TravelWarningByContentId(
                id = if (cursor.isNull(offset + 0)) null else cursor.getLong(offset + 0),
                effective = cursor.getLong(offset + 1),
                warning = if (cursor.isNull(offset + 2)) null else cursor.getShort(offset + 2).toInt() != 0,
                lastModified = cursor.getLong(offset + 3),
                title = if (cursor.isNull(offset + 4)) null else cursor.getString(offset + 4),
                lastChanges = if (cursor.isNull(offset + 5)) null else cursor.getString(offset + 5),
                content = if (cursor.isNull(offset + 6)) null else cursor.getString(offset + 6),
                partialWarning = if (cursor.isNull(offset + 7)) null else cursor.getShort(offset + 7).toInt() != 0,
                situationWarning = if (cursor.isNull(offset + 8)) null else cursor.getShort(offset + 8).toInt() != 0,
                situationPartWarning =  if (cursor.isNull(offset + 9)) null else cursor.getShort(offset + 9).toInt() != 0,
                strId = if (cursor.isNull(offset + 10)) null else cursor.getString(offset + 10),
                countryId = if (cursor.isNull(offset + 11)) null else cursor.getLong(offset + 11)
        )
    }

    /**
     * Fills an existing entity in place with the same column mapping as the other readEntity, so a
     * column change must be made in both.
     */
    override fun readEntity(cursor: Cursor, entity: TravelWarningByContentId, offset: Int) {
        entity.id = if (cursor.isNull(offset + 0)) null else cursor.getLong(offset + 0)
        entity.effective = cursor.getLong(offset + 1)
        entity.warning = if (cursor.isNull(offset + 2)) null else cursor.getShort(offset + 2).toInt() != 0
        entity.lastModified = cursor.getLong(offset + 3)
        entity.title = if (cursor.isNull(offset + 4)) null else cursor.getString(offset + 4)
        entity.lastChanges = if (cursor.isNull(offset + 5)) null else cursor.getString(offset + 5)
        entity.content = if (cursor.isNull(offset + 6)) null else cursor.getString(offset + 6)
        entity.partialWarning = if (cursor.isNull(offset + 7)) null else cursor.getShort(offset + 7).toInt() != 0
        entity.situationWarning = if (cursor.isNull(offset + 8)) null else cursor.getShort(offset + 8).toInt() != 0
        entity.situationPartWarning =  if (cursor.isNull(offset + 9)) null else cursor.getShort(offset + 9).toInt() != 0
        entity.strId = if (cursor.isNull(offset + 10)) null else cursor.getString(offset + 10)
        entity.countryId = if (cursor.isNull(offset + 11)) null else cursor.getLong(offset + 11)
    }

    /**
     * Only column offset plus 0 (_id) is read, so a key can be taken without building the whole
     * entity.
     */
    override fun readKey(cursor: Cursor, offset: Int): Long? {
        return if (cursor.isNull(offset + 0)) null else cursor.getLong(offset + 0)
    }

    /**
     * Clearing first matters when a statement is reused: a null field then leaves its parameter
     * unbound, which writes NULL instead of the previous entity's value. Parameter numbers are
     * ordinal plus one because SQLite parameters start at 1.
     */
    override fun bindValues(stmt: DatabaseStatement, entity: TravelWarningByContentId) {
        stmt.clearBindings()

        val id = entity.id
        if (id != null) {
            // A null id leaves _id unbound, so SQLite assigns the next AUTOINCREMENT value on
            // insert.
            stmt.bindLong(1, id)
        }

        val effective = entity.effective
        if(effective != null) {
            // A null effective binds nothing, and the NOT NULL EFFECTIVE column then rejects the
            // insert with a constraint error.
            stmt.bindLong(2, effective)
        }

        val warning = entity.warning
        if(warning != null) {
            // True is stored as 1 and false as 0, the values readEntity turns back into booleans.
            stmt.bindLong(3, if (warning) 1L else 0L)
        }

        // The !! throws NullPointerException for a null lastModified before the statement
        // executes, unlike the fields that are skipped when null.
        stmt.bindLong(4, entity.lastModified!!)

        val title = entity.title
        if (title != null) {
            stmt.bindString(5, title)
        }

        val lastChanges = entity.lastChanges
        if (lastChanges != null) {
            stmt.bindString(6, lastChanges)
        }

        val content = entity.content
        if (content != null) {
            stmt.bindString(7, content)
        }

        val partialWarning = entity.partialWarning
        if(partialWarning != null) {
            stmt.bindLong(8, if(partialWarning) 1L else 0L)
        }

        val situationWarning = entity.situationWarning
        if(situationWarning != null) {
            stmt.bindLong(9, if(situationWarning) 1L else 0L)
        }

        val situationPartWarning = entity.situationPartWarning
        if(situationPartWarning != null) {
            stmt.bindLong(10, if(situationPartWarning) 1L else 0L)
        }

        val strId = entity.strId
        if (strId != null) {
            stmt.bindString(11, strId)
        }

        val countryId = entity.countryId
        if(countryId != null) {
            stmt.bindLong(12, countryId)
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a raw SQLiteStatement; indices must
     * change in both together.
     */
    override fun bindValues(stmt: SQLiteStatement, entity: TravelWarningByContentId) {
        stmt.clearBindings()

        val id = entity.id
        if (id != null) {
            stmt.bindLong(1, id)
        }

        val effective = entity.effective
        if(effective != null) {
            stmt.bindLong(2, effective)
        }

        val warning = entity.warning
        if(warning != null) {
            stmt.bindLong(3, if(warning) 1L else 0L)
        }

        stmt.bindLong(4, entity.lastModified!!)

        val title = entity.title
        if (title != null) {
            stmt.bindString(5, title)
        }

        val lastChanges = entity.lastChanges
        if (lastChanges != null) {
            stmt.bindString(6, lastChanges)
        }

        val content = entity.content
        if (content != null) {
            stmt.bindString(7, content)
        }

        val partialWarning = entity.partialWarning
        if(partialWarning != null) {
            stmt.bindLong(8, if(partialWarning) 1L else 0L)
        }

        val situationWarning = entity.situationWarning
        if(situationWarning != null) {
            stmt.bindLong(9, if(situationWarning) 1L else 0L)
        }

        val situationPartWarning = entity.situationPartWarning
        if(situationPartWarning != null) {
            stmt.bindLong(10, if(situationPartWarning) 1L else 0L)
        }

        val strId = entity.strId
        if (strId != null) {
            stmt.bindString(11, strId)
        }

        val countryId = entity.countryId
        if(countryId != null) {
            stmt.bindLong(12, countryId)
        }
    }

    /**
     * A null entity yields a null key instead of throwing.
     */
    override fun getKey(entity: TravelWarningByContentId?): Long? {
        return if(entity != null) entity.id else null
    }

    /**
     * An INTEGER PRIMARY KEY column holds the rowid, so the returned row id is the new _id. For
     * example, an insert that returns 7 sets entity.id to 7 and returns 7.
     */
    override fun updateKeyAfterInsert(entity: TravelWarningByContentId?, rowId: Long): Long? {
        entity?.id = rowId
        return rowId
    }

    /**
     * Only the id is checked, so an entity with id 0 still counts as having a key.
     */
    override fun hasKey(entity: TravelWarningByContentId?): Boolean {
        return entity?.id != null
    }


    /**
     * Returning true tells AbstractDao that entities of this type may be updated in place.
     */
    override fun isEntityUpdateable(): Boolean {
        return true
    }


    companion object {
        /**
         * dropTable uses this constant, but createTable writes the name literally, so a rename
         * must touch both.
         */
        const val TABLENAME = "COUNTRY_TRAVEL_WARNING_BY_CONTENT_ID"

        /** Creates the underlying database table.  */
        fun createTable(db: org.greenrobot.greendao.database.Database, ifNotExists: Boolean) {
            // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
            // "COUNTRY_TRAVEL_WARNING_BY_CONTENT_ID", which does nothing when the table already
            // exists.
            val constraint = if (ifNotExists) "IF NOT EXISTS " else ""

            // Column order matches the Properties ordinals 0 to 11. Only EFFECTIVE and
            // LAST_MODIFIED are NOT NULL, which is why readEntity reads those two without an
            // isNull check.
            db.execSQL("CREATE TABLE $constraint\"COUNTRY_TRAVEL_WARNING_BY_CONTENT_ID\" " +
                    "(" +
                    "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                    "\"EFFECTIVE\" INTEGER NOT NULL ," + // 1: effective
                    "\"WARNING\" INTEGER," +
                    "\"LAST_MODIFIED\" INTEGER NOT NULL ," + // 3: lastModified
                    "\"TITLE\" TEXT," + // 4: title
                    "\"LAST_CHANGES\" TEXT," + // 5:lastChanges
                    "\"CONTENT\" TEXT," + // 6: content
                    "\"PARTIAL_WARNING\" INTEGER," + // 7: partial warning
                    "\"SITUATION_WARNING\" INTEGER," + // 8: situation warning
                    "\"SITUATION_PART_WARNING\" INTEGER," + // 9: situation part warning
                    "\"STR_ID\" TEXT," + // 10: strId
                    "\"COUNTRY_ID\" INTEGER);") // 11: country id
        }

        /** Drops the underlying database table.  */
        fun dropTable(db: org.greenrobot.greendao.database.Database, ifExists: Boolean) {
            // With ifExists true the statement becomes DROP TABLE IF EXISTS
            // "COUNTRY_TRAVEL_WARNING_BY_CONTENT_ID"; with false, dropping a missing table raises
            // an SQL error.
            val sql = "DROP TABLE " + (if (ifExists) "IF EXISTS " else "") + "\"$TABLENAME\""
            db.execSQL(sql)
        }
    }

}
