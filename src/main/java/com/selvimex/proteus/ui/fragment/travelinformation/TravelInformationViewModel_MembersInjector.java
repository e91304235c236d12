/*
 * Holds a repository provider. injectMembers takes a repository from it and passes it to the
 * static injectApiRepository, which TravelInformationViewModel_Factory.get() also calls right
 * after constructing a view model.
 */
package com.selvimex.proteus.ui.fragment.travelinformation;

import com.selvimex.proteus.repository.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the repository field on a TravelInformationViewModel built elsewhere.
 */
public final class TravelInformationViewModel_MembersInjector implements MembersInjector<TravelInformationViewModel> {
    private final Provider<ApiRepository> apiRepositoryProvider;

    public TravelInformationViewModel_MembersInjector(Provider<ApiRepository> apiRepositoryProvider) {
        this.apiRepositoryProvider = apiRepositoryProvider;
    }

    public static MembersInjector<TravelInformationViewModel> create(Provider<ApiRepository> apiRepositoryProvider) {
        return new TravelInformationViewModel_MembersInjector(apiRepositoryProvider);
    }

    @Override
    public void injectMembers(TravelInformationViewModel instance) {
        injectApiRepository(instance, apiRepositoryProvider.get());
    }

    /**
     * Writes the field directly, so the field must be visible from this package; a second call
     * replaces the first repository.
     */
    public static void injectApiRepository(TravelInformationViewModel instance, ApiRepository apiRepository) {
        instance.apiRepository = apiRepository;
    }
}
