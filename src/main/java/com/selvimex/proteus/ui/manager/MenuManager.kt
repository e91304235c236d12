/*
 * Drives the overflow menu for six screens: for each screen one function sets which items of the
 * main menu are visible, and most screens also have a function that maps a tapped item's id to a
 * navigation action, a caller-supplied callback or ending the process. The object keeps no state
 * of its own. The only outside state it reads is MainActivity.showNoGPSIcon, which is checked at
 * the moment a menu is set up. The visibility functions need the menu to hold the main menu's
 * items, except the participant and privacy versions, which inflate it themselves. Each click
 * function needs a NavController whose current destination is the screen named in its Directions
 * class.
 */
package com.selvimex.proteus.ui.manager

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.navigation.NavController
import com.selvimex.proteus.R
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.faqAbout.WebViewLoaderFragmentDirections
import com.selvimex.proteus.ui.fragment.mainfragment.MainFragmentDirections
import com.selvimex.proteus.ui.fragment.participant.ParticipantFragmentDirections
import com.selvimex.proteus.ui.fragment.privacy.MedconPrivacyFragmentDirections
import com.selvimex.proteus.ui.fragment.setting.SettingFragmentDirections
import com.selvimex.proteus.util.Constant
import com.selvimex.proteus.util.SessionManager
import kotlin.system.exitProcess

object MenuManager {

    //MainFragment
    fun initMainFragmentMenuItems(menu: Menu, sessionManager: SessionManager) {
        // The GPS item shows only while MainActivity's static flag is true when this runs;
        // changing the flag later has no effect until this function runs again.
        menu.findItem(R.id.action_gps).isVisible = MainActivity.showNoGPSIcon
        menu.findItem(R.id.action_activate).isVisible = true
        menu.findItem(R.id.action_countries).isVisible = true
        menu.findItem(R.id.deactivate_alert).isVisible = false
        menu.findItem(R.id.action_active_emergencies).isVisible = false
        menu.findItem(R.id.action_participant_agreement).isVisible = true
        menu.findItem(R.id.action_faq).isVisible = true
        // This overrides the earlier true assignment to the same item, so on the main screen the
        // activate item ends up hidden.
        menu.findItem(R.id.action_activate).isVisible = false
    }

    fun initMainFragmentMenuClick(
        item: MenuItem,
        navController: NavController,
        context: Context,
        deactivateAlert: ((Boolean) -> Unit)? = null,
        handleGps: ((Boolean) -> Unit)
    ) {
        // There is no else branch, so unknown ids, and ids this screen does not handle such as
        // action_activate, do nothing. The function returns Unit, so the caller cannot tell
        // whether a tap was handled.
        when (item.itemId) {
            R.id.action_gps -> {
                // GPS handling is left to the caller's lambda and is always passed true. On the
                // privacy screen the same id is handled directly instead.
                handleGps(true)
            }
            R.id.deactivate_alert -> {
                // deactivateAlert defaults to null; when the caller omits it, this item does
                // nothing.
                deactivateAlert?.invoke(true)
            }
            R.id.action_countries -> {
                // Each navigate call uses a Safe Args action from the current screen. If the
                // NavController's current destination does not own that action, navigate throws
                // IllegalArgumentException.
                navController.navigate(MainFragmentDirections.actionMainFragmentToTravelInformationFragment())
            }
            R.id.action_about -> {
                val action =
                    MainFragmentDirections.actionMainFragmentToWebViewLoaderFragment(
                        Constant.AboutFAQ.ABOUT_URL,
                        context.getString(R.string.about_title)
                    )
                navController.navigate(action)
            }
            R.id.action_faq -> {
                val action =
                    MainFragmentDirections.actionMainFragmentToWebViewLoaderFragment(
                        Constant.AboutFAQ.FAQ_URL,
                        context.getString(R.string.faq_title)
                    )
                navController.navigate(action)
            }
            R.id.action_privacy_agreement -> {
                val action =
                    MainFragmentDirections.actionMainFragmentToPrivacyFragment(Constant.Navigation.splashScreen)
                // The privacy and participant routes pass the same
                // Constant.Navigation.splashScreen argument from every screen in this object.
                navController.navigate(action)
            }
            R.id.action_participant_agreement -> {
                val action =
                    MainFragmentDirections.actionMainFragmentToParticipantFragment(Constant.Navigation.splashScreen)
                navController.navigate(action)
            }
            R.id.action_settings -> navController.navigate(MainFragmentDirections.actionMainFragmentToSettingFragment())
            R.id.action_exit -> {
                // killProcess on the app's own pid ends the process without running onDestroy or
                // saving instance state. exitProcess(1) runs only if killProcess returns, and then
                // ends with status 1.
                android.os.Process.killProcess(android.os.Process.myPid())
                exitProcess(1)
            }
        }
    }


