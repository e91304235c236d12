package com.selvimex.proteus.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GsonModule {

    /**
     * Provides the Gson object for parsing the json.
     */
    @Provides
    @Singleton
    fun providesGson(): Gson {
        // Default settings only: no custom adapters or naming policy, so JSON keys must match
        // field names exactly.
        return GsonBuilder().create()
    }
}
