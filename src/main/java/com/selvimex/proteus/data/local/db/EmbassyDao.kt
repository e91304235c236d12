/*
 * Maps Embassy objects to rows of the EMBASSY SQLite table through greenDAO's AbstractDao, keyed
 * by a Long stored in the "_id" column. The Properties ordinals, the cursor reads, the statement
 * bindings and the CREATE TABLE column list all use one column order, so property ordinal n is
 * cursor column offset + n and statement parameter n + 1. Reading goes through readEntity and
 * readKey, and writing goes through bindValues. After an insert, updateKeyAfterInsert copies the
 * SQLite row id back into the entity. Adding, removing or reordering a column means changing all
 * four places together.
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
 * Both constructor arguments default to null and are passed straight to AbstractDao, which holds
 * the table configuration and the owning session.
 */
class EmbassyDao constructor(config: DaoConfig? = null, daoSession: DaoSession? = null) : AbstractDao<Embassy, Long>(config, daoSession) {
    /**
     * Properties of entity Embassy.
     * Can be used for QueryBuilder and for referencing column names.
     */
    class Properties {
        companion object {
            @JvmField
            val Id: Property = Property(0, java.lang.Long.TYPE, "id", true, "_id")
            @JvmField
            val StrId: Property = Property(1, String::class.java, "strId", false, "STR_ID")
            @JvmField
            val CountryId: Property = Property(2, java.lang.Long.TYPE, "countryId", false, "COUNTRY_ID")
            @JvmField
            val LastModified: Property = Property(3, java.lang.Long.TYPE, "lastModified", false, "LAST_MODIFIED")
            @JvmField
            val Title: Property = Property(4, String::class.java, "title", false, "TITLE")
            @JvmField
            val Leader: Property = Property(5, String::class.java, "leader", false, "LEADER")
            @JvmField
            val Locales: Property = Property(6, String::class.java, "locales", false, "LOCALES")
            @JvmField
            val Country: Property = Property(7, String::class.java, "country", false, "COUNTRY")
            @JvmField
            val Region: Property = Property(8, String::class.java, "region", false, "REGION")
            @JvmField
            val Zip: Property = Property(9, String::class.java, "zip", false, "ZIP")
            @JvmField
            val City: Property = Property(10, String::class.java, "city", false, "CITY")
            @JvmField
            val Street: Property = Property(11, String::class.java, "street", false, "STREET")
            @JvmField
            val Departments: Property = Property(12, String::class.java, "departments", false, "DEPARTMENTS")
            @JvmField
            val Fax: Property = Property(13, String::class.java, "fax", false, "FAX")
            @JvmField
            val Telefone: Property = Property(14, String::class.java, "telefone", false, "TELEFONE")
            @JvmField
            val Mail: Property = Property(15, String::class.java, "mail", false, "MAIL")
            @JvmField
            val Misc: Property = Property(16, String::class.java, "misc", false, "MISC")
            @JvmField
            val Postal: Property = Property(17, String::class.java, "postal", false, "POSTAL")
            @JvmField
            val Url: Property = Property(18, String::class.java, "url", false, "URL")
            @JvmField
            val Remark: Property = Property(19, String::class.java, "remark", false, "REMARK")
            @JvmField
            val Open: Property = Property(20, String::class.java, "open", false, "OPEN")
        }
    }

    /**
     * Builds a new Embassy from one row, reading column n at cursor position offset + n so that a
     * row holding several entities' columns can be split by offset. For example, with offset 0
     * title comes from column 4, and with offset 21 it comes from column 25. Each nullable column
     * is checked with isNull first so that SQL NULL becomes a Kotlin null. lastModified is read
     * directly because its column is NOT NULL. A null cursor throws at the first !!.
     */
    protected override fun readEntity(cursor: Cursor?, offset: Int): Embassy {
        val entity = Embassy(
                if (cursor!!.isNull(offset + 0)) null else cursor.getLong(offset + 0), // id
                if (cursor.isNull(offset + 1)) null else cursor.getString(offset + 1), // strId
                if (cursor.isNull(offset + 2)) null else cursor.getLong(offset + 2), // country_id
                cursor.getLong(offset + 3), // lastModified
                if (cursor.isNull(offset + 4)) null else cursor.getString(offset + 4), // title
                if (cursor.isNull(offset + 5)) null else cursor.getString(offset + 5), // leader
                if (cursor.isNull(offset + 6)) null else cursor.getString(offset + 6), // locales
                if (cursor.isNull(offset + 7)) null else cursor.getString(offset + 7), // country
                if (cursor.isNull(offset + 8)) null else cursor.getString(offset + 8), // region
                if (cursor.isNull(offset + 9)) null else cursor.getString(offset + 9), // zip
                if (cursor.isNull(offset + 10)) null else cursor.getString(offset + 10), // city
                if (cursor.isNull(offset + 11)) null else cursor.getString(offset + 11), // street
                if (cursor.isNull(offset + 12)) null else cursor.getString(offset + 12), // departments
                if (cursor.isNull(offset + 13)) null else cursor.getString(offset + 13), // fax
                if (cursor.isNull(offset + 14)) null else cursor.getString(offset + 14), // telefone
                if (cursor.isNull(offset + 15)) null else cursor.getString(offset + 15), // mail
                if (cursor.isNull(offset + 16)) null else cursor.getString(offset + 16), // misc
                if (cursor.isNull(offset + 17)) null else cursor.getString(offset + 17), // postal
                if (cursor.isNull(offset + 18)) null else cursor.getString(offset + 18), // url
                if (cursor.isNull(offset + 19)) null else cursor.getString(offset + 19), // remark
                if (cursor.isNull(offset + 20)) null else cursor.getString(offset + 20) // open
        )
        return entity
    }

