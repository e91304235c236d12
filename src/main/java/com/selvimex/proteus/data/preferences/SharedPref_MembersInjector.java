/*
 * Fills the two dependencies of a SharedPref that already exists. injectMembers takes one value
 * from each provider and passes it to the static setters. SharedPref_Factory calls the same
 * setters right after the no-argument constructor. Every injectMembers call asks both providers
 * again.
 */
package com.selvimex.proteus.data.preferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the sharedPreferences and gson fields of an existing SharedPref directly.
 */
public final class SharedPref_MembersInjector implements MembersInjector<SharedPref> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<Gson> gsonProvider;

    public SharedPref_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
                                      Provider<Gson> gsonProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<SharedPref> create(Provider<SharedPreferences> sharedPreferencesProvider,
                                                     Provider<Gson> gsonProvider) {
        return new SharedPref_MembersInjector(sharedPreferencesProvider, gsonProvider);
    }

    @Override
    public void injectMembers(SharedPref instance) {
        // If the first provider throws, gson is never set, so the object is left half filled.
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    /**
     * Static, so the factory can set the field without building an injector.
     */
    public static void injectSharedPreferences(SharedPref instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectGson(SharedPref instance, Gson gson) {
        instance.gson = gson;
    }
}
