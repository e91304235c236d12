/*
 * Fills the two view model fields of a SettingFragment that already exists: its own
 * SettingViewModel and a PhoneNumberViewModel. injectMembers reads each provider once per call and
 * assigns viewModel before phoneViewModel. The static setters let other code assign values it
 * already holds.
 */
package com.selvimex.proteus.ui.fragment.setting;

import com.selvimex.proteus.ui.fragment.phonenumber.PhoneNumberViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SettingViewModel> viewModelProvider;

  private final Provider<PhoneNumberViewModel> phoneViewModelProvider;

  public SettingFragment_MembersInjector(Provider<SettingViewModel> viewModelProvider,
      Provider<PhoneNumberViewModel> phoneViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.phoneViewModelProvider = phoneViewModelProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<SettingViewModel> viewModelProvider,
      Provider<PhoneNumberViewModel> phoneViewModelProvider) {
    return new SettingFragment_MembersInjector(viewModelProvider, phoneViewModelProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    // Each provider is asked separately, so whether phoneViewModel is the same object that
    // PhoneNumberFragment receives depends on how that provider is scoped.
    injectPhoneViewModel(instance, phoneViewModelProvider.get());
  }

  public static void injectViewModel(SettingFragment instance, SettingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPhoneViewModel(SettingFragment instance,
      PhoneNumberViewModel phoneViewModel) {
    instance.phoneViewModel = phoneViewModel;
  }
}
