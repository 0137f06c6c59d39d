/*
 * Shows the onboarding form for a vehicle's license plate, state and nickname and submits it
 * through the park view model. The form is either blank for a new vehicle or filled from the view
 * model's selected vehicle. onViewCreated wires the save button and the state picker, takes a copy
 * of the user's vehicles, then calls newVehicle or loadVehicle depending on isNewVehicle.
 * addVehicle validates and locks the form, then adds the vehicle, does a plain update, or does a
 * connected-vehicle update that first signs in with credentials decrypted from the Android
 * keystore. Most success paths end in popOffLoginGraph, while failures hide the loader and show a
 * toast. mStateCode and mCountryCode are shared by the picker, loadVehicle and the save requests.
 */
package com.mitavik.android.client.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.mitavik.android.client.R
import com.mitavik.android.client.api.BMWAuthResponse
import com.mitavik.android.client.api.BMWSignupResponse
import com.mitavik.android.client.api.Vehicle
import com.mitavik.android.client.api.repo.BMWConnectedRepo.BMWConnectedAuthSessionListener
import com.mitavik.android.client.api.repo.BMWConnectedRepo.BMWConnectedGenericListener
import com.mitavik.android.client.api.repo.BMWConnectedRepo.BMWConnectedSignupListener
import com.mitavik.android.client.api.repo.MitaVikRepo.Companion.AddUpdateVehicleCallback
import com.mitavik.android.client.interfaces.VehicleListCallback
import com.mitavik.android.client.model.GlobalData
import com.mitavik.android.client.models.BMWVehicleUpdateRequest
import com.mitavik.android.client.utils.AndroidKeyStoreUtil
import io.mitavik.api.shared.models.Country
import io.mitavik.api.shared.models.State
import io.mitavik.ui.extensions.safelyNavigate

class AddVehicleOnBoarding : AppBaseFragment() {

    /**
     * Set in onAttach and used as the Context for toasts; the cast there requires the host to be
     * an Activity and throws ClassCastException otherwise.
     */
    private var context: Activity? = null

    /**
     * State abbreviation taken from the picker or from the loaded vehicle; while it is empty,
     * addVehicle refuses to save.
     */
    var mStateCode: String = ""

    /**
     * Country code taken from the picker or from the loaded vehicle, and sent with add and
     * connected-vehicle update requests.
     */
    var mCountryCode: String = ""

    /**
     * Local copy of the user's vehicles; whether it is empty decides if the default switch is
     * locked on and if the connected-vehicle button is shown.
     */
    private var vehicles: ArrayList<Vehicle> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_add_vehicle_on_boarding, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context as Activity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ArrayList constructor copies the list, so later replacement of userVehicles in the
        // view model does not change this snapshot.
        if (!getParkViewModel().userVehicles.isEmpty())
            vehicles = ArrayList<Vehicle>(getParkViewModel().userVehicles)

        requireView()?.findViewById<Button>(R.id.save)?.setOnClickListener { addVehicle() }

        // Starts checked and locked. newVehicle may unlock it, but loadVehicle only sets the
        // checked state, so when editing the switch stays disabled.
        requireView().findViewById<Switch>(R.id.default_vehicle_switch).let {
            it.isChecked = true
            it.isEnabled = false
        }

        // The state field works as a button: gaining focus opens a picker dialog instead of
        // accepting typed text.
        requireView()?.findViewById<TextInputEditText>(R.id.state_text)?.apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    activity?.let { hideKeyboard(it) }
                    // The picker is opened with the USA country code only.
                    val fragmentManager = StateProvinceDialogFragment.newInstance(Country.CountryCode.USA)

