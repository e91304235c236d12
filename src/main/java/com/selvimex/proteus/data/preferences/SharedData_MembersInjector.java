/*
 * Lets Dagger fill pref on an existing SharedData. injectMembers takes a SharedPref from the
 * provider on every call, and SharedData_Factory reuses the static setter.
 */
package com.selvimex.proteus.data.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the pref field of an existing SharedData directly.
 */
public final class SharedData_MembersInjector implements MembersInjector<SharedData> {
    private final Provider<SharedPref> prefProvider;

    public SharedData_MembersInjector(Provider<SharedPref> prefProvider) {
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<SharedData> create(Provider<SharedPref> prefProvider) {
        return new SharedData_MembersInjector(prefProvider);
    }

    @Override
    public void injectMembers(SharedData instance) {
        injectPref(instance, prefProvider.get());
    }

    public static void injectPref(SharedData instance, SharedPref pref) {
        // The direct assignment needs pref to be reachable from this package; a private field
        // would not compile here.
        instance.pref = pref;
    }
}
