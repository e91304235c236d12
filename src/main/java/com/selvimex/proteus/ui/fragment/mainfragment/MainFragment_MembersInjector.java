/*
 * Injects a MainFragment's viewModel and sharedData fields from two providers. injectMembers
 * fetches and assigns the view model first and the shared data second, and the static inject
 * methods let each field be set on its own with an explicit value.
 */
package com.selvimex.proteus.ui.fragment.mainfragment;

import com.selvimex.proteus.data.preferences.SharedData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
    private final Provider<MainViewModel> viewModelProvider;

    private final Provider<SharedData> sharedDataProvider;

    public MainFragment_MembersInjector(Provider<MainViewModel> viewModelProvider,
                                        Provider<SharedData> sharedDataProvider) {
        this.viewModelProvider = viewModelProvider;
        this.sharedDataProvider = sharedDataProvider;
    }

    public static MembersInjector<MainFragment> create(Provider<MainViewModel> viewModelProvider,
                                                       Provider<SharedData> sharedDataProvider) {
        return new MainFragment_MembersInjector(viewModelProvider, sharedDataProvider);
    }

    @Override
    public void injectMembers(MainFragment instance) {
        // Each call asks the providers again, so injecting the same fragment twice replaces both
        // fields with whatever the providers return at that time.
        injectViewModel(instance, viewModelProvider.get());
        injectSharedData(instance, sharedDataProvider.get());
    }

    /**
     * The field is assigned directly, so viewModel must be visible from this package.
     */
    public static void injectViewModel(MainFragment instance, MainViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectSharedData(MainFragment instance, SharedData sharedData) {
        instance.sharedData = sharedData;
    }
}
