package com.selvimex.proteus.di.module

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PrefsModule {

    /**
     * Provides the SharedPreference object for storing the user data into shared prefs.
     *
     * @param context the application context.
     * @return the shared prefs object.
     */

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // One shared private file for the whole app; the name must stay the same or previously
        // saved values are no longer read.
        return context.getSharedPreferences(
            "SharedPreferences",
            Context.MODE_PRIVATE
        )
    }
}
