/*
 * Creates a SettingViewModel with its no-argument constructor, then sets apiRepository through
 * SettingViewModel_MembersInjector, fetching a repository from the provider on every get() call.
 */
package com.selvimex.proteus.ui.fragment.setting;

import com.selvimex.proteus.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public SettingViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    SettingViewModel instance = newInstance();
    SettingViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    return instance;
  }

  public static SettingViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new SettingViewModel_Factory(apiRepositoryProvider);
  }

  /**
   * Leaves apiRepository unset; only get() follows this with injection.
   */
  public static SettingViewModel newInstance() {
    return new SettingViewModel();
  }
}
