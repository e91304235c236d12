/*
 * Shows a location disclosure screen. Its turn-on button walks the user through the location
 * permission requests in two steps before moving on to the main screen. Foreground access (fine or
 * coarse) is asked first; once either is granted, background access is asked on Android 10 and
 * later. navigateToMap runs only when that step succeeds. Any denial leaves the user on this
 * screen, and pressing the button again restarts the chain. Both launchers are registered as
 * property initializers, so they exist before the fragment starts, as the Activity Result API
 * requires.
 */
package com.selvimex.proteus.ui.fragment.disclosure

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.selvimex.proteus.databinding.FragmentBackgroundLocationDisclosureBinding
import com.selvimex.proteus.ui.fragment.BaseFragment
import com.selvimex.proteus.util.KeyboardUtils
import com.selvimex.proteus.util.PermissionUtil

class LocationDisclosureFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentBackgroundLocationDisclosureBinding

    /**
     * Filled in initContent. This list goes to the filter, while the background list is also
     * passed straight to the background launcher.
     */
    private var permissions: MutableList<String>? = null
    private var permissionsBackground: MutableList<String>? = null
    /**
     * Results of PermissionUtil.findUnAskedPermissions over the lists above, computed each time
     * the view is created.
     */
    private var permissionsToRequest: List<String>? = null
    private var permissionsToRequestBackground: List<String>? = null

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { resultsMap ->
        // Either fine or coarse access is enough to move on, as in the click handler below.
        if (resultsMap.containsValue(true))
            handleBackgroundRequest()
    }

    private val requestPermissionBackgroundLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { resultsMap ->
        // Continue only when every requested permission was granted.
        if (!resultsMap.containsValue(false))
            navigateToMap()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflates with the fragment's own layoutInflater rather than the passed inflater, and
        // does not attach to container.
        binding = FragmentBackgroundLocationDisclosureBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideActionBar()
        KeyboardUtils.hideSoftKeyboard(requireActivity())


        initContent()
    }

    private fun initContent() {

        // The lists are rebuilt each time the view is created, so returning to this screen
        // recomputes what to ask.
        permissions = ArrayList<String>()
        permissionsBackground = ArrayList()

        permissions?.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissions?.add(Manifest.permission.ACCESS_COARSE_LOCATION)

        permissionsBackground?.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        permissionsToRequest = PermissionUtil.findUnAskedPermissions(permissions!!)
        permissionsToRequestBackground = PermissionUtil.findUnAskedPermissions(permissionsBackground!!)

        binding.turnOnButton.setOnClickListener {
            // The foreground request is made only when both fine and coarse are missing; holding
            // either one skips straight to the background step.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is not granted
                requestPermissionLauncher.launch(permissionsToRequest!!.toTypedArray())
            } else {
                handleBackgroundRequest()
            }
        }

    }

    private fun handleBackgroundRequest() {
        // Asks for the full background list, not the filtered one. Before Android 10 there is no
        // background permission: foreground access covers it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            requestPermissionBackgroundLauncher.launch(permissionsBackground!!.toTypedArray())
        } else {
            // Permission has already been granted
            navigateToMap()
        }
    }

    private fun navigateToMap() {
        // Uses the navigation graph action to leave for the main screen.
        findNavController().navigate(LocationDisclosureFragmentDirections.actionBackgroundLocationDisclosureFragmentToMainFragment())
    }

}
