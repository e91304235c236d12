/*
 * Builds a ProteusDao for Dagger by first asking the database provider for a ProteusDatabase and
 * then passing it to the module's providesDao method. The database is fetched again on each get
 * call, so whether one database is shared depends on how that provider is scoped.
 */
package com.selvimex.proteus.di.module;

import com.selvimex.proteus.data.local.room.ProteusDao;
import com.selvimex.proteus.data.local.room.ProteusDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProteusRoomModule_ProvidesDaoFactory implements Factory<ProteusDao> {
    private final ProteusRoomModule module;

    private final Provider<ProteusDatabase> proteusDatabaseProvider;

    public ProteusRoomModule_ProvidesDaoFactory(ProteusRoomModule module,
                                                Provider<ProteusDatabase> proteusDatabaseProvider) {
        this.module = module;
        this.proteusDatabaseProvider = proteusDatabaseProvider;
    }

    @Override
    public ProteusDao get() {
        // The database is resolved before the module method runs, and a null DAO from the module
        // is rejected by checkNotNullFromProvides.
        return providesDao(module, proteusDatabaseProvider.get());
    }

    public static ProteusRoomModule_ProvidesDaoFactory create(ProteusRoomModule module,
                                                              Provider<ProteusDatabase> proteusDatabaseProvider) {
        return new ProteusRoomModule_ProvidesDaoFactory(module, proteusDatabaseProvider);
    }

    public static ProteusDao providesDao(ProteusRoomModule instance, ProteusDatabase proteusDatabase) {
        return Preconditions.checkNotNullFromProvides(instance.providesDao(proteusDatabase));
    }
}
