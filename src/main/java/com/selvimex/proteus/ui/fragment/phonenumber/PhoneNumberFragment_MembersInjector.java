/*
 * Assigns a PhoneNumberViewModel to the viewModel field of a PhoneNumberFragment that already
 * exists, taking a value from the provider on each injectMembers call. injectViewModel is the
 * static form for callers that already hold the view model.
 */
package com.selvimex.proteus.ui.fragment.phonenumber;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberFragment_MembersInjector implements MembersInjector<PhoneNumberFragment> {
  private final Provider<PhoneNumberViewModel> viewModelProvider;

  public PhoneNumberFragment_MembersInjector(Provider<PhoneNumberViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PhoneNumberFragment> create(
      Provider<PhoneNumberViewModel> viewModelProvider) {
    return new PhoneNumberFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PhoneNumberFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay non-private and visible from this package.
   */
  public static void injectViewModel(PhoneNumberFragment instance,
      PhoneNumberViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
