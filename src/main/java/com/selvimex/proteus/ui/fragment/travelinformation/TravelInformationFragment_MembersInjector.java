/*
 * Holds a provider of view models. injectMembers asks it for one and hands it to the static
 * injectViewModel, which writes the fragment's viewModel field directly and can also be called
 * with a view model obtained elsewhere.
 */
package com.selvimex.proteus.ui.fragment.travelinformation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a TravelInformationFragment's view model field after the fragment is created.
 */
public final class TravelInformationFragment_MembersInjector implements MembersInjector<TravelInformationFragment> {
    private final Provider<TravelInformationViewModel> viewModelProvider;

    public TravelInformationFragment_MembersInjector(Provider<TravelInformationViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<TravelInformationFragment> create(
            Provider<TravelInformationViewModel> viewModelProvider) {
        return new TravelInformationFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(TravelInformationFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Writes the field directly, so the field must be visible from this package; a second call
     * replaces the first view model.
     */
    public static void injectViewModel(TravelInformationFragment instance,
                                       TravelInformationViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
