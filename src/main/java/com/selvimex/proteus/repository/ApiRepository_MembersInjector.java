/*
 * Fills the proteusApi field of an existing ApiRepository. The value comes from the stored
 * provider in injectMembers, or from the caller in the static injectProteusApi, which
 * ApiRepository_Factory also uses.
 */
package com.selvimex.proteus.repository;

import com.selvimex.proteus.data.remote.ProteusApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiRepository_MembersInjector implements MembersInjector<ApiRepository> {
    private final Provider<ProteusApi> proteusApiProvider;

    public ApiRepository_MembersInjector(Provider<ProteusApi> proteusApiProvider) {
        this.proteusApiProvider = proteusApiProvider;
    }

    public static MembersInjector<ApiRepository> create(Provider<ProteusApi> proteusApiProvider) {
        return new ApiRepository_MembersInjector(proteusApiProvider);
    }

    @Override
    public void injectMembers(ApiRepository instance) {
        injectProteusApi(instance, proteusApiProvider.get());
    }

    public static void injectProteusApi(ApiRepository instance, ProteusApi proteusApi) {
        // The field is written directly, so it must be visible from this package, and any previous
        // value is overwritten.
        instance.proteusApi = proteusApi;
    }
}
