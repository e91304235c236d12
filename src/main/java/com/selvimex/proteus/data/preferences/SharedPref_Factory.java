package com.selvimex.proteus.data.preferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SharedPref with its no-argument constructor and then sets both fields, so the
 * constructor cannot use them.
 */
public final class SharedPref_Factory implements Factory<SharedPref> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<Gson> gsonProvider;

    public SharedPref_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
                              Provider<Gson> gsonProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SharedPref get() {
        // Each get() builds a new SharedPref and asks each provider once.
        SharedPref instance = newInstance();
        // Fields are set in the order shared preferences, gson, matching the members injector.
        SharedPref_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        SharedPref_MembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }

    /**
     * create only wraps the providers; nothing is built until get() is called.
     */
    public static SharedPref_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
                                            Provider<Gson> gsonProvider) {
        return new SharedPref_Factory(sharedPreferencesProvider, gsonProvider);
    }

    /**
     * Both fields are unset on the returned instance; a caller must inject them before use.
     */
    public static SharedPref newInstance() {
        return new SharedPref();
    }
}
