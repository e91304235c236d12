/*
 * Sets the apiRepository field on a SettingViewModel that already exists. The value comes either
 * from the provider in injectMembers or from the caller through the static injectApiRepository,
 * which SettingViewModel_Factory also uses.
 */
package com.selvimex.proteus.ui.fragment.setting;

import com.selvimex.proteus.repository.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingViewModel_MembersInjector implements MembersInjector<SettingViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public SettingViewModel_MembersInjector(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  public static MembersInjector<SettingViewModel> create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new SettingViewModel_MembersInjector(apiRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingViewModel instance) {
    injectApiRepository(instance, apiRepositoryProvider.get());
  }

  public static void injectApiRepository(SettingViewModel instance,
      ApiRepository apiRepository) {
    // A direct field write, so apiRepository cannot be private; repeated calls replace the earlier
    // value.
    instance.apiRepository = apiRepository;
  }
}
