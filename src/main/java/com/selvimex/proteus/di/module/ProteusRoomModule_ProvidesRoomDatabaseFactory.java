/*
 * Produces the ProteusDatabase for Dagger. get pulls a Context from its provider and hands it to
 * the module's providesRoomDatabase, and the static overload makes the same call with an explicit
 * module and Context. A null result is rejected rather than injected.
 */
package com.selvimex.proteus.di.module;

import android.content.Context;

import com.selvimex.proteus.data.local.room.ProteusDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProteusRoomModule_ProvidesRoomDatabaseFactory implements Factory<ProteusDatabase> {
    private final ProteusRoomModule module;

    private final Provider<Context> contextProvider;

    public ProteusRoomModule_ProvidesRoomDatabaseFactory(ProteusRoomModule module,
                                                         Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ProteusDatabase get() {
        // A fresh Context lookup happens on each call, and this factory keeps no instance of its
        // own, so repeated get calls invoke the module method again.
        return providesRoomDatabase(module, contextProvider.get());
    }

    public static ProteusRoomModule_ProvidesRoomDatabaseFactory create(ProteusRoomModule module,
                                                                       Provider<Context> contextProvider) {
        return new ProteusRoomModule_ProvidesRoomDatabaseFactory(module, contextProvider);
    }

    public static ProteusDatabase providesRoomDatabase(ProteusRoomModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesRoomDatabase(context));
    }
}
