/*
 * Collects a parking space number, optionally checks it with the server, then routes to a guest
 * pass screen or to zone details. The click handler either navigates at once or asks
 * SpaceNumberViewmodel to validate, and the LiveData observer finishes navigation when a non-null
 * result arrives. The guest pass mode is read from the navigation arguments in onCreate, before
 * the view is built.
 */
package com.mitavik.android.client.fragment.spacenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.mitavik.android.client.R
import com.mitavik.android.client.activity.MainActivityViewModel
import com.mitavik.android.client.fragment.AppBaseFragment

import io.fabric.sdk.android.services.common.CommonUtils
import io.mitavik.ui.extensions.safelyNavigate
import io.mitavik.ui.extensions.safelyPopBackStack

import kotlinx.android.synthetic.main.fragment_space_number.*

class SpaceNumber : AppBaseFragment() {
    lateinit var spaceNumberViewmodel: SpaceNumberViewmodel

    // Fallback until onCreate copies the navigation argument; any value other than "Optional" or
    // "Required" skips the guest pass screen.
    private var guestPassOption: String = "Not Accepted"
    val args: SpaceNumberArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guestPassOption = args.guestPassOption
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_space_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view_session_header_zone.text = parkViewModel.currentZoneSelected.signageCode
        view_session_header_location.text = parkViewModel.currentZoneSelected.locationName

        view_session_header_close.setOnClickListener {
            findNavController().safelyPopBackStack()
        }

        // The ViewModel is scoped to this fragment, and its repository is built from the
        // application context rather than the activity.
        activity?.let {
            spaceNumberViewmodel =
                ViewModelProvider(
                    this,
                    SpaceNumberViewModelFactory(
                        OnDemandRepository(it.application)
                    )
                ).get(SpaceNumberViewmodel::class.java)
        }

        // A stored result is redelivered to each new view lifecycle, but it is ignored while the
        // field is empty, so clearing the field after success stops a returning view from
        // navigating again on the old result.
        spaceNumberViewmodel.spaceValidationData.observe(
            viewLifecycleOwner,
            Observer { spaceValidation ->
                if(!space_number?.text.isNullOrEmpty()) {
                    // A null result means the repository or ViewModel swallowed a failure, so the
                    // user gets a retry toast instead of navigation.
                    if (spaceValidation != null) {
                        parkViewModel.activeRequest.spaceNumber =
                            space_number?.text.toString()
                        space_number_progress?.visibility = View.VISIBLE
                        decideGuestPassOption(guestPassOption)
                        space_number?.setText("")
                    } else {
                        Toast.makeText(
                            activity,
                            "Could Not Validate Space. Please Try Again",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        )


        button_next.setOnClickListener {
            CommonUtils.hideKeyboard(context, this@SpaceNumber.view)

            // An empty field only sets an inline error and sends nothing; the error is cleared
            // once text is present.
            if (!space_number?.text.isNullOrEmpty()) {
                text_input_layout_space_number?.error = null

                // When the request needs space validation, navigation waits for the observer
                // above; otherwise the number is stored and navigation happens immediately.
                if (parkViewModel.activeRequest.isSpaceValidation) {
                    // Without an internal zone code the validation call cannot be made, so a toast
                    // is posted through the activity ViewModel instead.
                    parkViewModel.activeRequest.internalZoneCode?.let { internalZoneCode ->
                        spaceNumberViewmodel.validateSpace(
                            internalZoneCode,
                            space_number.text.toString()
                        )
                    } ?: run {
                        (zoneViewModel.value as MainActivityViewModel).toastLiveData.value = "Invalid Zone Code"
                    }
                } else {
                    parkViewModel.activeRequest.spaceNumber =
                        space_number?.text.toString()
                    // The progress indicator stays visible through navigation and is hidden again
                    // in onResume.
                    space_number_progress?.visibility = View.VISIBLE
                    decideGuestPassOption(guestPassOption)
                }
            } else {
                text_input_layout_space_number?.error = "Field Cannot Be Empty"
            }
        }
    }

    // "Optional" opens the guest pass screen, "Required" opens it with the required flag set, and
    // anything else, such as the default "Not Accepted", goes to zone details for the internal
    // zone code.
    private fun decideGuestPassOption(guestPassOption: String) {
        when (guestPassOption) {
            "Optional" -> {
                findNavController().safelyNavigate(
                    SpaceNumberDirections.actionSpaceNumberToGuestPassFragment()
                )
            }
            "Required" -> {
                findNavController().safelyNavigate(
                    SpaceNumberDirections.actionSpaceNumberToGuestPassFragment()
                        .setRequired(true)
                )
            }
            else -> {
                parkViewModel.activeRequest.internalZoneCode?.let { internalZoneCode ->
                    findNavController().safelyNavigate(
                        SpaceNumberDirections.actionSpaceNumberToOnDemandZoneDetailInfoFragment(
                            internalZoneCode
                        )
                    )
                } ?: run {
                    (zoneViewModel.value as MainActivityViewModel).toastLiveData.value = "Invalid Zone Code"
                }
            }
        }
    }

    override fun onResume() {
        // Hides the progress shown before navigating, so coming back to this screen does not leave
        // the spinner visible.
        space_number_progress?.visibility = View.GONE
        super.onResume()
    }
}
