/*
 * Declares the UI-level Dagger subcomponent that performs member injection into the main activity
 * and the screen fragments. It is obtained from ApplicationComponent.proteusComponent() and
 * created through its Factory. It sees every parent binding, so injected fields can receive
 * ViewModelProvider.Factory, SharedPreferences, Gson, the DAO and NetworkModule's types. It has no
 * scope annotation, so its own unscoped bindings are rebuilt on each request while the parent's
 * singletons are shared.
 */
package com.selvimex.proteus.di

import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.selvimex.proteus.ui.fragment.faqAbout.WebViewLoaderFragment
import com.selvimex.proteus.ui.fragment.mainfragment.MainFragment
import com.selvimex.proteus.ui.fragment.participant.ParticipantFragment
import com.selvimex.proteus.ui.fragment.phonenumber.PhoneNumberFragment
import com.selvimex.proteus.ui.fragment.setting.SettingFragment
import com.selvimex.proteus.ui.fragment.splash.SplashScreenFragment
import com.selvimex.proteus.ui.fragment.travelinformation.TravelInformationFragment
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.CountryDetailsFragment
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryEmbassyList.CountryEmbassyListFragment
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryEmbassyList.detail.EmbassyDetailsFragment
import com.selvimex.proteus.ui.fragment.travelinformation.countrydetails.countryHtmlFragment.CountryHtmlViewFragment
import dagger.Subcomponent

@Subcomponent
interface ProteusComponent {

    fun inject(activity: MainActivity)

    /**
     * Dagger member injection follows the declared parameter type. Passing a subclass here fills
     * only fields declared in BaseFragment and its supertypes, so each concrete fragment needs its
     * own overload.
     */
    fun inject(fragment: BaseFragment)

    fun inject(fragment: WebViewLoaderFragment)

    fun inject(fragment: MainFragment)

    fun inject(fragment: ParticipantFragment)

    fun inject(fragment: PhoneNumberFragment)

    fun inject(fragment: SettingFragment)

    fun inject(fragment: SplashScreenFragment)

    fun inject(fragment: TravelInformationFragment)

    fun inject(fragment: CountryDetailsFragment)

    fun inject(fragment: CountryEmbassyListFragment)

    fun inject(fragment: EmbassyDetailsFragment)

    fun inject(fragment: CountryHtmlViewFragment)


    /**
     * Takes no arguments because every dependency comes from the parent graph.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): ProteusComponent
    }
}
