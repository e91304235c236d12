/*
 * Gives Dagger a SharedData on each get() call. A new instance comes from newInstance, and its
 * pref comes from the provider at that moment, set through the members injector's static setter.
 */
package com.selvimex.proteus.data.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates SharedData with its no-argument constructor and then sets pref, so the constructor
 * cannot use it.
 */
public final class SharedData_Factory implements Factory<SharedData> {
    private final Provider<SharedPref> prefProvider;

    public SharedData_Factory(Provider<SharedPref> prefProvider) {
        this.prefProvider = prefProvider;
    }

    @Override
    public SharedData get() {
        SharedData instance = newInstance();
        // The same static setter is used by SharedData_MembersInjector, so both paths set pref the
        // same way.
        SharedData_MembersInjector.injectPref(instance, prefProvider.get());
        return instance;
    }

    public static SharedData_Factory create(Provider<SharedPref> prefProvider) {
        return new SharedData_Factory(prefProvider);
    }

    public static SharedData newInstance() {
        return new SharedData();
    }
}
