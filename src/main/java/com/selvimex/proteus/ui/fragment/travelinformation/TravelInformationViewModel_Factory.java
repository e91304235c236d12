package com.selvimex.proteus.ui.fragment.travelinformation;

import com.selvimex.proteus.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a TravelInformationViewModel, then sets its repository, so get() never returns one with
 * the repository unset.
 */
public final class TravelInformationViewModel_Factory implements Factory<TravelInformationViewModel> {
    private final Provider<ApiRepository> apiRepositoryProvider;

    public TravelInformationViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
    }

    @Override
    public TravelInformationViewModel get() {
        // Construction then injection, in that order; the instance is returned only after the
        // repository is set.
        TravelInformationViewModel instance = newInstance();
        TravelInformationViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
        return instance;
    }

    /**
     * Holds only the provider; nothing is built until get() is called.
     */
    public static TravelInformationViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
        return new TravelInformationViewModel_Factory(apiRepositoryProvider);
    }

    /**
     * Only constructs; apiRepository remains unset until it is injected.
     */
    public static TravelInformationViewModel newInstance() {
        return new TravelInformationViewModel();
    }
}
