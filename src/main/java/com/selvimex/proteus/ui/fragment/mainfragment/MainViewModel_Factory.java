/*
 * Builds a MainViewModel by calling its no-argument constructor and then filling three fields
 * through the static setters in MainViewModel_MembersInjector: the API repository, the local
 * repository and the SharedData, in that order. Each get call produces a new view model and
 * queries all three providers again. create and newInstance let callers obtain the factory, or a
 * bare uninjected view model, separately.
 */
package com.selvimex.proteus.ui.fragment.mainfragment;

import com.selvimex.proteus.data.preferences.SharedData;
import com.selvimex.proteus.repository.ApiRepository;
import com.selvimex.proteus.repository.local.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
    private final Provider<ApiRepository> apiRepositoryProvider;

    private final Provider<LocalRepository> localRepositoryProvider;

    private final Provider<SharedData> sharedDataProvider;

    public MainViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider,
                                 Provider<LocalRepository> localRepositoryProvider,
                                 Provider<SharedData> sharedDataProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.sharedDataProvider = sharedDataProvider;
    }

    @Override
    public MainViewModel get() {
        // newInstance returns the view model with all three fields still unset, and the calls
        // below fill them before it is returned.
        MainViewModel instance = newInstance();
        MainViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        MainViewModel_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
        MainViewModel_MembersInjector.injectSharedData(instance, sharedDataProvider.get());
        return instance;
    }

    public static MainViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider,
                                               Provider<LocalRepository> localRepositoryProvider,
                                               Provider<SharedData> sharedDataProvider) {
        return new MainViewModel_Factory(apiRepositoryProvider, localRepositoryProvider, sharedDataProvider);
    }

    public static MainViewModel newInstance() {
        return new MainViewModel();
    }
}
