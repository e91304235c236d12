/*
 * Settings screen that shows the profile stored in SessionManager, lets the user edit it, and
 * saves it only when both agreement checkboxes are ticked. onCreate injects the view models and
 * builds the session before any view exists. onViewCreated then calls initContent, which fills the
 * fields and attaches the save and checkbox listeners. On save, names go into the session first; a
 * real phone number then goes through activation in SettingViewModel and, on success, a profile
 * update. A failed activation clears both session and fields through resetScreenData.
 */
package com.selvimex.proteus.ui.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.util.Log
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.R
import com.selvimex.proteus.databinding.SettingFragmentBinding
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.selvimex.proteus.ui.fragment.phonenumber.PhoneNumberViewModel
import com.selvimex.proteus.ui.manager.MenuManager
import com.selvimex.proteus.util.Constant
import com.selvimex.proteus.util.InternetUtils
import com.selvimex.proteus.util.SessionManager
import javax.inject.Inject

class SettingFragment : BaseFragment() {
    /**
     * Set in onCreateView; every later access uses !!, so these methods must only run while the
     * view exists.
     */
    var binding: SettingFragmentBinding? = null
    /**
     * Created in onCreate; onCreateOptionsMenu and initContent both dereference it with !!,
     * relying on that order.
     */
    var session: SessionManager? = null
    @Inject
    lateinit var viewModel: SettingViewModel

