/*
 * Supplies the app's Room database and its DAO as singletons, building the database from the
 * application context. The DAO provider takes the database as its parameter, so both share the one
 * database instance.
 */
package com.selvimex.proteus.di.module

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.selvimex.proteus.data.local.room.ProteusDao
import com.selvimex.proteus.data.local.room.ProteusDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ProteusRoomModule {

    @Provides
    @Singleton
    fun providesRoomDatabase(context: Context): ProteusDatabase {
        // Using applicationContext keeps the singleton database from holding a shorter-lived
        // context. The destructive-migration fallback drops and recreates tables when the schema
        // version changes and no migration is provided, which loses stored rows.
        return Room.databaseBuilder(
            context.applicationContext
            , ProteusDatabase::class.java
            , "fein_database"
        )
            .fallbackToDestructiveMigration()
            .addCallback(object : RoomDatabase.Callback() {
                // Runs only when the database file is first created, not on every open, and only
                // logs the open state and the integrity check.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    Log.d("", "dataBase is open :  ${db.isOpen}")
                    Log.d("", "dataBase integrity is Ok :  ${db.isDatabaseIntegrityOk}")

                }
            })
            .build()
    }

    @Provides
    @Singleton
    fun providesDao(proteusDatabase: ProteusDatabase): ProteusDao {
        return proteusDatabase.proteusDao()
    }

}
