/*
 * Maps CountryTravelWarning objects to rows of the COUNTRY_TRAVEL_WARNING SQLite table for
 * greenDAO. Going out, the bindValues methods write each field into a prepared statement by
 * 1-based parameter position. Coming in, the readEntity methods read the same fields back from a
 * cursor at 0-based columns counted from an offset. Both directions and the Properties table
 * follow one column order, from _id through CONTENT. A column added or moved must therefore change
 * createTable, both bind methods, both read methods and Properties together. Booleans are stored
 * as the integers 1 and 0, and a null optional field becomes SQL NULL.
 */
package com.selvimex.proteus.data.local.db

import android.database.Cursor
import android.database.sqlite.SQLiteStatement

import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseStatement
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The key type is Long, held in the _id column; the second constructor ties the DAO to a
 * DaoSession, as DaoSession's init does.
 */
class CountryTravelWarningDao : AbstractDao<CountryTravelWarning, Long> {

    constructor(config: DaoConfig?) : super(config)
    constructor(config: DaoConfig?, daoSession: DaoSession) : super(config, daoSession)

    /**
     * Builds a new entity from the row at offset; with offset 0, column 0 is _id and column 10 is
     * CONTENT. Nullable columns are checked with isNull first, because getLong, getString and
     * getShort cannot themselves report NULL.
     */
    override fun readEntity(cursor: Cursor?, offset: Int): CountryTravelWarning {
        // LAST_MODIFIED and EFFECTIVE are read without a null check because the table declares
        // them NOT NULL. The two literal nulls fill constructor arguments that have no column, so
        // CONTENT at offset+10 goes to the thirteenth argument. A WARNING value of 1 reads as
        // true, 0 as false and NULL as null.
        val entity = CountryTravelWarning(
            if (cursor!!.isNull(offset + 0)) null else cursor.getLong(offset + 0),
            if (cursor.isNull(offset + 1)) null else cursor.getString(offset + 1),
            if (cursor.isNull(offset + 2)) null else cursor.getLong(offset + 2),
            cursor.getLong(offset + 3),
            cursor.getLong(offset + 4),
            if (cursor.isNull(offset + 5)) null else cursor.getString(offset + 5),
            if (cursor.isNull(offset + 6)) null else cursor.getString(offset + 6),
            if (cursor.isNull(offset + 7)) null else cursor.getString(offset + 7),
            if (cursor.isNull(offset + 8)) null else cursor.getShort(offset + 8) != 0.toShort(),
            if (cursor.isNull(offset + 9)) null else cursor.getShort(offset + 9) != 0.toShort(),
            null,
            null,
            if (cursor.isNull(offset + 10)) null else cursor.getString(offset + 10)
        )
        return entity
    }

    /**
     * Refills an existing entity from the same column layout instead of allocating one; the two
     * constructor slots that the other readEntity fills with null are not assigned here.
     */
    override fun readEntity(cursor: Cursor?, entity: CountryTravelWarning?, offset: Int) {
        entity!!.id = if (cursor!!.isNull(offset + 0)) null else cursor.getLong(offset + 0)
        entity.strId = if (cursor.isNull(offset + 1)) null else cursor.getString(offset + 1)
        entity.countryId = if (cursor.isNull(offset + 2)) null else cursor.getLong(offset + 2)
        entity.lastModified = cursor.getLong(offset + 3)
        entity.effective = cursor.getLong(offset + 4)
        entity.flagUrl = if (cursor.isNull(offset + 5)) null else cursor.getString(offset + 5)
        entity.title = if (cursor.isNull(offset + 6)) null else cursor.getString(offset + 6)
        entity.countryName = if (cursor.isNull(offset + 7)) null else cursor.getString(offset + 7)
        entity.warning = if (cursor.isNull(offset + 8)) null else cursor.getShort(offset + 8) != 0.toShort()
        entity.partialWarning = if (cursor.isNull(offset + 9)) null else cursor.getShort(offset + 9) != 0.toShort()
        entity.content = if (cursor.isNull(offset + 10)) null else cursor.getString(offset + 10)
    }

