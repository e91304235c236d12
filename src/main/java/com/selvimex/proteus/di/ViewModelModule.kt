/*
 * Registers ViewModel construction for the screens. Each @IntoMap method adds an entry keyed by
 * its ViewModel class to a Dagger-built Map<Class<out ViewModel>, Provider<ViewModel>>, which is
 * available for injection into ViewModelFactory. ViewModelFactory is bound as the
 * ViewModelProvider.Factory that fragments receive.
 */
package com.selvimex.proteus.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvimex.proteus.ui.fragment.mainfragment.MainViewModel
import com.selvimex.proteus.ui.fragment.phonenumber.PhoneNumberViewModel
import com.selvimex.proteus.ui.fragment.setting.SettingViewModel
import com.selvimex.proteus.ui.fragment.splash.SplashScreenViewModel
import com.selvimex.proteus.ui.fragment.travelinformation.TravelInformationViewModel
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.CountryDetailsViewModel
import com.selvimex.proteus.util.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * Any request for ViewModelProvider.Factory resolves to ViewModelFactory with no hand-written
     * provider body.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun mainViewModel(viewModel: MainViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PhoneNumberViewModel::class)
    internal abstract fun phoneNumberViewModel(viewModel: PhoneNumberViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel::class)
    internal abstract fun settingViewModel(viewModel: SettingViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SplashScreenViewModel::class)
    internal abstract fun splashScreenViewModel(viewModel: SplashScreenViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(TravelInformationViewModel::class)
    internal abstract fun travelInformationViewModel(viewModel: TravelInformationViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CountryDetailsViewModel::class)
    internal abstract fun countryDetailsViewModel(viewModel: CountryDetailsViewModel): ViewModel


}
