/*
 * Produces a PhoneNumberViewModel by calling its no-argument constructor and then setting its
 * apiRepository field through PhoneNumberViewModel_MembersInjector. The repository is therefore
 * absent during construction and present only once get() returns.
 */
package com.selvimex.proteus.ui.fragment.phonenumber;

import com.selvimex.proteus.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberViewModel_Factory implements Factory<PhoneNumberViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  public PhoneNumberViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public PhoneNumberViewModel get() {
    PhoneNumberViewModel instance = newInstance();
    PhoneNumberViewModel_MembersInjector.injectApiRepository(instance, apiRepositoryProvider.get());
    return instance;
  }

  public static PhoneNumberViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider) {
    return new PhoneNumberViewModel_Factory(apiRepositoryProvider);
  }

  /**
   * Returns an object without apiRepository set; only get() follows it with injection.
   */
  public static PhoneNumberViewModel newInstance() {
    return new PhoneNumberViewModel();
  }
}