    //SettingFragment
    fun initSettingFragmentMenuItems(menu: Menu, sessionManager: SessionManager) {
        // Settings is hidden because this is the settings screen. Accordingly, the settings click
        // handler has no branch for it, nor for GPS or deactivate_alert.
        menu.findItem(R.id.action_settings).isVisible = false
        menu.findItem(R.id.action_gps).isVisible = false
        menu.findItem(R.id.action_countries).isVisible = true
        menu.findItem(R.id.deactivate_alert).isVisible = false
        menu.findItem(R.id.action_active_emergencies).isVisible = false
        menu.findItem(R.id.action_participant_agreement).isVisible = false
        menu.findItem(R.id.action_faq).isVisible = true
    }


    fun initSettingFragmentMenuClick(
        item: MenuItem,
        navController: NavController,
        context: Context
    ) {
        // Unlike the main screen, this handler does include action_activate, which leads back to
        // the main screen.
        when (item.itemId) {
            R.id.action_about -> {
                val action =
                    SettingFragmentDirections.actionSettingFragmentToWebViewLoaderFragment(
                        Constant.AboutFAQ.ABOUT_URL,
                        context.getString(R.string.about_title)
                    )
                navController.navigate(action)
            }

            R.id.action_faq -> {
                val action =
                    SettingFragmentDirections.actionSettingFragmentToWebViewLoaderFragment(
                        Constant.AboutFAQ.FAQ_URL,
                        context.getString(R.string.faq_title)
                    )
                navController.navigate(action)
            }
            R.id.action_privacy_agreement -> {
                val action =
                    SettingFragmentDirections.actionSettingFragmentToPrivacyFragment(Constant.Navigation.splashScreen)
                navController.navigate(action)
            }
            R.id.action_participant_agreement -> {
                val action =
                    SettingFragmentDirections.actionSettingFragmentToParticipantFragment(Constant.Navigation.splashScreen)
                navController.navigate(action)
            }
            R.id.action_countries -> {
                navController.navigate(SettingFragmentDirections.actionSettingFragmentToTravelInformationFragment())
            }
            R.id.action_activate -> {
                navController.navigate(SettingFragmentDirections.actionSettingFragmentToMainFragment())
            }
            R.id.action_exit -> {
                android.os.Process.killProcess(android.os.Process.myPid())
                exitProcess(1)
            }
        }
    }

    //WebViewLoaderFragment
    fun initWebViewLoaderFragmentMenuItems(menu: Menu, url: String?) {
        // A null url or any url other than ABOUT_URL takes the else branch. For example, on the
        // FAQ page the url equals FAQ_URL, so About is shown and FAQ is hidden; on the About page
        // it is the other way round.
        if (url == Constant.AboutFAQ.ABOUT_URL) {
            menu.findItem(R.id.action_about).isVisible = false
            menu.findItem(R.id.action_faq).isVisible = true
        } else {
            menu.findItem(R.id.action_about).isVisible = true
            menu.findItem(R.id.action_faq).isVisible = false
        }
        menu.findItem(R.id.deactivate_alert).isVisible = false
        menu.findItem(R.id.action_gps).isVisible = false
        menu.findItem(R.id.action_countries).isVisible = true
        menu.findItem(R.id.action_active_emergencies).isVisible = false
        menu.findItem(R.id.action_participant_agreement).isVisible = true
    }

