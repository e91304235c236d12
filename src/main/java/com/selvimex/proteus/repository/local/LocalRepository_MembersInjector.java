/*
 * Sets the proteusDao field of a LocalRepository. The value is drawn from the stored provider in
 * injectMembers, or taken as an argument in the static injectProteusDao that
 * LocalRepository_Factory calls.
 */
package com.selvimex.proteus.repository.local;

import com.selvimex.proteus.data.local.room.ProteusDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalRepository_MembersInjector implements MembersInjector<LocalRepository> {
    private final Provider<ProteusDao> proteusDaoProvider;

    public LocalRepository_MembersInjector(Provider<ProteusDao> proteusDaoProvider) {
        this.proteusDaoProvider = proteusDaoProvider;
    }

    public static MembersInjector<LocalRepository> create(Provider<ProteusDao> proteusDaoProvider) {
        return new LocalRepository_MembersInjector(proteusDaoProvider);
    }

    @Override
    public void injectMembers(LocalRepository instance) {
        injectProteusDao(instance, proteusDaoProvider.get());
    }

    public static void injectProteusDao(LocalRepository instance, ProteusDao proteusDao) {
        // No null check happens on this path, so whatever value is passed, including null, is
        // stored.
        instance.proteusDao = proteusDao;
    }
}