    /**
     * Refreshes an existing entity in place, using the same column layout and NULL handling as the
     * constructor-based readEntity, so the two must change together. Every field is overwritten,
     * including id.
     */
    protected override fun readEntity(cursor: Cursor?, entity: Embassy?, offset: Int) {
        entity!!.id = if (cursor!!.isNull(offset + 0)) null else cursor.getLong(offset + 0)
        entity.strId = if (cursor.isNull(offset + 1)) null else cursor.getString(offset + 1)
        entity.countryId = if (cursor.isNull(offset + 2)) null else cursor.getLong(offset + 2)
        entity.lastModified = cursor.getLong(offset + 3)
        entity.title = if (cursor.isNull(offset + 4)) null else cursor.getString(offset + 4)
        entity.leader = if (cursor.isNull(offset + 5)) null else cursor.getString(offset + 5)
        entity.locales = if (cursor.isNull(offset + 6)) null else cursor.getString(offset + 6)
        entity.country = if (cursor.isNull(offset + 7)) null else cursor.getString(offset + 7)
        entity.region = if (cursor.isNull(offset + 8)) null else cursor.getString(offset + 8)
        entity.zip = if (cursor.isNull(offset + 9)) null else cursor.getString(offset + 9)
        entity.city = if (cursor.isNull(offset + 10)) null else cursor.getString(offset + 10)
        entity.street = if (cursor.isNull(offset + 11)) null else cursor.getString(offset + 11)
        entity.departments = if (cursor.isNull(offset + 12)) null else cursor.getString(offset + 12)
        entity.fax = if (cursor.isNull(offset + 13)) null else cursor.getString(offset + 13)
        entity.telefone = if (cursor.isNull(offset + 14)) null else cursor.getString(offset + 14)
        entity.mail = if (cursor.isNull(offset + 15)) null else cursor.getString(offset + 15)
        entity.misc = if (cursor.isNull(offset + 16)) null else cursor.getString(offset + 16)
        entity.postal = if (cursor.isNull(offset + 17)) null else cursor.getString(offset + 17)
        entity.url = if (cursor.isNull(offset + 18)) null else cursor.getString(offset + 18)
        entity.remark = if (cursor.isNull(offset + 19)) null else cursor.getString(offset + 19)
        entity.open = if (cursor.isNull(offset + 20)) null else cursor.getString(offset + 20)
    }

    /** @inheritdoc  */
    protected override fun readKey(cursor: Cursor?, offset: Int): Long? {
        // Reads only the key column. A NULL "_id" yields a null key instead of 0, which getLong
        // would return.
        return if (cursor?.isNull(offset + 0)!!) null else cursor.getLong(offset + 0)
    }

    /** @inheritdoc  */
    protected override fun updateKeyAfterInsert(entity: Embassy?, rowId: Long): Long? {
        // SQLite's row id for an INTEGER PRIMARY KEY column is that column's value, so it becomes
        // the entity's id. The row id is returned even when entity is null and nothing was
        // assigned.
        entity?.id = rowId
        return rowId
    }

    /** @inheritdoc  */
    override fun getKey(entity: Embassy?): Long? = entity?.id

    /** @inheritdoc  */
    protected override fun hasKey(entity: Embassy?): Boolean {
        // False both for a null entity and for an entity whose id is still null.
        return entity?.id != null
    }

    /** @inheritdoc  */
    override fun isEntityUpdateable(): Boolean {
        // Returns true on every call, so entities of this DAO are reported as updateable.
        return true
    }

