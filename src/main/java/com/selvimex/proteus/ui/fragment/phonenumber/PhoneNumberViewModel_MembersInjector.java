/*
 * Sets the apiRepository field on a PhoneNumberViewModel that already exists. injectMembers asks
 * the provider for a repository on every call. The static injectApiRepository is the same step
 * that PhoneNumberViewModel_Factory uses after constructing the view model.
 */
package com.selvimex.proteus.ui.fragment.phonenumber;

import com.selvimex.proteus.repository.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberViewModel_MembersInjector implements MembersInjector<PhoneNumberViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public PhoneNumberViewModel_MembersInjector(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  public static MembersInjector<PhoneNumberViewModel> create(
      Provider<ApiRepository> apiRepositoryProvider) {
    return new PhoneNumberViewModel_MembersInjector(apiRepositoryProvider);
  }

  @Override
  public void injectMembers(PhoneNumberViewModel instance) {
    injectApiRepository(instance, apiRepositoryProvider.get());
  }

  /**
   * Assigns straight to the field, so it must remain accessible from this package; a later call
   * replaces the earlier repository.
   */
  public static void injectApiRepository(PhoneNumberViewModel instance,
      ApiRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }
}
