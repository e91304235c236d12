/*
 * Turns PrefsModule.provideSharedPreferences into a Dagger factory. get takes a Context from the
 * provider and passes it, with the module instance held here, to the static helper, which calls
 * the module method. Nothing is cached, so each get call asks the module again.
 */
package com.selvimex.proteus.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the SharedPreferences from the module with a Context taken from the provider at each get()
 * call.
 */
public final class PrefsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    /**
     * Held because the provides method is an instance method, called on this module.
     */
    private final PrefsModule module;

    private final Provider<Context> contextProvider;

    public PrefsModule_ProvideSharedPreferencesFactory(PrefsModule module,
                                                       Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, contextProvider.get());
    }

    public static PrefsModule_ProvideSharedPreferencesFactory create(PrefsModule module,
                                                                     Provider<Context> contextProvider) {
        return new PrefsModule_ProvideSharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(PrefsModule instance, Context context) {
        // A null result from the module method makes this throw NullPointerException instead of
        // returning null.
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
    }
}
