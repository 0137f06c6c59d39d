/*
 * Drives one form screen that either adds a new vehicle or edits and deletes an existing one,
 * sharing results through parkViewModel. onViewCreated reads the navigation argument, copies the
 * user's vehicle list and wires the save, delete and state-picker controls, then fills the form
 * through newVehicle or loadVehicle. Saving goes through addVehicle, which checks the input, locks
 * the form and sends either an add call followed by a list reload, a token-based BMWConnectedRepo
 * update, or the plain updateVehicle call. mStateCode, mCountryCode and vehicle carry the form's
 * state between the picker, the load step and the save step.
 */
package com.mitavik.android.client.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.mitavik.android.client.BuildConfig
import com.mitavik.android.client.R
import com.mitavik.android.client.api.BMWAuthResponse
import com.mitavik.android.client.api.BMWSignupResponse
import com.mitavik.android.client.api.Vehicle
import com.mitavik.android.client.api.repo.BMWConnectedRepo
import com.mitavik.android.client.api.repo.MitaVikRepo
import com.mitavik.android.client.dialog.CustomAlertDialog
import com.mitavik.android.client.interfaces.VehicleListCallback
import com.mitavik.android.client.models.BMWVehicleUpdateRequest
import com.mitavik.android.client.utils.AndroidKeyStoreUtil
import io.mitavik.api.shared.models.Country
import io.mitavik.api.shared.models.Country.CountryCode
import io.mitavik.api.shared.models.State
import io.mitavik.ui.extensions.safelyNavigate
import io.mitavik.ui.extensions.safelyPopBackStack

/**
 * Keeps the in-progress form values in its own fields and leaves the saved vehicles, the selection
 * and the default vehicle to parkViewModel.
 */
class AddVehicle : AppBaseFragment() {
    private val args: AddVehicleArgs by navArgs()
    /**
     * This field shadows Fragment's own context and is what the toast and browser calls below
     * read; onAttach casts the host context to Activity.
     */
    private var context: Activity? = null
    /**
     * State abbreviation for the save request; empty means no state chosen, which addVehicle
     * rejects. Only the picker dialog and loadVehicle set it.
     */
    var mStateCode = ""
    /**
     * Country code sent with an add and with the token-based update; set from the picker's result
     * or from the stored vehicle in loadVehicle.
     */
    var mCountryCode = ""
    /**
     * Local copy of the user's vehicles; whether it is empty decides if the default switch is
     * forced on and if the connect button is shown.
     */
    private var vehicles = ArrayList<Vehicle>()
    /**
     * Chooses between newVehicle and loadVehicle on setup and between the create and update
     * branches of addVehicle.
     */
    private var isNewVehicle = true
    /**
     * Record being edited; in edit mode it is replaced by the view model's selected vehicle, and
     * addVehicle writes the form values into it before updating.
     */
    var vehicle: Vehicle = Vehicle()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_vehicle_add, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation arguments are read here, once the fragment has its arguments, rather than in
        // the field initialiser.
        isNewVehicle = args.isNewVehicle

        // The copy is taken only when there are vehicles; otherwise the field keeps its empty
        // initial list.
        if (!parkViewModel.userVehicles.isEmpty()) {
            vehicles = ArrayList(parkViewModel.userVehicles)
        }

        view.findViewById<Button>(R.id.save)?.setOnClickListener {
            addVehicle()
        }

        view.findViewById<Button>(R.id.delete)?.setOnClickListener {
            openDeleteConfirmation()
        }

