/*
 * Holds a provider of view models. injectMembers asks it for one and passes it to the static
 * injectViewModel, which writes the fragment's viewModel field and can also be called on its own
 * with a view model from elsewhere.
 */
package com.selvimex.proteus.ui.fragment.travelinformation.countrydetails;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a CountryDetailsFragment's view model field after the fragment is created.
 */
public final class CountryDetailsFragment_MembersInjector implements MembersInjector<CountryDetailsFragment> {
    private final Provider<CountryDetailsViewModel> viewModelProvider;

    public CountryDetailsFragment_MembersInjector(Provider<CountryDetailsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<CountryDetailsFragment> create(
            Provider<CountryDetailsViewModel> viewModelProvider) {
        return new CountryDetailsFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(CountryDetailsFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * A second call replaces the view model set by the first.
     */
    public static void injectViewModel(CountryDetailsFragment instance,
                                       CountryDetailsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
