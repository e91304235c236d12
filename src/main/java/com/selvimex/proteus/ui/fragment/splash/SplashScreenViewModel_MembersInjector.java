/*
 * Sets the apiRepository field on a SplashScreenViewModel that already exists. injectMembers pulls
 * the repository from the provider on each call. The static injectApiRepository, also used by
 * SplashScreenViewModel_Factory, assigns a repository the caller already has.
 */
package com.selvimex.proteus.ui.fragment.splash;

import com.selvimex.proteus.repository.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenViewModel_MembersInjector implements MembersInjector<SplashScreenViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public SplashScreenViewModel_MembersInjector(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  public static MembersInjector<SplashScreenViewModel> create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new SplashScreenViewModel_MembersInjector(apiRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenViewModel instance) {
    injectApiRepository(instance, apiRepositoryProvider.get());
  }

  public static void injectApiRepository(SplashScreenViewModel instance,
      ApiRepository apiRepository) {
    // A plain assignment with no null check; a second injection replaces the first repository.
    instance.apiRepository = apiRepository;
  }
}