        // Focusing the state field opens a picker instead of the keyboard; the picker is always
        // built for CountryCode.USA.
        view.findViewById<TextInputEditText>(R.id.state_text)?.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                activity?.let { hideKeyboard(it) }
                val dialog = StateProvinceDialogFragment.newInstance(CountryCode.USA)
                dialog.setOnStateProvinceSelectedListener(object : StateProvinceDialogFragment.OnStateProvinceSelectedListener {
                    override fun onSelected(countryCode: CountryCode?, state: State) {
                        // Field text pairs abbreviation and name, e.g. abbr "TX" and name "Texas"
                        // show as "TX: Texas".
                        val content = "${state.abbr}: ${state.name}"
                        view.findViewById<TextInputEditText>(R.id.state_text)?.setText(content)
                        activity?.let { hideKeyboard(it) }
                        mStateCode = state.abbr
                        mCountryCode = countryCode?.code.toString()
                        // Focus is cleared because the listener fires only on a focus change;
                        // without it, tapping the field again would not reopen the picker.
                        view.findViewById<TextInputEditText>(R.id.state_text)?.clearFocus()
                        view.findViewById<TextInputEditText>(R.id.nickname)?.requestFocus()
                    }

                    override fun onCancel() {
                        view.findViewById<TextInputEditText>(R.id.state_text)?.clearFocus()
                    }
                })
                // Not cancelable, so it closes only through onSelected or onCancel, and both of
                // those clear focus from the state field.
                dialog.isCancelable = false
                fragmentManager?.let { dialog.show(it,"") }
            }
        }

        view.findViewById<Button>(R.id.save)?.text = resources.getString(R.string.save)

        // Only for these two application IDs: the connect button and divider show when the user
        // has no vehicles. Other builds keep the layout's own visibility.
        if (BuildConfig.APPLICATION_ID == "net.cytenix.parkmobilev2" || BuildConfig.APPLICATION_ID == "com.mitavik.parknow") {
            if (vehicles.isNotEmpty()) {
                view.findViewById<MaterialButton>(R.id.bmwConnected)?.visibility = View.GONE
                view.findViewById<TextView>(R.id.or_divider)?.visibility = View.GONE
            } else {
                view.findViewById<MaterialButton>(R.id.bmwConnected)?.visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.or_divider)?.visibility = View.VISIBLE
            }
        }

        // Runs after the visibility block above, so loadVehicle's hiding of the connect button and
        // divider wins in edit mode.
        if (isNewVehicle) {
            newVehicle()
        } else {
            // If no vehicle is selected, the field keeps its blank Vehicle() and the form loads
            // empty values.
            parkViewModel.selectedVehicle?.let { vehicle = it }
            loadVehicle()
        }
    }

    /**
     * Validates plate and state, locks the form, then picks one of three save paths; every outcome
     * ends in a pop, or in enableContent plus a toast.
     */
    private fun addVehicle() {
        // The check runs only when the field has text; the return inside the inline let leaves
        // addVehicle itself, so nothing is locked or sent.
        view?.findViewById<TextInputEditText>(R.id.license_plate)?.text?.let { inputLicensePlate ->
            if (inputLicensePlate.isEmpty() || mStateCode.isEmpty()) {
                context?.let {
                    Toast.makeText(
                        it,
                        it.resources.getString(R.string.label_enter_license_plate_and_state),
                        Toast.LENGTH_LONG
                    ).show()
                }
                return
            }
        }

        // Inputs are locked while a request is in flight. enableContent is called again on the
        // error paths that leave the form open. On every other outcome the fragment is expected
        // to pop off the stack.
        view?.findViewById<Button>(R.id.save)?.isEnabled = false
        view?.findViewById<Button>(R.id.delete)?.isEnabled = false
        view?.findViewById<TextInputEditText>(R.id.license_plate)?.isEnabled = false
        view?.findViewById<TextInputEditText>(R.id.state_text)?.isEnabled = false
        view?.findViewById<TextInputEditText>(R.id.nickname)!!.isEnabled = false

        // Spaces are removed before sending, e.g. "ABC 123" becomes "ABC123".
        val licensePlate = view?.findViewById<TextInputEditText>(R.id.license_plate)?.text.toString().replace(" ", "")
        // Edit branch: the form values are written into vehicle first, so updateVehicle sends them
        // without reading the fields again.
        if (!isNewVehicle) {
            view?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.VISIBLE
            vehicle.vrn = licensePlate
            vehicle.state = mStateCode
            vehicle.description = view?.findViewById<TextInputEditText>(R.id.nickname)?.text.toString()

            // The token-based update is used only for these application IDs, a vehicle with a
            // non-empty vin and bmwConnectedStatus set; every other combination falls through to
            // updateVehicle.
            if (BuildConfig.APPLICATION_ID == "net.cytenix.parkmobilev2" || BuildConfig.APPLICATION_ID == "com.mitavik.parknow") {
                // Vehicles linked to BMW ConnectedDrive are updated through the BMW API
                if (vehicle.vin != null && vehicle.vin!!.isNotEmpty()) {
                    if (parkViewModel.pmPreferences.bmwConnectedStatus) {
                        try {
                            // Stored credentials are decrypted with the keystore helper; any
                            // exception thrown while setting up the request lands in the catch,
                            // which unlocks the form without a message.
                            val androidKeyStoreUtil = AndroidKeyStoreUtil.getInstance(activity)
                            val password = androidKeyStoreUtil.decrypt(parkViewModel.pmPreferences.password)
                            val username = androidKeyStoreUtil.decrypt(parkViewModel.pmPreferences.username)

                            parkViewModel.getBMWConnectedAuthUsingPasswordCredentials(username, password,
                                object : BMWConnectedRepo.BMWConnectedAuthSessionListener {
                                override fun onSuccess(authResponse: BMWAuthResponse?) {
                                    val accessToken = "Bearer ${authResponse?.accessToken}"
                                    // The request is a fresh Vehicle carrying only these fields,
                                    // sent as a one-element array inside BMWVehicleUpdateRequest.
                                    var vehicleRequest = Vehicle()
                                    vehicleRequest.vehicleId = vehicle.vehicleId
                                    vehicleRequest.vin = vehicle.vin
                                    vehicleRequest.country = mCountryCode
                                    vehicleRequest.description = view?.findViewById<TextInputEditText>(R.id.nickname)!!.text.toString()
                                    vehicleRequest.state = mStateCode
                                    vehicleRequest.vrn = licensePlate
                                    view?.findViewById<Switch>(R.id.default_vehicle_switch)?.let {
                                        vehicleRequest.isDefaultLPN = it.isChecked
                                    }

                                    var vehicleList: Array<Vehicle> = arrayOf(vehicleRequest)

                                    var bmwVehicleUpdateRequest = BMWVehicleUpdateRequest()
                                    bmwVehicleUpdateRequest.vehicles = vehicleList

                                    parkViewModel.updateBMWVehicles(accessToken, bmwVehicleUpdateRequest,
                                        object : BMWConnectedRepo.BMWConnectedGenericListener {
                                        override fun onSuccess(response: String) {
                                            view?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.GONE
                                            // Unlike updateVehicle, this success path pops without
                                            // reloading the vehicle list or touching the default
                                            // vehicle preference.
                                            safelyPopBackStack(findNavController())
                                        }

                                        // Both failure callbacks on this path hide the loader and
                                        // unlock the form so the user can retry.
                                        override fun onError(errorMessage: String) {
                                            view?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.GONE
                                            enableContent()
                                            context?.let { Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show() }
                                        }
                                    })
                                }

                                override fun onError(errorMessage: String) {
                                    view?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.GONE
                                    enableContent()
                                    context?.let { Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show() }
                                }
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                            view?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.GONE
                            enableContent()
                        }
                    } else {
                        updateVehicle()
                    }
                } else {
                    updateVehicle()
                }
            } else {
                updateVehicle()
            }
        } else {
            // The add request is built inside the switch lookup so that the switch state goes
            // along as the default flag.
            view?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.VISIBLE
            view?.findViewById<Switch>(R.id.default_vehicle_switch)?.let {
                val nickname = view?.findViewById<TextInputEditText>(R.id.nickname)!!
                parkViewModel.addVehicle(licensePlate, mStateCode, mCountryCode, nickname.text.toString(), it.isChecked,
                    object : MitaVikRepo.Companion.AddUpdateVehicleCallback {
                        override fun onSuccess() {
                            // This local shadows the vehicle field and carries only the plate,
                            // used to find the new record in the reloaded list.
                            var vehicle = Vehicle()
                            vehicle.vrn = licensePlate
                            parkViewModel.loadVehicles(object : VehicleListCallback {
                                override fun onVehicleSuccess(vehicle_list: ArrayList<Vehicle>) {
                                    // Both the observable value and the plain list are updated so
                                    // observers and later direct reads agree.
                                    parkViewModel.vehiclesData.value = vehicle_list
                                    parkViewModel.userVehicles = vehicle_list

                                    // Plates match case-insensitively, e.g. "abc123" matches
                                    // "ABC123". There is no break, so if several match, the last
                                    // one becomes the selection and the active request's vehicle.
                                    for (i in vehicle_list.indices) {
                                        if (vehicle.vrn.equals(vehicle_list[i].vrn, ignoreCase = true)) {
                                            parkViewModel.selectedVehicleLive.value = vehicle_list[i]
                                            parkViewModel.selectedVehicle = vehicle_list[i]
                                            parkViewModel.activeRequest.vehicleId = vehicle_list[i].vehicleId
                                            parkViewModel.activeRequest.internalVehicleRecord = vehicle_list[i]
                                        }
                                    }
                                    safelyPopBackStack(findNavController())
                                }

                                // The vehicle was already added, so a failed reload still leaves
                                // the screen after the error toast.
                                override fun onVehicleError(errorMessage: String) {
                                    view?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.GONE
                                    Toast.makeText(context!!, errorMessage, Toast.LENGTH_LONG).show()
                                    safelyPopBackStack(findNavController())
                                }
                            })
                        }

                        // Add failed: the form is unlocked with its values intact.
                        override fun onError(errorMessage: String) {
                            view?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.GONE
                            enableContent()
                            Toast.makeText(context!!, errorMessage, Toast.LENGTH_SHORT).show()
                        }
                    })
            }
        }
    }

    /**
     * Sends the edited vehicle and the switch state; on success stores the default vehicle id only
     * when the switch is on, starts a reload with no callback and pops.
     */
    private fun updateVehicle() {
        view?.findViewById<Switch>(R.id.default_vehicle_switch)?.let {
            parkViewModel.updateVehicle(vehicle, it.isChecked, object : MitaVikRepo.Companion.AddUpdateVehicleCallback {
                override fun onSuccess() {
                    // The preference is changed only when the switch is on; turning the switch off
                    // leaves any stored default id as it was.
                    if (it.isChecked) {
                        parkViewModel.preferences.defaultVehicleID = vehicle.vehicleId
                    }

                    parkViewModel.loadVehicles()

                    view?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.GONE
                    safelyPopBackStack(findNavController())
                }

                override fun onError(errorMessage: String) {
                    view?.findViewById<ProgressBar>(R.id.add_vehicle_loader)?.visibility = View.GONE
                    enableContent()
                    Toast.makeText(context!!, errorMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Reverses the lock in addVehicle field by field; delete is re-enabled even in add mode, where
     * newVehicle has hidden it.
     */
    internal fun enableContent() {
        view?.findViewById<Button>(R.id.save)?.isEnabled = true
        view?.findViewById<Button>(R.id.delete)?.isEnabled = true
        view?.findViewById<TextInputEditText>(R.id.license_plate)?.isEnabled = true
        view?.findViewById<TextInputEditText>(R.id.state_text)?.isEnabled = true
        view?.findViewById<TextInputEditText>(R.id.nickname)!!.isEnabled = true
    }

    /**
     * A vehicle with a vin while bmwConnectedStatus is set gets an information dialog instead of
     * deletion; its positive button opens a web page and never deletes.
     */
    private fun openDeleteConfirmation() {
        if (vehicle.vin != null && vehicle.vin!!.isNotEmpty()) {
            if (parkViewModel.pmPreferences.bmwConnectedStatus) {
                val bmwDeleteAlertStrings = CustomAlertDialog.AlertDialogStrings(resources.getString(R.string.dialog_bmw_vehicle_delete_title),
                    resources.getString(R.string.dialog_bmw_vehicle_delete_message),
                    resources.getString(R.string.dialog_bmw_vehicle_delete_ok),
                    resources.getString(R.string.dialog_bmw_vehicle_delete_cancel),
                    false)

                val onboardingDialog = CustomAlertDialog.newInstance(bmwDeleteAlertStrings)
                onboardingDialog.isCancelable = false
                onboardingDialog.setCallbacksListener(object : CustomAlertDialog.CallbacksListener {
                    override fun onPositiveButtonClicked() {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bmw-connecteddrive.my"))
                        // Opened through the Activity stored in onAttach; nothing happens if the
                        // fragment is detached.
                        context?.startActivity(browserIntent)
                        onboardingDialog.dismiss()
                    }

                    override fun onNegativeButtonClicked() {
                        onboardingDialog.dismiss()
                    }
                })

                fragmentManager?.let { onboardingDialog.show(it, "dialog") }
            } else {
                deleteDialogFragment()
            }
        } else {
            deleteDialogFragment()
        }
    }

    /**
     * Deletes by vehicleId; on success it starts a reload and pops, and on error it only shows a
     * toast and keeps the form open.
     */
    private fun deleteVehicle() {
        parkViewModel.deleteVehicle(vehicle.vehicleId, object : MitaVikRepo.Companion.DeleteVehicleCallback {
            override fun onSuccess() {
                parkViewModel.loadVehicles()

                safelyPopBackStack(findNavController())
            }

            override fun onError(errorMessage: String) {
                Toast.makeText(context!!, errorMessage, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Builds the delete confirmation dialog; the vehicle is deleted only from its positive button.
     */
    private fun deleteDialogFragment() {
        val deleteAlertStrings = CustomAlertDialog.AlertDialogStrings(resources.getString(R.string.delete_vehicle_dialog_title),
            resources.getString(R.string.delete_vehicle_dialog_message),
            resources.getString(R.string.delete_vehicle_dialog_ok),
            resources.getString(R.string.delete_vehicle_dialog_cancel),
            true)

        val onboardingDialog = CustomAlertDialog.newInstance(deleteAlertStrings)
        onboardingDialog.isCancelable = false
        onboardingDialog.setCallbacksListener(object : CustomAlertDialog.CallbacksListener {
            override fun onPositiveButtonClicked() {
                // The delete call starts before the dialog closes; its result arrives later
                // through deleteVehicle's callbacks.
                deleteVehicle()
                onboardingDialog.dismiss()
            }

            override fun onNegativeButtonClicked() {
                onboardingDialog.dismiss()
            }
        })

        fragmentManager?.let { onboardingDialog.show(it, "dialog") }
    }

    /**
     * Resets the form for a new entry: empty fields, switch and save shown, delete hidden.
     */
    private fun newVehicle() {
        view?.findViewById<TextInputEditText>(R.id.license_plate)?.setText("")
        view?.findViewById<TextInputEditText>(R.id.state_text)?.setText("")
        view?.findViewById<TextInputEditText>(R.id.nickname)!!.setText("")
        view?.findViewById<Switch>(R.id.default_vehicle_switch)?.visibility = View.VISIBLE
        view?.findViewById<Button>(R.id.save)?.visibility = View.VISIBLE
        view?.findViewById<Button>(R.id.delete)?.visibility = View.GONE
        // With no existing vehicles the switch is forced on and disabled, so the first vehicle is
        // always sent as the default.
        if (vehicles.isEmpty()) {
            view?.findViewById<Switch>(R.id.default_vehicle_switch)?.isEnabled = false
            view?.findViewById<Switch>(R.id.default_vehicle_switch)?.isChecked = true
        } else {
            view?.findViewById<Switch>(R.id.default_vehicle_switch)?.isEnabled = true
        }

        // Two steps: a client-credentials token, then a signup URL fetched with that token; both
        // are passed to the next screen. Nothing happens when the URL is null, and a failure at
        // either step shows a toast.
        view?.findViewById<MaterialButton>(R.id.bmwConnected)?.setOnClickListener {
            parkViewModel.getBMWConnectedAuthUsingClientCredentials(object : BMWConnectedRepo.BMWConnectedAuthSessionListener {
                override fun onSuccess(authResponse: BMWAuthResponse?) {
                    val accessToken = "Bearer ${authResponse?.accessToken}"

                    parkViewModel.getBMWConnectedSignupUrl(accessToken, object : BMWConnectedRepo.BMWConnectedSignupListener {
                        override fun onSuccess(signupResponse: BMWSignupResponse?) {
                            signupResponse?.signupUrl?.let { signupURL ->
                                safelyNavigate(findNavController(),
                                    AddVehicleDirections.actionAddVehicleToNavigation2(
                                        accessToken, signupURL)
                                )
                            }
                        }

                        override fun onError(errorMessage: String) {
                            context?.let { Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show() }
                        }
                    })
                }

                override fun onError(errorMessage: String) {
                    context?.let { Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show() }
                }
            })
        }
    }

    /**
     * Fills the form from vehicle and sets mCountryCode and, when the state is known, mStateCode.
     */
    private fun loadVehicle() {
        val country = Country()
        view?.findViewById<TextInputEditText>(R.id.license_plate)?.setText(vehicle.vrn)

        // A blank country becomes "US" and is written back into the vehicle, so a later update
        // sends it.
        if (vehicle.country.isNullOrBlank()) {
            vehicle.country = "US"
        }

        mCountryCode = vehicle.country

        // "CA" and "MX" pick their own state lists and any other code uses the US list; if the
        // config is missing, country.states keeps its default.
        when (mCountryCode) {
            "CA" -> {
                parkViewModel.configRepository.config?.caStates?.let { country.states = it as ArrayList<State> }
            }

            "MX" -> {
                parkViewModel.configRepository.config?.mxStates?.let { country.states = it as ArrayList<State> }
            }

            else -> {
                parkViewModel.configRepository.config?.usStates?.let { country.states = it as ArrayList<State> }
            }
        }

        // Matching ignores case, and mStateCode takes the stored value, not the list's abbr:
        // stored "tx" against abbr "TX" gives mStateCode "tx" and text "tx: Texas". With no match,
        // mStateCode stays as it was and save asks for a state.
        for (state in country.states) {
            if (state.abbr.equals(vehicle.state, ignoreCase = true)) {
                mStateCode = vehicle.state
                view?.findViewById<TextInputEditText>(R.id.state_text)?.setText("${vehicle.state}: ${state.name}")
                break
            }
        }
        view?.findViewById<TextInputEditText>(R.id.nickname)?.setText(vehicle.description)
        view?.findViewById<Switch>(R.id.default_vehicle_switch)?.visibility = View.VISIBLE
        // The switch shows the vehicle's stored default flag, which updateVehicle sends back as
        // isChecked.
        view?.findViewById<Switch>(R.id.default_vehicle_switch)?.isChecked = vehicle.isDefaultLPN
        // The connect button and divider are always hidden when editing.
        view?.findViewById<TextView>(R.id.or_divider)?.visibility = View.GONE
        view?.findViewById<MaterialButton>(R.id.bmwConnected)?.visibility = View.GONE
        view?.findViewById<Button>(R.id.save)?.visibility = View.VISIBLE
        view?.findViewById<Button>(R.id.delete)?.visibility = View.VISIBLE
    }
}
