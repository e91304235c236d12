/*
 * Sets the apiRepository, localRepository and sharedData fields of an existing MainViewModel.
 * injectMembers reads one value from each stored provider and assigns them in that fixed order.
 * Each of the three static methods assigns a single field, and MainViewModel_Factory calls them
 * right after construction. Nothing is returned, and the instance passed in is changed in place.
 */
package com.selvimex.proteus.ui.fragment.mainfragment;

import com.selvimex.proteus.data.preferences.SharedData;
import com.selvimex.proteus.repository.ApiRepository;
import com.selvimex.proteus.repository.local.LocalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
    private final Provider<ApiRepository> apiRepositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    private final Provider<SharedData> sharedDataProvider;

    public MainViewModel_MembersInjector(Provider<ApiRepository> apiRepositoryProvider,
                                         Provider<LocalRepository> localRepositoryProvider,
                                         Provider<SharedData> sharedDataProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.sharedDataProvider = sharedDataProvider;
    }

    public static MembersInjector<MainViewModel> create(Provider<ApiRepository> apiRepositoryProvider,
                                                        Provider<LocalRepository> localRepositoryProvider,
                                                        Provider<SharedData> sharedDataProvider) {
        return new MainViewModel_MembersInjector(apiRepositoryProvider, localRepositoryProvider, sharedDataProvider);
    }

    @Override
    public void injectMembers(MainViewModel instance) {
        // The providers are asked in field order, so if obtaining the ApiRepository throws, the
        // other two fields stay untouched.
        injectApiRepository(instance, apiRepositoryProvider.get());
        injectLocalRepository(instance, localRepositoryProvider.get());
        injectSharedData(instance, sharedDataProvider.get());
    }

    /**
     * Because the fields are written directly, these members cannot be private in MainViewModel,
     * and a later call replaces the earlier value.
     */
    public static void injectApiRepository(MainViewModel instance, ApiRepository apiRepository) {
        instance.apiRepository = apiRepository;
    }

    public static void injectLocalRepository(MainViewModel instance, LocalRepository localRepository) {
        instance.localRepository = localRepository;
    }

    public static void injectSharedData(MainViewModel instance, SharedData sharedData) {
        instance.sharedData = sharedData;
    }
}
