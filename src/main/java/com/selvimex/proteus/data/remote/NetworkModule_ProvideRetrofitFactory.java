package com.selvimex.proteus.data.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * NetworkModule is a Kotlin object, so this factory holds no module instance and calls it through
 * NetworkModule.INSTANCE. Each get() builds a new ProteusApi.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<ProteusApi> {
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideRetrofitFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ProteusApi get() {
        // The Context is taken from its provider on each call, and each call builds a new
        // ProteusApi.
        return provideRetrofit(contextProvider.get());
    }

    public static NetworkModule_ProvideRetrofitFactory create(Provider<Context> contextProvider) {
        return new NetworkModule_ProvideRetrofitFactory(contextProvider);
    }

    public static ProteusApi provideRetrofit(Context context) {
        // Throws at once if provideRetrofit returns null, instead of failing later at first use.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(context));
    }
}