    @Inject
    lateinit var phoneViewModel: PhoneNumberViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SettingFragmentBinding.inflate(inflater)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as ProteusApplication).appComponent.proteusComponent().create().inject(this)
        super.onCreate(savedInstanceState)
        session = SessionManager(requireContext())
        // add menu
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContent()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)
        // The menu's items are set up from the same session the form reads, so they reflect the
        // stored state.
        MenuManager.initSettingFragmentMenuItems(menu, session!!)
    }

    private fun initContent() {
        showActionBar()
        // set settings title
        actionBarTitle(getString(R.string.settings_title))
        // hide done button
        MainActivity.showDoneBtn = false
        // showDoneBtn is a static flag on MainActivity; invalidating the menu makes it rebuild so
        // the hidden done button takes effect.
        requireActivity().invalidateOptionsMenu()
        // set user info
        binding!!.apply {
            inputName.setText(session!!.name)
            inputLastName.setText(session!!.lastName)
            inputFirma.setText(session!!.company)
            inputInsurance.setText(session!!.insuranceEmployee)
            inputMobileNumber.setText(session!!.mobileNumber)
        }
        binding!!.saveSettingsBtn.setOnClickListener {
            // Without a connection nothing is read or saved; only the network error dialog at the
            // else branch is shown.
            if (InternetUtils.internetIsAvailable) {
                // Both agreements are checked again here before anything is sent.
                if (!binding!!.checkPrivacy.isChecked || !binding!!.checkParticipant.isChecked) {
                    val title = getString(R.string.warning)
                    val message = getString(R.string.agreements_decline_message)
                    showErrorDialog(title, message).show()
                    return@setOnClickListener
                }
                // Values are captured once here and reused inside the async callbacks, so edits
                // made while a request runs do not change what is sent.
                val phoneNumber = binding?.inputMobileNumber?.text.toString()
                val newName = binding?.inputName?.text.toString()
                val newLastName = binding?.inputLastName?.text.toString()
                val newInsurance = binding?.inputInsurance?.text.toString()
                // Name, last name and insurance are written before any network call; the company
                // and mobile number are not written here.
                session?.apply {
                    name = newName
                    lastName = newLastName
                    insuranceEmployee = newInsurance
                }
                // An empty field or the default number skips activation and goes straight to the
                // main screen, keeping the names just stored.
                if (phoneNumber.isEmpty() || phoneNumber == Constant.DEFAULT_PHONE_NUMBER) {
                    // go to MainFragment
                    findNavController().navigate(SettingFragmentDirections.actionSettingFragmentToMainFragment())
                    return@setOnClickListener
                }
                // Hidden at the start of the activation callback, whatever message comes back.
                showLoader(getString(R.string.phone_verification_loader_message))
                // Two requests are started here: activation, and then a registration request that
                // does not wait for the activation result and whose response is only logged.
                viewModel.apply {
                    getSosPhoneActivation(phoneNumber) { message ->
                        hideLoader()
                        // Only the three listed messages are handled; any other message just hides
                        // the loader.
                        when (message) {
                            Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_SUCCESS -> {
                                // The company field is refreshed from the session; inputFirma is
                                // never read on save.
                                binding!!.inputFirma.setText(session?.company)
                                // populate data
                                // save user info
                                showLoader(getString(R.string.update_user_loader_message))
                                // A second loader covers the profile update; the toast appears
                                // only when updated is true, and a false result shows nothing
                                // beyond hiding the loader.
                                updateUserInfo(
                                    phoneNumber,
                                    newName, newLastName, newInsurance
                                ) { updated ->
                                    hideLoader()
                                    if (updated) {
                                        Toast.makeText(
                                            context,
                                            R.string.data_successfully_saved,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                            Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_PROBLEM_RESULT -> {
                                // After this reset the session holds the default number, so the
                                // next save with unchanged fields takes the early navigation path
                                // instead of retrying activation.
                                resetScreenData()
                                val title = getString(R.string.activation)
                                val message = getString(R.string.err_phone_not_validated)
                                showErrorDialog(title, message).show()
                            }
                            Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_INTERNET_PROBLEM -> {
                                val title = getString(R.string.network)
                                val message = getString(R.string.err_server_cnx)
                                showErrorDialog(title, message).show()
                            }
                        }
                    }
                    // activate registration
                    phoneViewModel.getSosActivateRegistration(phoneNumber) { response ->
                        Log.d("***", response?.MemberId ?: "")
                    }
                }
            } else {
                val title = getString(R.string.network)
                val message = getString(R.string.err_server_cnx)
                showErrorDialog(title, message).show()
            }
        }
        // The stored agreement states are applied before the listeners below are attached, so this
        // restore does not trigger the enable/disable logic; the save button gets the same rule
        // from them right after.
        binding!!.checkParticipant.isChecked = session!!.isParticipantAgreementAccepted
        binding!!.checkPrivacy.isChecked = session!!.isPrivacyAgreementAccepted
        handleParticipantCheck()
        handlePrivacyCheck()
        // Example: participant checked and privacy unchecked gives false, so the button is not
        // clickable and drawn at 0.2 alpha.
        binding!!.saveSettingsBtn.isClickable = binding!!.checkParticipant.isChecked && binding!!.checkPrivacy.isChecked
        binding!!.saveSettingsBtn.alpha = if (binding!!.saveSettingsBtn.isClickable) 1F else 0.2F
    }

    /**
     * Always returns true, so every item counts as handled here after MenuManager acts on it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MenuManager.initSettingFragmentMenuClick(item, findNavController(), requireContext())
        return true
    }

    /**
     * Mirrors handleParticipantCheck: the button becomes active only when this box turns on while
     * the participant box is already on; unchecking either box always disables it.
     */
    private fun handlePrivacyCheck() {
        binding!!.checkPrivacy.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    when (binding!!.checkParticipant.isChecked) {
                        true -> {
                            binding!!.saveSettingsBtn.alpha = 1F
                            binding!!.saveSettingsBtn.isClickable = true
                        }
                        false -> {
                            binding!!.saveSettingsBtn.alpha = 0.2F
                            binding!!.saveSettingsBtn.isClickable = false
                        }
                    }
                }
                false -> {
                    binding!!.saveSettingsBtn.alpha = 0.2F
                    binding!!.saveSettingsBtn.isClickable = false
                }
            }
        }
    }

    /**
     * Same rule from the other box's side; for example, ticking participant while privacy is off
     * leaves the button at 0.2 alpha and not clickable.
     */
    private fun handleParticipantCheck() {
        binding!!.checkParticipant.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    when (binding!!.checkPrivacy.isChecked) {
                        true -> {
                            binding!!.saveSettingsBtn.alpha = 1F
                            binding!!.saveSettingsBtn.isClickable = true
                        }
                        false -> {
                            binding!!.saveSettingsBtn.alpha = 0.2F
                            binding!!.saveSettingsBtn.isClickable = false
                        }
                    }
                }
                false -> {
                    binding!!.saveSettingsBtn.alpha = 0.2F
                    binding!!.saveSettingsBtn.isClickable = false
                }
            }
        }
    }

    /**
     * Clears the stored profile to the default number and empty strings, then copies the session
     * back into the fields so the form shows exactly what is stored.
     */
    fun resetScreenData() {
        session?.apply {
            mobileNumber = Constant.DEFAULT_PHONE_NUMBER
            name = ""
            lastName = ""
            insuranceEmployee = ""
            company = ""
        }
        binding!!.inputMobileNumber.setText(session?.mobileNumber)
        binding!!.inputName.setText(session?.name)
        binding!!.inputLastName.setText(session?.lastName)
        binding!!.inputInsurance.setText(session?.insuranceEmployee)
        binding!!.inputFirma.setText(session?.company)
    }
}