                    fragmentManager.setOnStateProvinceSelectedListener(object :
                        StateProvinceDialogFragment.OnStateProvinceSelectedListener {
                        override fun onSelected(location: Country.CountryCode?, state: State) {
                            // A pick of abbreviation CA and name California shows "CA: California"
                            // in the field, while only "CA" is stored in mStateCode for requests.
                            val display = state.abbr + ": " + state.name
                            requireView().findViewById<TextInputEditText>(R.id.state_text)?.setText(display)
                            activity?.let { hideKeyboard(it) }
                            mStateCode = state.abbr
                            // If the picker passes a null location, the safe call yields null and
                            // toString turns it into the text "null".
                            mCountryCode = location?.code.toString()

                            // The picker opens only on a focus gain, so focus must be cleared
                            // here; otherwise tapping the still-focused field again would not
                            // reopen it. Focus then moves on to the nickname field.
                            requireView().findViewById<TextInputEditText>(R.id.state_text)?.clearFocus()

                            requireView().findViewById<TextInputEditText>(R.id.nickname)?.requestFocus()
                        }

                        // Clearing focus on cancel lets the next tap on the field open the picker
                        // again.
                        override fun onCancel() {
                            requireView()?.findViewById<TextInputEditText>(R.id.state_text)?.clearFocus()
                        }
                    })
                    // Back presses and outside touches cannot dismiss the dialog, so it ends only
                    // through onSelected or onCancel.
                    fragmentManager.isCancelable = false
                    // The dialog is shown only while the fragment has an activity; it is added
                    // with an empty tag.
                    activity?.supportFragmentManager?.let { fragmentManager.show(it, "") }
                }
            }
        }

        requireView()?.findViewById<Button>(R.id.save)?.apply {
            text = resources.getString(R.string.save)
        }

        // The condition compares string literals and the first pair is identical, so this block
        // runs and visibility depends only on whether the user already has vehicles.
        if ("net.cytenix.parkmobilev2" == "net.cytenix.parkmobilev2" ||
            "net.cytenix.parkmobilev2" == "com.mitavik.parknow"
        ) {
            if (vehicles.isNotEmpty()) {
                requireView()?.findViewById<MaterialButton>(R.id.bmwConnected)?.visibility = View.GONE
                requireView()?.findViewById<TextView>(R.id.or_divider)?.visibility = View.GONE
            } else {
                requireView()?.findViewById<MaterialButton>(R.id.bmwConnected)?.visibility = View.VISIBLE
                requireView()?.findViewById<TextView>(R.id.or_divider)?.visibility = View.VISIBLE
            }
        }

        // The selected vehicle becomes the one edited by loadVehicle and addVehicle; with no
        // selection, the empty default Vehicle stays.
        getParkViewModel().selectedVehicle?.let { vehicle = it }

        if (isNewVehicle) newVehicle() else loadVehicle()
    }

    /**
     * Resets the form for entry. A user with no vehicles must make this one the default, so the
     * switch is forced on and locked; otherwise the user may choose.
     */
    private fun newVehicle() {
        requireView()?.findViewById<TextInputEditText>(R.id.license_plate)?.setText("")
        requireView()?.findViewById<TextInputEditText>(R.id.state_text)?.setText("")
        requireView().findViewById<TextInputEditText>(R.id.nickname).setText("")
        requireView()?.findViewById<Switch>(R.id.default_vehicle_switch)?.visibility = View.VISIBLE
        requireView()?.findViewById<Button>(R.id.save)?.visibility = View.VISIBLE

        if (vehicles.isEmpty()) {
            requireView()?.findViewById<Switch>(R.id.default_vehicle_switch)?.isEnabled = false
            requireView()?.findViewById<Switch>(R.id.default_vehicle_switch)?.isChecked = true
        } else {
            requireView()?.findViewById<Switch>(R.id.default_vehicle_switch)?.isEnabled = true
        }

        // Two-step chain: a client-credentials token is fetched, then sent as a Bearer value to
        // request a signup URL, and both are passed to the next screen. A null auth response still
        // continues, with the text "Bearer null".
        requireView()?.findViewById<MaterialButton>(R.id.bmwConnected)?.setOnClickListener {
            getParkViewModel().getBMWConnectedAuthUsingClientCredentials(object : BMWConnectedAuthSessionListener {
                override fun onSuccess(response: BMWAuthResponse?) {
                    val authToken = "Bearer ${response?.accessToken}"
                    getParkViewModel().getBMWConnectedSignupUrl(
                        authToken,
                        object : BMWConnectedSignupListener {
                            override fun onSuccess(response: BMWSignupResponse?) {
                                // Navigation happens only when a signup URL is returned;
                                // otherwise the tap has no visible effect.
                                response?.signupUrl?.let {
                                    findNavController().safelyNavigate(
                                        AddVehicleDirections.actionAddVehicleToNavigation2(authToken, it)
                                    )
                                }
                            }

                            // Errors from either step only show a toast; the form is not locked
                            // here, so nothing needs re-enabling.
                            override fun onError(errorMessage: String) {
                                context?.let { Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show() }
                            }
                        }
                    )
                }

                override fun onError(errorMessage: String) {
                    context?.let { Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show() }
                }
            })
        }
    }

    private var lpn: String = ""

    private var stateAbbr: String = ""

    private var isNewVehicle = true

    private var vehicle: Vehicle = Vehicle()

    /**
     * Fills the form from vehicle. The state text and mStateCode are set only if the configured
     * country lists a state whose abbreviation matches vehicle.state ignoring case; otherwise
     * mStateCode stays empty and saving is blocked until a state is picked.
     */
    private fun loadVehicle() {
        requireView()?.findViewById<TextInputEditText>(R.id.license_plate)?.setText(vehicle.vrn)

        mCountryCode = vehicle.country

        GlobalData.config?.getCountry(vehicle.country)?.states?.firstOrNull {
            it.abbr.equals(vehicle.state, true)
        }?.let {
            mStateCode = vehicle.state
            requireView()?.findViewById<TextInputEditText>(R.id.state_text)?.setText(vehicle.state + ": " + it.name)
        }

        requireView()?.findViewById<TextInputEditText>(R.id.nickname)?.setText(vehicle.description)
        requireView()?.findViewById<Switch>(R.id.default_vehicle_switch)?.visibility = View.VISIBLE
        requireView()?.findViewById<Switch>(R.id.default_vehicle_switch)?.isChecked = vehicle.isDefaultLPN

        // The connected-vehicle signup is offered only in the new-vehicle form, so it is hidden
        // while editing.
        requireView()?.findViewById<TextView>(R.id.or_divider)?.visibility = View.GONE
        requireView()?.findViewById<MaterialButton>(R.id.bmwConnected)?.visibility = View.GONE

        requireView()?.findViewById<Button>(R.id.save)?.visibility = View.VISIBLE
    }

    /**
     * Validates input, locks the form and sends the request that matches the mode. Every path
     * shown hides the loader on completion, and callbacks that may run after the view is gone
     * check view first.
     */
    fun addVehicle() {
        // A plate typed as "AB 123" with no state picked shows the toast and returns before
        // anything is locked. If the field's text is null, the check is skipped.
        requireView()?.findViewById<TextInputEditText>(R.id.license_plate)?.text?.let {
            if (it.isEmpty() || mStateCode.isEmpty()) {
                context?.let { context ->
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.label_enter_license_plate_and_state),
                        Toast.LENGTH_LONG
                    ).show()
                }
                return
            }
        }
        // Locks the inputs so values cannot change while a request is in flight; most error
        // handlers call enableContent to undo this.
        requireView()?.findViewById<Button>(R.id.save)?.isEnabled = false
        requireView()?.findViewById<TextInputEditText>(R.id.license_plate)?.isEnabled = false
        requireView()?.findViewById<TextInputEditText>(R.id.state_text)?.isEnabled = false
        requireView().findViewById<TextInputEditText>(R.id.nickname).isEnabled = false
        // Only the space character is removed, so "ABC 1234" becomes "ABC1234"; tabs and other
        // whitespace stay.
        val vehicleLicensePlateFiltered =
            requireView()?.findViewById<TextInputEditText>(R.id.license_plate)?.text.toString()
                .replace(" ", "")

        if (!isNewVehicle) {
            requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.VISIBLE

            // The edits are written into vehicle itself, so it keeps them even if the request
            // later fails.
            vehicle.vrn = vehicleLicensePlateFiltered
            vehicle.state = mStateCode
            vehicle.description = requireView()?.findViewById<TextInputEditText>(R.id.nickname)?.text.toString()
            if (!("net.cytenix.parkmobilev2" == "net.cytenix.parkmobilev2" ||
                "net.cytenix.parkmobilev2" == "com.mitavik.parknow")
            ) {
                requireView()?.findViewById<Switch>(R.id.default_vehicle_switch)?.let {
                    // On success the chosen default is saved in preferences and the payment graph
                    // opens with paymentMode 3 without popping the login graph, unlike
                    // popOffLoginGraph.
                    getParkViewModel().updateVehicle(vehicle, it.isChecked, object : AddUpdateVehicleCallback {
                        override fun onSuccess() {
                            if (it.isChecked)
                                getParkViewModel().preferences.setDefaultVehicleID(vehicle.vehicleId)
                            requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.GONE
                            val bundle = bundleOf("paymentMode" to 3)

                            findNavController().safelyNavigate(
                                R.id.payment_graph,
                                args = bundle
                            )
                        }

                        override fun onError(errorMessage: String) {
                            requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.GONE
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            } else {
                // Vehicles with a VIN go through the connected-vehicle update when the stored
                // connected status flag is on; the others use the plain updateVehicle.
                if (!vehicle.vin.isNullOrEmpty()) {
                    if (getParkViewModel().pmPreferences.bmwConnectedStatus) {
                        // Keystore decryption can throw. The catch hides the loader and unlocks
                        // the form, but shows no toast.
                        try {
                            val androidKeyStoreUtil = AndroidKeyStoreUtil.getInstance(activity)
                            val password = androidKeyStoreUtil.decrypt(getParkViewModel().pmPreferences.password)
                            val username = androidKeyStoreUtil.decrypt(getParkViewModel().pmPreferences.username)
                            getParkViewModel().getBMWConnectedAuthUsingPasswordCredentials(
                                username,
                                password,
                                object : BMWConnectedAuthSessionListener {
                                    override fun onSuccess(response: BMWAuthResponse?) {
                                        // The response can arrive after the view is destroyed, and
                                        // requireView would then throw IllegalStateException, so
                                        // the callback returns early.
                                        if (view == null) return
                                        val authToken = "Bearer ${response?.accessToken}"
                                        // A fresh Vehicle is built from the id, the VIN and the
                                        // current form values, so the country comes from
                                        // mCountryCode and the default flag comes from the switch
                                        // as it is now.
                                        val updatedVehicle = Vehicle().apply {
                                            vehicleId = vehicle.vehicleId
                                            vin = vehicle.vin
                                            country = mCountryCode
                                            description =
                                                requireView().findViewById<TextInputEditText>(R.id.nickname).text.toString()
                                            state = mStateCode
                                            vrn = vehicleLicensePlateFiltered
                                            requireView()?.findViewById<Switch>(
                                                R.id.default_vehicle_switch
                                            )?.let {
                                                isDefaultLPN = it.isChecked
                                            }
                                        }
                                        // The update request carries a one-element array holding
                                        // only this vehicle.
                                        val vehicles = arrayListOf(updatedVehicle).toTypedArray()
                                        val vehicleUpdateRequest =
                                            BMWVehicleUpdateRequest().apply { this.vehicles = vehicles }

                                        getParkViewModel().updateBMWVehicles(
                                            authToken,
                                            vehicleUpdateRequest,
                                            object : BMWConnectedGenericListener {
                                                override fun onSuccess(response: String) {
                                                    if (view == null) return
                                                    requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility =
                                                        View.GONE
                                                    popOffLoginGraph()
                                                }

                                                override fun onError(errorMessage: String) {
                                                    if (view == null) return
                                                    requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility =
                                                        View.GONE
                                                    enableContent()
                                                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                                                }
                                            }
                                        )
                                    }

                                    override fun onError(errorMessage: String) {
                                        if (view == null) return
                                        requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility =
                                            View.GONE
                                        enableContent()
                                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            )
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.GONE
                            enableContent()
                        }
                    } else {
                        requireView()?.findViewById<Switch>(R.id.default_vehicle_switch)?.let {
                            getParkViewModel().updateVehicle(vehicle, it.isChecked, object : AddUpdateVehicleCallback {
                                override fun onSuccess() {
                                    // The default vehicle id is saved before the view check, so it
                                    // is stored even if the screen is already gone.
                                    if (it.isChecked)
                                        getParkViewModel().preferences.setDefaultVehicleID(vehicle.vehicleId)
                                    if (view == null) return
                                    requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility =
                                        View.GONE
                                    popOffLoginGraph()
                                }

                                override fun onError(errorMessage: String) {
                                    if (view == null) return
                                    requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility =
                                        View.GONE
                                    enableContent()
                                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                                }
                            })
                        }
                    }
                } else {
                    requireView()?.findViewById<Switch>(R.id.default_vehicle_switch)?.let {
                        getParkViewModel().updateVehicle(vehicle, it.isChecked, object : AddUpdateVehicleCallback {
                            override fun onSuccess() {
                                if (it.isChecked)
                                    getParkViewModel().preferences.setDefaultVehicleID(vehicle.vehicleId)
                                if (view == null) return
                                requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility =
                                    View.GONE
                                popOffLoginGraph()
                            }

                            override fun onError(errorMessage: String) {
                                if (view == null) return
                                requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility =
                                    View.GONE
                                enableContent()
                                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                            }
                        })
                    }
                }
            }
        } else {
            // Add path: the request takes the filtered plate, the picked state and country, the
            // nickname and the switch value.
            requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.VISIBLE

            requireView()?.findViewById<Switch>(R.id.default_vehicle_switch)?.let {
                getParkViewModel().addVehicle(
                    vehicleLicensePlateFiltered,
                    mStateCode,
                    mCountryCode,
                    requireView().findViewById<TextInputEditText>(R.id.nickname).text.toString(),
                    it.isChecked,
                    object : AddUpdateVehicleCallback {
                        override fun onSuccess() {
                            // The add callback returns no vehicle, so only the plate is kept to
                            // find the new entry after the list reload.
                            val addedVehicle = Vehicle().apply {
                                vrn = vehicleLicensePlateFiltered
                            }
                            getParkViewModel().loadVehicles(object : VehicleListCallback {
                                override fun onVehicleSuccess(vehicles: ArrayList<Vehicle>) {
                                    // Both the live list and userVehicles are replaced so
                                    // observers and later reads see the new vehicle.
                                    getParkViewModel().vehiclesData.value = vehicles
                                    getParkViewModel().userVehicles = vehicles

                                    val vehicleCount: Int = vehicles.size
                                    // Matches plates ignoring case. If several vehicles match, the
                                    // last one wins; if none matches, selectedVehicleLive is left
                                    // unchanged.
                                    for (i in 0 until vehicleCount) {
                                        if (addedVehicle.vrn.equals(vehicles[i].vrn, true)) {
                                            getParkViewModel().selectedVehicleLive.value = vehicles[i]
                                        }
                                    }
                                    if (view == null) return
                                    popOffLoginGraph()
                                }

                                // A failed list reload still moves on, because the add itself
                                // already succeeded; the form stays locked.
                                override fun onVehicleError(errorMessage: String) {
                                    if (view == null) return
                                    requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility =
                                        View.GONE
                                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                                    // The vehicle is already added, so onboarding goes on.
                                    popOffLoginGraph()
                                }
                            })
                        }

                        // The add failed, so the form is unlocked for a retry and the error is
                        // shown.
                        override fun onError(errorMessage: String) {
                            if (view == null) return
                            requireView()?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.GONE
                            enableContent()
                            Toast.makeText(
                                context,
                                errorMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                )
            }
        }
    }

    /**
     * Starts a vehicle reload with no callback, then opens the payment graph with paymentMode 3.
     * setPopUpTo with inclusive true removes the login graph and everything above it from the back
     * stack, so back does not return to onboarding.
     */
    internal fun popOffLoginGraph() {
        getParkViewModel().loadVehicles()
        val bundle = bundleOf("paymentMode" to 3)

        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.login_graph, true)
            .build()
        findNavController().safelyNavigate(
            R.id.payment_graph,
            args = bundle,
            navOptions = navOptions
        )
    }

    /**
     * Undoes the locking done at the start of addVehicle so the user can edit the fields and save
     * again.
     */
    internal fun enableContent() {
        requireView()?.findViewById<Button>(R.id.save)?.isEnabled = true
        requireView()?.findViewById<TextInputEditText>(R.id.license_plate)?.isEnabled = true
        requireView()?.findViewById<TextInputEditText>(R.id.state_text)?.isEnabled = true
        requireView().findViewById<TextInputEditText>(R.id.nickname).isEnabled = true
    }
}
