/*
 * Builds a SplashScreenViewModel in two steps: a no-argument constructor, then injection of
 * apiRepository through SplashScreenViewModel_MembersInjector. The repository is null while the
 * constructor runs and set once get() returns.
 */
package com.selvimex.proteus.ui.fragment.splash;

import com.selvimex.proteus.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public SplashScreenViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    SplashScreenViewModel instance = newInstance();
    SplashScreenViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    return instance;
  }

  /**
   * The returned factory keeps the provider and can serve repeated get() calls, each asking the
   * provider for a repository.
   */
  public static SplashScreenViewModel_Factory create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new SplashScreenViewModel_Factory(apiRepositoryProvider);
  }

  public static SplashScreenViewModel newInstance() {
    return new SplashScreenViewModel();
  }
}
