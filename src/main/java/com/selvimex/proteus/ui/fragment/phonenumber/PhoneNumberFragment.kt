/*
 * Fragment screen that collects a phone number, prefilled from the device's line number when both
 * the phone-state and phone-number permissions are granted, then either submits it for activation
 * or lets the user skip. onCreate injects the view model, sets up the action bar and requests any
 * missing permissions. onViewCreated fills the field and wires both buttons. The permission answer
 * can arrive after the view exists, so onRequestPermissionsResult repeats the prefill. Skipping
 * always navigates to the background-location disclosure screen, while saving does so only on the
 * success result code.
 */
package com.selvimex.proteus.ui.fragment.phonenumber

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.R
import com.selvimex.proteus.databinding.PhoneNumberFragmentBinding
import com.selvimex.proteus.ui.activity.MainActivity
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.selvimex.proteus.util.Constant
import com.selvimex.proteus.util.SessionManager
import javax.inject.Inject

class PhoneNumberFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    lateinit var binding: PhoneNumberFragmentBinding

    /**
     * Created in onCreate; the skip button writes its flags.
     */
    var session : SessionManager?  = null

    @Inject
    lateinit var viewModel: PhoneNumberViewModel

    /**
     * Stays null until initContent runs; the permission callback writes into it.
     */
    var edPhoneNumber :EditText?=null
    /**
     * Last value submitted by the save button; the locals named phoneNumber in the prefill blocks
     * shadow it.
     */
    var phoneNumber : String? = null
    var firma : String? = null

    /**
     * Request code that onRequestPermissionsResult matches to recognise this request.
     */
    private  val CHECK_PHONE_PERMISSION = 2
    /**
     * Holds only the permissions not yet granted, rebuilt on each initPhonePermission call.
     */
    private var phonePermissionsToRequest: ArrayList<String>? = null
    private var phonePermissions = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PhoneNumberFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity().application as ProteusApplication).appComponent.proteusComponent().create().inject(this)
        super.onCreate(savedInstanceState)

        session = SessionManager(context)
        // The flag is set before invalidateOptionsMenu so that the rebuilt menu sees the new
        // value.
        MainActivity.showDoneBtn = true
        requireActivity().invalidateOptionsMenu()
        setHasOptionsMenu(true)
        changeActionBarBackgroundColor(R.color.top_bar_color)
        hideHomeButton()
        showActionBar()

        // The request's answer may come after onViewCreated, which is why the callback repeats the
        // prefill.
        initPhonePermission()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContent()
    }

    private fun initContent(){
        edPhoneNumber = binding.inputPhoneNumber

        // The default stays unless both permissions are granted and the line number is non-empty.
        edPhoneNumber?.setText(Constant.DEFAULT_PHONE_NUMBER)

        // Check if permissions are granted at this point
        if ((ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED)
            && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_NUMBERS) ==
            PackageManager.PERMISSION_GRANTED){

            val tMgr = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // Null and empty both fall back to the default; for example, "" leaves the default
            // number in place.
            val phoneNumber = tMgr.line1Number

            if(phoneNumber != null){
                if(phoneNumber.isNotEmpty()){
                    edPhoneNumber!!.setText(phoneNumber)
                }else{
                    edPhoneNumber!!.setText(Constant.DEFAULT_PHONE_NUMBER)
                }
            }else{
                edPhoneNumber!!.setText(Constant.DEFAULT_PHONE_NUMBER)
            }
        }


        binding.saveNumberBtn.setOnClickListener {
            // The field is read at click time, so the user's edits replace any prefilled number.
            phoneNumber =  edPhoneNumber!!.text.toString()
            showLoader(getString(R.string.phone_verification_loader_message))

            // hideLoader runs first for every result; a code outside these three closes the loader
            // and shows no dialog.
            viewModel.getSosPhoneActivation(phoneNumber){
                hideLoader()
                when(it){
                    Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_SUCCESS -> {
                        hideLoader()
                        findNavController().navigate(PhoneNumberFragmentDirections.actionPhoneNumberFragmentToBackgroundLocationDisclosureFragment())
                    }
                    Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_PROBLEM_RESULT -> {
                        showErrorDialog(getString(R.string.activation),getString(R.string.err_phone_not_validated)).show()
                    }
                    Constant.ApiConstant.API_SOS_ACTIVATE_NUMBER_INTERNET_PROBLEM -> {
                        showErrorDialog(getString(R.string.network),getString(R.string.err_server_cnx)).show()
                    }
                }
            }
        }

        binding.skipNumberBtn.setOnClickListener {
            // The screen is marked as skipped and not validated before navigating away.
            session!!.isPhoneNumberViewSkipped = true
            session!!.isPhoneNumberValidated = false
            findNavController().navigate(PhoneNumberFragmentDirections.actionPhoneNumberFragmentToBackgroundLocationDisclosureFragment())
        }
    }

    private fun initPhonePermission(){

        phonePermissions = ArrayList()
        phonePermissions.add(Manifest.permission.READ_PHONE_STATE)
        phonePermissions.add(Manifest.permission.READ_PHONE_NUMBERS)

        // If READ_PHONE_STATE is already granted, only READ_PHONE_NUMBERS is requested.
        phonePermissionsToRequest = findUnAskedPermissions(phonePermissions)

        // An empty list sends no request, so no callback follows and the prefill relies on
        // initContent's own check.
        if (phonePermissionsToRequest!!.size > 0) {
            requestPermissions(phonePermissionsToRequest!!.toTypedArray(), CHECK_PHONE_PERMISSION)
        }

    }

    /**
     * Keeps the order of wanted and returns an empty list when every entry is granted.
     */
    private fun findUnAskedPermissions(wanted: ArrayList<String>): ArrayList<String> {
        val result = ArrayList<String>()
        for (perm in wanted) {
            if (!hasPermission(perm)) {
                result.add(perm)
            }
        }
        return result
    }

    private fun hasPermission(permission: String): Boolean {
        // Because canMakeSmores returns true, the result is just the runtime check for this
        // permission.
        return if (canMakeSmores()) {
            requireActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            CHECK_PHONE_PERMISSION -> {
                // grantResults is not read; both permissions are checked again, so a partial grant
                // leaves the field unchanged.
                if ((ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE)
                            == PackageManager.PERMISSION_GRANTED)
                    && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_NUMBERS) ==
                    PackageManager.PERMISSION_GRANTED){

                    val tMgr = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                    val phoneNumber = tMgr.line1Number

                    if(phoneNumber != null){
                        if(phoneNumber.isNotEmpty()){
                            edPhoneNumber!!.setText(phoneNumber)
                        }else{
                            edPhoneNumber?.setText(Constant.DEFAULT_PHONE_NUMBER)
                        }
                    }else{
                        edPhoneNumber?.setText(Constant.DEFAULT_PHONE_NUMBER)
                    }
                }
            }
        }


    }

    /**
     * Returns true unconditionally, so hasPermission always performs the runtime check.
     */
    private  fun canMakeSmores(): Boolean {
        return true
    }
    
}