    /**
     * Binds one entity's fields to an insert or update statement using 1-based parameter indexes,
     * each equal to the property ordinal + 1. For example, title has ordinal 4 and is bound at
     * index 5. clearBindings runs first so that a reused statement does not keep values from the
     * previous entity. A field that is null is skipped and so stays NULL.
     */
    protected override fun bindValues(stmt: DatabaseStatement?, entity: Embassy?) {
        stmt?.clearBindings()

        entity?.id?.let { stmt?.bindLong(1, it) }
        entity?.strId?.let { stmt?.bindString(2, it) }
        entity?.countryId?.let { stmt?.bindLong(3, it) }
        // Bound without a null check to match the NOT NULL column. A null entity makes the !!
        // throw a NullPointerException here.
        stmt?.bindLong(4, entity?.lastModified!!)
        entity?.title?.let { stmt?.bindString(5, it) }
        entity?.leader?.let { stmt?.bindString(6, it) }
        entity?.locales?.let { stmt?.bindString(7, it) }
        entity?.country?.let { stmt?.bindString(8, it) }
        entity?.region?.let { stmt?.bindString(9, it) }
        entity?.zip?.let { stmt?.bindString(10, it) }
        entity?.city?.let { stmt?.bindString(11, it) }
        entity?.street?.let { stmt?.bindString(12, it) }
        entity?.departments?.let { stmt?.bindString(13, it) }
        entity?.fax?.let { stmt?.bindString(14, it) }
        entity?.telefone?.let { stmt?.bindString(15, it) }
        entity?.mail?.let { stmt?.bindString(16, it) }
        entity?.misc?.let { stmt?.bindString(17, it) }
        entity?.postal?.let { stmt?.bindString(18, it) }
        entity?.url?.let { stmt?.bindString(19, it) }
        entity?.remark?.let { stmt?.bindString(20, it) }
        entity?.open?.let { stmt?.bindString(21, it) }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement with identical indexes.
     * Both overloads must stay in step with each other and with the column list.
     */
    override fun bindValues(stmt: SQLiteStatement?, entity: Embassy?) {
        stmt?.clearBindings()

        entity?.id?.let { stmt?.bindLong(1, it) }
        entity?.strId?.let { stmt?.bindString(2, it) }
        entity?.countryId?.let { stmt?.bindLong(3, it) }
        stmt?.bindLong(4, entity?.lastModified!!)
        entity?.title?.let { stmt?.bindString(5, it) }
        entity?.leader?.let { stmt?.bindString(6, it) }
        entity?.locales?.let { stmt?.bindString(7, it) }
        entity?.country?.let { stmt?.bindString(8, it) }
        entity?.region?.let { stmt?.bindString(9, it) }
        entity?.zip?.let { stmt?.bindString(10, it) }
        entity?.city?.let { stmt?.bindString(11, it) }
        entity?.street?.let { stmt?.bindString(12, it) }
        entity?.departments?.let { stmt?.bindString(13, it) }
        entity?.fax?.let { stmt?.bindString(14, it) }
        entity?.telefone?.let { stmt?.bindString(15, it) }
        entity?.mail?.let { stmt?.bindString(16, it) }
        entity?.misc?.let { stmt?.bindString(17, it) }
        entity?.postal?.let { stmt?.bindString(18, it) }
        entity?.url?.let { stmt?.bindString(19, it) }
        entity?.remark?.let { stmt?.bindString(20, it) }
        entity?.open?.let { stmt?.bindString(21, it) }
    }

    /**
     * Table-level helpers that run raw SQL against a Database, independent of any DAO instance.
     */
    companion object {

        /**
         * Must equal the table name quoted inside the CREATE and DROP statements below.
         */
        const val TABLENAME = "EMBASSY"
        fun createTable(db: Database, ifNotExists: Boolean) {
            // With ifNotExists set, running the statement on a database that already has the table
            // is a no-op instead of an error.
            val constraint = if (ifNotExists) "IF NOT EXISTS " else ""
            // The column order here defines the cursor positions read above. "_id" uses
            // AUTOINCREMENT, so a row inserted with a null id gets a fresh, increasing key.
            // LAST_MODIFIED is the only NOT NULL column besides the key.
            db.execSQL("CREATE TABLE " + constraint + "\"EMBASSY\" (" +
                    "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                    "\"STR_ID\" TEXT," + // 1: strId
                    "\"COUNTRY_ID\" INTEGER," + // 2: countryId
                    "\"LAST_MODIFIED\" INTEGER NOT NULL ," + // 3: lastModified
                    "\"TITLE\" TEXT," + // 4: title
                    "\"LEADER\" TEXT," + // 5: leader
                    "\"LOCALES\" TEXT," + // 6: locales
                    "\"COUNTRY\" TEXT," + // 7: country
                    "\"REGION\" TEXT," + // 8: region
                    "\"ZIP\" TEXT," + // 9: zip
                    "\"CITY\" TEXT," + // 10: city
                    "\"STREET\" TEXT," + // 11: street
                    "\"DEPARTMENTS\" TEXT," + // 12: departments
                    "\"FAX\" TEXT," + // 13: fax
                    "\"TELEFONE\" TEXT," + // 14: telefone
                    "\"MAIL\" TEXT," + // 15: mail
                    "\"MISC\" TEXT," + // 16: misc
                    "\"POSTAL\" TEXT," + // 17: postal
                    "\"URL\" TEXT," + // 18: url
                    "\"REMARK\" TEXT," + // 19: remark
                    "\"OPEN\" TEXT);") // 20: open
        }

        /** Drops the underlying database table.  */
        fun dropTable(db: Database, ifExists: Boolean) {
            // With ifExists set, dropping a table that is not there is a no-op. Without it,
            // execSQL fails on a missing table. Any stored rows are lost either way.
            val sql = "DROP TABLE " + (if (ifExists) "IF EXISTS " else "") + "\"EMBASSY\""
            db.execSQL(sql)
        }
    }

}
