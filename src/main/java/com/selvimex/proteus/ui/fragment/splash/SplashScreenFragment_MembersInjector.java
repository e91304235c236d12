/*
 * Assigns a SplashScreenViewModel to the viewModel field of a SplashScreenFragment that already
 * exists. injectMembers takes a value from the provider on every call, and injectViewModel is the
 * static form for a view model already in hand.
 */
package com.selvimex.proteus.ui.fragment.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenFragment_MembersInjector implements MembersInjector<SplashScreenFragment> {
  private final Provider<SplashScreenViewModel> viewModelProvider;

  public SplashScreenFragment_MembersInjector(Provider<SplashScreenViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplashScreenFragment> create(
      Provider<SplashScreenViewModel> viewModelProvider) {
    return new SplashScreenFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SplashScreenFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SplashScreenFragment instance,
      SplashScreenViewModel viewModel) {
    // A direct field write, so the fragment's viewModel field has to stay visible from this
    // package.
    instance.viewModel = viewModel;
  }
}
