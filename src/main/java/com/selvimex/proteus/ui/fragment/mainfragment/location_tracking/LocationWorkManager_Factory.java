/*
 * Builds a LocationWorkManager in two stages. get() first constructs the worker from a context and
 * worker parameters, then fills its viewModel and sharedData fields through the static setters of
 * LocationWorkManager_MembersInjector. All four providers are asked for a value on every get()
 * call, so whether a worker shares a view model or preference store with other objects depends on
 * how those providers are scoped.
 */
package com.selvimex.proteus.ui.fragment.mainfragment.location_tracking;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.selvimex.proteus.data.preferences.SharedData;
import com.selvimex.proteus.ui.fragment.mainfragment.MainViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationWorkManager_Factory implements Factory<LocationWorkManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<SharedData> sharedDataProvider;

  public LocationWorkManager_Factory(Provider<Context> appContextProvider,
      Provider<WorkerParameters> workerParamsProvider, Provider<MainViewModel> viewModelProvider,
      Provider<SharedData> sharedDataProvider) {
    this.appContextProvider = appContextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedDataProvider = sharedDataProvider;
  }

  @Override
  public LocationWorkManager get() {
    // The constructor runs before either field is injected, so viewModel and sharedData are still
    // null while it executes.
    LocationWorkManager instance = newInstance(appContextProvider.get(), workerParamsProvider.get());
    LocationWorkManager_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    LocationWorkManager_MembersInjector.injectSharedData(instance, sharedDataProvider.get());
    return instance;
  }

  public static LocationWorkManager_Factory create(Provider<Context> appContextProvider,
      Provider<WorkerParameters> workerParamsProvider, Provider<MainViewModel> viewModelProvider,
      Provider<SharedData> sharedDataProvider) {
    return new LocationWorkManager_Factory(appContextProvider, workerParamsProvider, viewModelProvider, sharedDataProvider);
  }

  /**
   * Lets callers that already hold the context and parameters build the worker without providers;
   * it does no field injection, so viewModel and sharedData stay unset.
   */
  public static LocationWorkManager newInstance(Context appContext,
      WorkerParameters workerParams) {
    return new LocationWorkManager(appContext, workerParams);
  }
}
