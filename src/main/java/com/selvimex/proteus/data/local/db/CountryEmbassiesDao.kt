/*
 * Maps CountryEmbassies entities to and from the COUNTRY_EMBASSIES table for greenDAO. The column
 * order in createTable sets indexes 0 to 4, which Properties, the read methods and the bind
 * methods all share. Reads go from cursor to entity, writes from entity to statement, and after an
 * insert the new row id is copied back into the entity. The entity's title field has no column and
 * is neither read nor bound.
 */
package com.selvimex.proteus.data.local.db

import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseStatement
import org.greenrobot.greendao.internal.DaoConfig

open class CountryEmbassiesDao : AbstractDao<CountryEmbassies, Long> {

	companion object {
        const val TABLENAME: kotlin.String = "COUNTRY_EMBASSIES"

        fun createTable(db: Database, ifNotExists: Boolean) {
			// With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling
			// it on an existing table does nothing instead of failing.
			val constraint = if (ifNotExists) "IF NOT EXISTS " else ""
			// _id is AUTOINCREMENT, so inserting with a null id lets SQLite assign one;
			// LAST_MODIFIED is NOT NULL, which the read and bind methods rely on.
			db.execSQL("CREATE TABLE " + constraint + "\"COUNTRY_EMBASSIES\" (" +
					"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
					"\"STR_ID\" TEXT," + // 1: strId
					"\"LAST_MODIFIED\" INTEGER NOT NULL ," + // 2: lastModified
					"\"COUNTRY_NAME\" TEXT," + // 3: countryName
					"\"FLAG_URL\" TEXT);") // 4: flagURL
		}

        fun dropTable(db: Database, ifExists: Boolean) {
			val sql = "DROP TABLE " + (if (ifExists) "IF EXISTS " else "") + "\"COUNTRY_EMBASSIES\""
			db.execSQL(sql)
		}
	}

    class Properties(){
        companion object {
            @JvmField
            val Id = Property(0, Long::class.javaPrimitiveType,
                "id", true, "_id")
            @JvmField
            val StrId = Property(1, String::class.java, "strId", false,
                "STR_ID")
            @JvmField
            val LastModified = Property(2, Long::class.javaPrimitiveType,
                "lastModified", false, "LAST_MODIFIED")
            @JvmField
            val CountryName = Property(3, String::class.java, "countryName", false,
                "COUNTRY_NAME")
            @JvmField
            val FlagURL = Property(4, String::class.java, "flagURL", false,
                "FLAG_URL")
        }
    }

	constructor(config: DaoConfig?): super(config) 

    constructor(config: DaoConfig?, daoSession: DaoSession): super(config, daoSession)

    override fun readEntity(cursor: Cursor?, offset: Int): CountryEmbassies {
		// Columns are read relative to offset so this entity can follow other columns in a joined
		// cursor; for example, with offset 3, countryName comes from column 6.
		val entity = CountryEmbassies( 
			if (cursor!!.isNull(offset + 0)) null else cursor.getLong(offset + 0), // id
			if (cursor.isNull(offset + 1)) null else cursor.getString(offset + 1), // strId
			cursor.getLong(offset + 2), // lastModified
			if (cursor.isNull(offset + 3)) null else cursor.getString(offset + 3), // countryName
			if (cursor.isNull(offset + 4)) null else cursor.getString(offset + 4) // flagURL
		)
		return entity
    }
     
    override fun readEntity(cursor: Cursor?, entity: CountryEmbassies?, offset: Int) {
		// A null entity is skipped; otherwise every mapped field is overwritten from the cursor.
		if (entity != null)
		{
			entity.id = if (cursor!!.isNull(offset + 0)) null else cursor.getLong(offset + 0)
			entity.strId = if (cursor.isNull(offset + 1)) null else cursor.getString(offset + 1)
			entity.lastModified = cursor.getLong(offset + 2)
			entity.countryName = if (cursor.isNull(offset + 3)) null else cursor.getString(offset + 3)
			entity.flagURL = if (cursor.isNull(offset + 4)) null else cursor.getString(offset + 4)
		}
    }

    override fun readKey(cursor: Cursor?, offset: Int): Long? {
        return if (cursor!!.isNull(offset + 0)) null else cursor.getLong(offset + 0)
    }

    override fun bindValues(stmt: DatabaseStatement?, entity: CountryEmbassies?) {
		// Clearing first means any field that is null and so not bound is written as NULL, not as
		// a value left from the previous entity.
		stmt?.clearBindings()
 
        entity?.id?.let { value ->stmt?.bindLong(1, value) }

        entity?.strId?.let { value ->stmt?.bindString(2, value) }
        // A null lastModified throws here before the statement runs, matching the NOT NULL column.
        stmt?.bindLong(3, entity?.lastModified!!)

        entity?.countryName?.let { value ->stmt?.bindString(4, value) }

        entity?.flagURL?.let { value ->stmt?.bindString(5, value) }
    }

    override fun bindValues(stmt: SQLiteStatement?, entity: CountryEmbassies?) {
        stmt?.clearBindings()
 
        entity?.id?.let { value ->stmt?.bindLong(1, value) }

        entity?.strId?.let { value ->stmt?.bindString(2, value) }
        stmt?.bindLong(3, entity?.lastModified!!)

        entity?.countryName?.let { value ->stmt?.bindString(4, value) }

        entity?.flagURL?.let { value ->stmt?.bindString(5, value) }
    }

    /**
     * Copies the id SQLite assigned into the entity, so getKey and hasKey reflect the stored row
     * afterwards.
     */
    override fun updateKeyAfterInsert(entity: CountryEmbassies?, rowId: Long):Long? {
        entity?.id = rowId
        return rowId
    }

    override fun getKey(entity: CountryEmbassies?): Long? {
        return entity?.id
    }

    override fun hasKey(entity: CountryEmbassies?): Boolean {
        return entity?.id != null
    }

    override fun isEntityUpdateable(): Boolean {
        return true
    }
    
}