    fun initWebViewLoaderFragmentMenuClick(
        item: MenuItem,
        navController: NavController,
        context: Context,
        deactivateAlert: ((Boolean) -> Unit)? = null
    ) {
        // This handler must stay in step with the visibility rules above: only the link to the
        // page not being shown is visible, so the Self action switches between the two pages.
        when (item.itemId) {
            R.id.action_about -> {
                val action =
                    WebViewLoaderFragmentDirections.actionWebViewLoaderFragmentSelf(
                        Constant.AboutFAQ.ABOUT_URL,
                        context.getString(R.string.about_title)
                    )
                navController.navigate(action)
            }
            R.id.action_faq -> {
                val action =
                    WebViewLoaderFragmentDirections.actionWebViewLoaderFragmentSelf(
                        Constant.AboutFAQ.FAQ_URL,
                        context.getString(R.string.faq_title)
                    )
                navController.navigate(action)
            }
            R.id.deactivate_alert -> {
                deactivateAlert?.invoke(true)
            }
            R.id.action_privacy_agreement -> {
                val action =
                    WebViewLoaderFragmentDirections.actionWebViewLoaderFragmentToPrivacyFragment(Constant.Navigation.splashScreen)
                navController.navigate(action)
            }
            R.id.action_participant_agreement -> {
                val action =
                    WebViewLoaderFragmentDirections.actionWebViewLoaderFragmentToParticipantFragment(Constant.Navigation.splashScreen)
                navController.navigate(action)
            }
            R.id.action_countries -> {
                navController.navigate(WebViewLoaderFragmentDirections.actionWebViewLoaderFragmentToTravelInformationFragment())
            }
            R.id.action_settings -> {
                navController.navigate(WebViewLoaderFragmentDirections.actionWebViewLoaderFragmentToSettingFragment())
            }
            R.id.action_activate -> {
                navController.navigate(WebViewLoaderFragmentDirections.actionWebViewLoaderFragmentToMainFragment())
            }
            R.id.action_exit -> {
                android.os.Process.killProcess(android.os.Process.myPid())
                exitProcess(1)
            }
        }
    }

    //ParticipantFragment
    fun initParticipantFragmentMenuItems(
        menu: Menu,
        openedFromSplashScreen: Boolean,
        inflater: MenuInflater
    ) {
        // When the screen was opened from the splash screen, the menu is emptied, so no overflow
        // items appear and the click handler receives no taps from it.
        if (openedFromSplashScreen) {
            menu.clear()
        } else {
            inflater.inflate(R.menu.main, menu)
            // This item is set hidden twice in this branch; both assignments write false.
            menu.findItem(R.id.action_participant_agreement).isVisible = false
            menu.findItem(R.id.action_gps).isVisible = false
            // These two lookups use safe calls, so a missing item is skipped here instead of
            // throwing like the other lookups.
            menu.findItem(R.id.action_countries)?.isVisible = true
            menu.findItem(R.id.action_active_emergencies)?.isVisible = false
            menu.findItem(R.id.action_participant_agreement).isVisible = false
            menu.findItem(R.id.deactivate_alert).isVisible = false
            menu.findItem(R.id.action_faq).isVisible = true
        }
    }

    fun initParticipantFragmentMenuClick(
        item: MenuItem,
        navController: NavController,
        context: Context,
        deactivateAlert: ((Boolean) -> Unit)? = null
    ) {
        // There is no branch for action_gps or action_participant_agreement; both items are hidden
        // on this screen by the function above.
        when (item.itemId) {
            R.id.action_about -> {
                val action =
                    ParticipantFragmentDirections.actionParticipantFragmentToWebViewLoaderFragment(
                        Constant.AboutFAQ.ABOUT_URL,
                        context.getString(R.string.about_title)
                    )
                navController.navigate(action)
            }
            R.id.action_faq -> {
                val action =
                    ParticipantFragmentDirections.actionParticipantFragmentToWebViewLoaderFragment(
                        Constant.AboutFAQ.FAQ_URL,
                        context.getString(R.string.faq_title)
                    )
                navController.navigate(action)
            }
            R.id.action_privacy_agreement -> {
                val action =
                    ParticipantFragmentDirections.actionParticipantFragmentToPrivacyFragment(Constant.Navigation.splashScreen)
                navController.navigate(action)
            }
            R.id.action_countries -> {
                navController.navigate(ParticipantFragmentDirections.actionParticipantFragmentToTravelInformationFragment())
            }
            R.id.action_settings -> {
                navController.navigate(ParticipantFragmentDirections.actionParticipantFragmentToSettingFragment())
            }
            R.id.deactivate_alert -> {
                deactivateAlert?.invoke(true)
            }
            R.id.action_activate -> {
                navController.navigate(ParticipantFragmentDirections.actionParticipantFragmentToMainFragment())
            }
            R.id.action_exit -> {
                android.os.Process.killProcess(android.os.Process.myPid())
                exitProcess(1)
            }
        }
    }