    /**
     * Reads only the _id column at offset, giving null when that column is NULL.
     */
    override fun readKey(cursor: Cursor?, offset: Int): Long? {
        return (if (cursor!!.isNull(offset + 0)) null else cursor.getLong(offset + 0))
    }

    /**
     * Binds through greenDAO's DatabaseStatement wrapper. clearBindings comes first so that a
     * field skipped for being null is bound as NULL, rather than keeping a value left on this
     * statement by the previous entity.
     */
    override fun bindValues(stmt: DatabaseStatement?, entity: CountryTravelWarning?) {
        stmt!!.clearBindings()

        // When id is null, parameter 1 stays NULL and SQLite picks a new key, because _id is
        // INTEGER PRIMARY KEY AUTOINCREMENT; updateKeyAfterInsert then copies that key back into
        // the entity.
        val id = entity!!.id
        if (id != null) {
            stmt.bindLong(1, id)
        }

        val strId = entity.strId
        if (strId != null) {
            stmt.bindString(2, strId)
        }

        val countryId = entity.countryId
        if (countryId != null) {
            stmt.bindLong(3, countryId)
        }
        // These two fields are forced with !! because their columns are NOT NULL, so a null
        // lastModified or effective throws NullPointerException before the statement runs.
        stmt.bindLong(4, entity.lastModified!!)
        stmt.bindLong(5, entity.effective!!)

        val flagUrl = entity.flagUrl
        if (flagUrl != null) {
            stmt.bindString(6, flagUrl)
        }

        val title = entity.title
        if (title != null) {
            stmt.bindString(7, title)
        }

        val countryName = entity.countryName
        if (countryName != null) {
            stmt.bindString(8, countryName)
        }

        // true is stored as 1 and false as 0; readEntity maps any non-zero value back to true.
        val warning = entity.warning
        if (warning != null) {
            stmt.bindLong(9, if (warning) {
                1L
            } else {
                0L
            })
        }

        val partialWarning = entity.partialWarning
        if (partialWarning != null) {
            stmt.bindLong(10, if (partialWarning) {
                1L
            } else {
                0L
            })
        }

        val content = entity.content
        if (content != null) {
            stmt.bindString(11, content)
        }
    }

    /**
     * Same parameter order and null handling as the DatabaseStatement overload, for the platform
     * statement type; a change to one overload must be made to both.
     */
    override fun bindValues(stmt: SQLiteStatement?, entity: CountryTravelWarning?) {
        stmt!!.clearBindings()

        val id = entity!!.id
        if (id != null) {
            stmt.bindLong(1, id)
        }

        val strId = entity.strId
        if (strId != null) {
            stmt.bindString(2, strId)
        }

        val countryId = entity.countryId
        if (countryId != null) {
            stmt.bindLong(3, countryId)
        }
        stmt.bindLong(4, entity.lastModified!!)
        stmt.bindLong(5, entity.effective!!)

        val flagUrl = entity.flagUrl
        if (flagUrl != null) {
            stmt.bindString(6, flagUrl)
        }

        val title = entity.title
        if (title != null) {
            stmt.bindString(7, title)
        }

        val countryName = entity.countryName
        if (countryName != null) {
            stmt.bindString(8, countryName)
        }

        val warning = entity.warning
        if (warning != null) {
            stmt.bindLong(9, if (warning) {
                1L
            } else {
                0L
            })
        }

        val partialWarning = entity.partialWarning
        if (partialWarning != null) {
            stmt.bindLong(10, if (partialWarning) {
                1L
            } else {
                0L
            })
        }

        val content = entity.content
        if (content != null) {
            stmt.bindString(11, content)
        }
    }

    /**
     * Returns null both for a null entity and for one whose id has not been set yet.
     */
    override fun getKey(entity: CountryTravelWarning?): Long? {
        return entity?.id
    }

