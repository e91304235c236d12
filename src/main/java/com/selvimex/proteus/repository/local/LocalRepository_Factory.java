/*
 * Creates a LocalRepository with its no-argument constructor and then assigns its ProteusDao
 * through LocalRepository_MembersInjector, so the DAO is set only after construction finishes.
 */
package com.selvimex.proteus.repository.local;

import com.selvimex.proteus.data.local.room.ProteusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalRepository_Factory implements Factory<LocalRepository> {
    private final Provider<ProteusDao> proteusDaoProvider;

    public LocalRepository_Factory(Provider<ProteusDao> proteusDaoProvider) {
        this.proteusDaoProvider = proteusDaoProvider;
    }

    @Override
    public LocalRepository get() {
        LocalRepository instance = newInstance();
        // The DAO provider is queried on each get, so each new LocalRepository receives whatever
        // instance that provider yields at that moment.
        LocalRepository_MembersInjector.injectProteusDao(instance, proteusDaoProvider.get());
        return instance;
    }

    public static LocalRepository_Factory create(Provider<ProteusDao> proteusDaoProvider) {
        return new LocalRepository_Factory(proteusDaoProvider);
    }

    public static LocalRepository newInstance() {
        return new LocalRepository();
    }
}
