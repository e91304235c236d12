/*
 * Supplies a Gson instance to Dagger by passing the stored module to the module's providesGson
 * method, from either get or the static providesGson.
 */
package com.selvimex.proteus.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvidesGsonFactory implements Factory<Gson> {
    private final GsonModule module;

    public GsonModule_ProvidesGsonFactory(GsonModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return providesGson(module);
    }

    public static GsonModule_ProvidesGsonFactory create(GsonModule module) {
        return new GsonModule_ProvidesGsonFactory(module);
    }

    public static Gson providesGson(GsonModule instance) {
        // checkNotNullFromProvides throws if the module method returns null, so a null Gson never
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.providesGson());
    }
}
