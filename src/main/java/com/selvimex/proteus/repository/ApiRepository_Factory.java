/*
 * Creates an ApiRepository with its no-argument constructor and then sets its ProteusApi field
 * through ApiRepository_MembersInjector, so the repository is complete only once get has returned.
 */
package com.selvimex.proteus.repository;

import com.selvimex.proteus.data.remote.ProteusApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepository_Factory implements Factory<ApiRepository> {
    private final Provider<ProteusApi> proteusApiProvider;

    public ApiRepository_Factory(Provider<ProteusApi> proteusApiProvider) {
        this.proteusApiProvider = proteusApiProvider;
    }

    @Override
    public ApiRepository get() {
        ApiRepository instance = newInstance();
        // Field injection happens after construction, so the ApiRepository constructor cannot yet
        // see proteusApi.
        ApiRepository_MembersInjector.injectProteusApi(instance, proteusApiProvider.get());
        return instance;
    }

    public static ApiRepository_Factory create(Provider<ProteusApi> proteusApiProvider) {
        return new ApiRepository_Factory(proteusApiProvider);
    }

    public static ApiRepository newInstance() {
        return new ApiRepository();
    }
}