    //MedconPrivacyFragment
    fun initPrivacyFragmentMenuItems(
        menu: Menu,
        openedFromSplashScreen: Boolean,
        inflater: MenuInflater
    ) {
        // This function follows the same pattern as the participant version. Opened from the
        // splash screen, the menu is cleared; otherwise it is inflated and adjusted.
        if (openedFromSplashScreen) {
            menu.clear()
        } else {
            inflater.inflate(R.menu.main, menu)
            menu.findItem(R.id.action_privacy_agreement).isVisible = false
            // This is the only screen other than the main screen where GPS visibility follows
            // MainActivity's flag, and it has its own branch in the click handler below.
            menu.findItem(R.id.action_gps).isVisible = MainActivity.showNoGPSIcon
            menu.findItem(R.id.deactivate_alert).isVisible = false
            menu.findItem(R.id.action_countries)?.isVisible = true
            menu.findItem(R.id.action_active_emergencies)?.isVisible = false
            menu.findItem(R.id.action_participant_agreement).isVisible = true
            menu.findItem(R.id.action_faq).isVisible = true
        }
    }

    fun initPrivacyFragmentMenuClick(
        item: MenuItem,
        navController: NavController,
        context: Context,
        deactivateAlert: ((Boolean) -> Unit)? = null
    ) {
        // There is no branch for action_privacy_agreement, matching that item being hidden on this
        // screen.
        when (item.itemId) {
            // The GPS icon opens the location settings, as the GPS banner does.
            R.id.action_gps -> {
                // The location settings screen is started from the passed context, and no flags
                // are added to the intent.
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            R.id.action_about -> {
                val action =
                    MedconPrivacyFragmentDirections.actionPrivacyMedconFragmentToWebViewLoaderFragment(
                        Constant.AboutFAQ.ABOUT_URL,
                        context.getString(R.string.about_title)
                    )
                navController.navigate(action)
            }
            R.id.action_faq -> {
                val action =
                    MedconPrivacyFragmentDirections.actionPrivacyMedconFragmentToWebViewLoaderFragment(
                        Constant.AboutFAQ.FAQ_URL,
                        context.getString(R.string.faq_title)
                    )
                navController.navigate(action)
            }
            R.id.action_participant_agreement -> {
                val action =
                    MedconPrivacyFragmentDirections.actionPrivacyMedconFragmentToParticipantFragment(Constant.Navigation.splashScreen)
                navController.navigate(action)
            }
            R.id.action_countries -> {
                navController.navigate(MedconPrivacyFragmentDirections.actionPrivacyMedconFragmentToTravelInformationFragment())
            }
            R.id.action_settings -> {
                navController.navigate(MedconPrivacyFragmentDirections.actionPrivacyMedconFragmentToSettingFragment())
            }
            R.id.deactivate_alert -> {
                deactivateAlert?.invoke(true)
            }
            R.id.action_activate -> {
                navController.navigate(MedconPrivacyFragmentDirections.actionPrivacyMedconFragmentToMainFragment())
            }
            R.id.action_exit -> {
                android.os.Process.killProcess(android.os.Process.myPid())
                exitProcess(1)
            }
        }
    }

    //TravelInformationFragment
    fun initTravelInformationFragmentMenuItems(menu: Menu) {
        menu.findItem(R.id.action_privacy_agreement).isVisible = true
        menu.findItem(R.id.action_participant_agreement).isVisible = true
    }

}
