/*
 * Sets the viewModel and sharedData fields on a LocationWorkManager that already exists.
 * injectMembers pulls one value from each provider and assigns it. The two static methods let
 * LocationWorkManager_Factory assign values it already obtained, without creating an injector.
 * Because the fields are written directly, they must stay non-private and visible from this
 * package.
 */
package com.selvimex.proteus.ui.fragment.mainfragment.location_tracking;

import com.selvimex.proteus.data.preferences.SharedData;
import com.selvimex.proteus.ui.fragment.mainfragment.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationWorkManager_MembersInjector implements MembersInjector<LocationWorkManager> {
  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<SharedData> sharedDataProvider;

  public LocationWorkManager_MembersInjector(Provider<MainViewModel> viewModelProvider,
      Provider<SharedData> sharedDataProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sharedDataProvider = sharedDataProvider;
  }

  public static MembersInjector<LocationWorkManager> create(
      Provider<MainViewModel> viewModelProvider, Provider<SharedData> sharedDataProvider) {
    return new LocationWorkManager_MembersInjector(viewModelProvider, sharedDataProvider);
  }

  @Override
  public void injectMembers(LocationWorkManager instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectSharedData(instance, sharedDataProvider.get());
  }

  /**
   * Replaces any earlier value and makes no null check, so a null from the caller is stored as
   * given.
   */
  public static void injectViewModel(LocationWorkManager instance, MainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSharedData(LocationWorkManager instance, SharedData sharedData) {
    instance.sharedData = sharedData;
  }
}