    /**
     * A null entity, or one whose id is still null, counts as having no key.
     */
    override fun hasKey(entity: CountryTravelWarning?): Boolean {
        return entity?.id != null
    }

    override fun isEntityUpdateable(): Boolean {
        return true
    }

    /**
     * After an insert, writes the SQLite row id into the entity's id and returns it. With an
     * INTEGER PRIMARY KEY the row id and _id are the same value; for example, the first insert
     * into a never-used table gives 1 to both.
     */
    override fun updateKeyAfterInsert(entity: CountryTravelWarning?, rowId: Long): Long? {
        if (entity != null) {
            entity.id = rowId
        }
        return rowId
    }

    companion object {
        const val TABLENAME = "COUNTRY_TRAVEL_WARNING"

        /**
         * With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
         * "COUNTRY_TRAVEL_WARNING" (...), so it does nothing on an existing table; with false,
         * SQLite raises an error if the table is already there. Only LAST_MODIFIED and EFFECTIVE
         * are NOT NULL, matching the two fields that bindValues forces with !!.
         */
        fun createTable(db: Database, ifNotExists: Boolean) {
            val constraint = if (ifNotExists) "IF NOT EXISTS " else ""
            db.execSQL("CREATE TABLE $constraint\"COUNTRY_TRAVEL_WARNING\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                    "\"STR_ID\" TEXT," +
                    "\"COUNTRY_ID\" INTEGER," +
                    "\"LAST_MODIFIED\" INTEGER NOT NULL ," +
                    "\"EFFECTIVE\" INTEGER NOT NULL ," +
                    "\"FLAG_URL\" TEXT," +
                    "\"TITLE\" TEXT," +
                    "\"COUNTRY_NAME\" TEXT," +
                    "\"WARNING\" INTEGER," +
                    "\"PARTIAL_WARNING\" INTEGER," +
                    "\"CONTENT\" TEXT);")
        }

        /**
         * With ifExists true the statement is DROP TABLE IF EXISTS "COUNTRY_TRAVEL_WARNING", so a
         * missing table is not an error; with false, SQLite reports one.
         */
        fun dropTable(db: Database, ifExists: Boolean) {
            val sql = StringBuilder()
                .apply {
                    append("DROP TABLE ")
                    append(if (ifExists) "IF EXISTS " else "")
                    append("\"COUNTRY_TRAVEL_WARNING\"")
                }

            db.execSQL(sql.toString())
        }
    }

    /**
     * Holds query metadata for each field. The first number is the same 0-based position that
     * readEntity uses, the last string is the column name, and the true flag marks Id as the
     * primary key.
     */
    class Properties {
        companion object {
            @JvmField val Id = Property(0, Long::class.javaPrimitiveType, "id", true, "_id")
            @JvmField val StrId = Property(1, String::class.java, "strId", false, "STR_ID")
            @JvmField val CountryId = Property(2, Long::class.javaPrimitiveType, "countryId", false, "COUNTRY_ID")
            @JvmField val LastModified = Property(3, Long::class.javaPrimitiveType, "lastModified", false, "LAST_MODIFIED")
            @JvmField val Effective = Property(4, Long::class.javaPrimitiveType, "effective", false, "EFFECTIVE")
            @JvmField val FlagUrl = Property(5, String::class.java, "flagUrl", false, "FLAG_URL")
            @JvmField val Title = Property(6, String::class.java, "title", false, "TITLE")
            @JvmField val CountryName = Property(7, String::class.java, "countryName", false, "COUNTRY_NAME")
            @JvmField val Warning = Property(8, Boolean::class.javaPrimitiveType, "warning", false, "WARNING")
            @JvmField val PartialWarning = Property(9, Boolean::class.javaPrimitiveType, "partialWarning", false, "PARTIAL_WARNING")
            @JvmField val Content = Property(10, String::class.java, "content", false, "CONTENT")
        }
    }
}
