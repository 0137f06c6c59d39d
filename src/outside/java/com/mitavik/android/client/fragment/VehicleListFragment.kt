/*
 * Shows the user's vehicles in a RecyclerView and lets them pick, open, reorder, delete, add or
 * set a default one, in a mode chosen by the selectionMode navigation argument. onViewCreated
 * wires the buttons and asks parkViewModel.loadVehicles for the list. On success the list goes
 * straight to buildVehicleAdapter, unless the BMW_CONNECT_ENABLED flag is on; then loadBMW first
 * gets a token and the connected status, and each outcome of that chain ends in the same adapter
 * build. Before each build, setUserCurrentVehicle and setDefaultVehicleIfNotSet sync the view
 * model's selection and default. The adapter calls the listener methods lower down, which call
 * parkViewModel and toggle the shared vehicle_list_loader spinner.
 */
package com.mitavik.android.client.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitavik.android.client.R
import com.mitavik.android.client.activity.MainActivityViewModel
import com.mitavik.android.client.adapter.VehicleListAdapter
import com.mitavik.android.client.api.BMWAuthResponse
import com.mitavik.android.client.api.BMWSignupResponse
import com.mitavik.android.client.api.Vehicle
import com.mitavik.android.client.api.repo.BMWConnectedRepo
import com.mitavik.android.client.api.repo.MitaVikRepo
import com.mitavik.android.client.dialog.CustomAlertDialog
import com.mitavik.android.client.helpers.DefaultItemDecorator
import com.mitavik.android.client.interfaces.VehicleListCallback
import com.mitavik.android.client.models.BMWConnectedDisconnectRequest
import com.mitavik.android.client.models.BMWConnectedStatusResponse
import com.mitavik.android.client.utils.PMUtil
import com.mitavik.configstore.ConfigBehavior
import com.mitavik.configstore.models.FeatureFlag
import io.mitavik.ui.extensions.safelyNavigate
import io.mitavik.ui.extensions.safelyPopBackStack
import org.json.JSONArray

/**
 * The fragment is its own adapter listener, so the instance passed as this in buildVehicleAdapter
 * receives the selection, reorder, swipe and default-change events.
 */
class VehicleListFragment : AppBaseFragment(), VehicleListAdapter.vehicleListAdapterListener {
    private val args: VehicleListFragmentArgs by navArgs()
    /**
     * Copied from args in onViewCreated. When true, a tapped vehicle pops back to the previous
     * screen, and opening the add screen also removes this screen from the back stack.
     */
    private var selectVehicleMode = false
    lateinit var vehicleAdapter: VehicleListAdapter
    /**
     * Holds the last list given to buildVehicleAdapter, so the disconnect flow can rebuild the
     * adapter without fetching again. It stays empty if the load returned no vehicles.
     */
    private var vehiclesList: ArrayList<Vehicle> = ArrayList()
    /**
     * Passed into VehicleListAdapter on each build. It is set from the status response and cleared
     * after a successful disconnect, so the adapter must be rebuilt before a change shows.
     */
    private var isConnected: Boolean = false
    /**
     * Stays null if no activity is attached in onViewCreated; the safe calls in
     * setDefaultVehicleIfNotSet then skip the analytics events.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater
            .inflate(R.layout.fragment_vehicle_list_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //get data from Bundle
        selectVehicleMode = args.selectionMode
        activity?.let {
            firebaseAnalytics = FirebaseAnalytics.getInstance(it)
        }

        // In selection mode, popUpTo vehicleListFragment with inclusive true removes this screen
        // as the add screen opens, so finishing the add flow does not come back here; otherwise
        // this screen stays underneath.
        requireView().findViewById<FloatingActionButton>(R.id.show_add_vehicle_button)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (selectVehicleMode) {
                    findNavController().safelyNavigate(
                        VehicleListFragmentDirections.actionGlobalAddVehicle()
                            .setIsNewVehicle(true),
                        NavOptions.Builder()
                            .setPopUpTo(R.id.vehicleListFragment, true).build()
                    )
                } else {
                    findNavController().safelyNavigate(
                        VehicleListFragmentDirections.actionGlobalAddVehicle()
                            .setIsNewVehicle(true),
                    )
                }
            }
        })

        requireView().findViewById<MaterialButton>(R.id.bmwConnected)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onConnectingBMW()
            }
        })

        requireView().findViewById<TextView>(R.id.disconnectBMWConnected)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onDisconnectBMWConnected()
            }
        })

        // The layout manager is set in both modes. The divider decoration is added only outside
        // selection mode, and only when a context is attached.
        val layoutManger = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.vehicle_recycler_view)?.layoutManager = layoutManger
        if (!selectVehicleMode) {
            context?.let {
                requireView().findViewById<RecyclerView>(R.id.vehicle_recycler_view)?.addItemDecoration(
                    DefaultItemDecorator(it)
                )
            }
        }

        // The result comes back asynchronously. onVehicleSuccess returns early once the fragment
        // is no longer added, because requireView would throw; onVehicleError uses view? for the
        // same reason.
        parkViewModel.loadVehicles(object : VehicleListCallback {
            override fun onVehicleSuccess(vehicles: java.util.ArrayList<Vehicle>) {
                if (!isAdded) {
                    return
                }
                requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.GONE

                // ArrayList(vehicles) makes a new list holding the same Vehicle objects. This copy
                // is what gets stored and passed on below.
                var vehicleList: ArrayList<Vehicle> = ArrayList(vehicles)
                // With no vehicles, the view model's vehicle info is reset and neither branch
                // builds an adapter, so the RecyclerView keeps any adapter it already had.
                if (vehicles.isEmpty()) {
                    parkViewModel.resetVehicleInfo()
                }
                // No more vehicles can be added once five are registered
                if (vehicles.isNotEmpty() && vehicleList.size >= 5) {
                    requireView().findViewById<FloatingActionButton>(R.id.show_add_vehicle_button).visibility = View.GONE
                } else {
                    requireView().findViewById<FloatingActionButton>(R.id.show_add_vehicle_button).visibility = View.VISIBLE
                }

                // With the flag on and vehicles present, loadBMW takes over storing the list and
                // building the adapter. With no vehicles, the connect button is hidden instead.
                if (ConfigBehavior.isFeatureEnabled(FeatureFlag.BMW_CONNECT_ENABLED)) {
                    if (vehicles.isNotEmpty()) {
                        loadBMW(vehicleList)
                    } else {
                        // Empty
                        requireView().findViewById<MaterialButton>(R.id.bmwConnected)?.visibility = View.GONE
                    }
                } else {
                    // These are the same steps every branch of loadBMW runs: store the list,
                    // resync the selected vehicle, make sure a default exists, then build the
                    // adapter.
                    if (vehicles.isNotEmpty()) {
                        vehiclesList = vehicleList
                        setUserCurrentVehicle(vehicleList)
                        setDefaultVehicleIfNotSet(vehicleList)
                        buildVehicleAdapter(vehicleList)
                    }
                }
            }

            override fun onVehicleError(errorMessage: String) {
                // The error text is posted to toastLiveData on the activity's
                // MainActivityViewModel rather than shown from here.
                view?.findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.GONE
                (zoneViewModel.value as MainActivityViewModel).toastLiveData.value = errorMessage
            }
        })
    }

    /**
     * Makes two chained requests. getBMWConnectedAuthUsingClientCredentials returns an access
     * token, which is formatted as "Bearer <token>" and sent with the user id to
     * getBMWConnectedStatus. Whichever callback fires, the list is stored, synced and shown, so a
     * failure only skips the connected-state update. isConnected changes only on a non-null status
     * response.
     */
    private fun loadBMW(vehicles: ArrayList<Vehicle>) {
        parkViewModel.getBMWConnectedAuthUsingClientCredentials(
            object : BMWConnectedRepo.BMWConnectedAuthSessionListener {
                override fun onSuccess(response: BMWAuthResponse?) {
                    val bearerToken = "Bearer ${response?.accessToken}"
                    parkViewModel.getBMWConnectedStatus(
                        bearerToken,
                        parkViewModel.pmPreferences.userId.toString(),
                        object : BMWConnectedRepo.BMWConnectedStatusListener {
                            override fun onSuccess(response: BMWConnectedStatusResponse?) {
                                // The status may arrive after the view is destroyed; returning
                                // here keeps requireView from throwing.
                                if (view == null) return
                                response?.let { bmwConnectedResponse ->
                                    isConnected = bmwConnectedResponse.connectedStatus
                                    parkViewModel.pmPreferences.setBmwConnectedStatus(bmwConnectedResponse.connectedStatus)
                                    // A new list replaces the field instead of sharing the
                                    // caller's list object.
                                    vehiclesList = ArrayList()
                                    vehiclesList.addAll(vehicles)
                                    setUserCurrentVehicle(vehicles)
                                    setDefaultVehicleIfNotSet(vehicles)
                                    requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.GONE
                                    buildVehicleAdapter(vehicles)
                                    // The same status that went to the adapter decides the
                                    // controls: connected makes paired_group visible, otherwise
                                    // the bmwConnected button.
                                    if (bmwConnectedResponse.connectedStatus) {
                                        requireView().findViewById<Group>(R.id.paired_group)?.let { groupView ->
                                            groupView.visibility = View.VISIBLE
                                        }
                                    } else {
                                        requireView().findViewById<MaterialButton>(R.id.bmwConnected)?.let { buttonView ->
                                            buttonView.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }

                            // A failed status call still shows the list, and isConnected keeps its
                            // previous value.
                            override fun onError(errorMessage: String) {
                                if (view == null) return
                                vehiclesList = ArrayList()
                                vehiclesList.addAll(vehicles)
                                setUserCurrentVehicle(vehicles)
                                setDefaultVehicleIfNotSet(vehicles)
                                requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.GONE
                                buildVehicleAdapter(vehicles)
                            }
                        }
                    )
                }

                // A failed token request also ends in showing the list, so vehicles appear even
                // when no token can be obtained.
                override fun onError(errorMessage: String) {
                    if (view == null) return
                    val bmwParams = Bundle()
                    bmwParams.putString(FirebaseAnalytics.Param.ITEM_NAME, errorMessage)
                    vehiclesList = ArrayList()
                    vehiclesList.addAll(vehicles)
                    setUserCurrentVehicle(vehicles)
                    setDefaultVehicleIfNotSet(vehicles)
                    requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.GONE
                    buildVehicleAdapter(vehicles)
                }
            }
        )
    }

    /**
     * Makes a new adapter on every call instead of updating the old one, with the vehicles ordered
     * by the saved lastVehicleOrder through PMUtil.buildOrderedVehicleList. A new ItemTouchHelper
     * from the adapter is attached each time. vehicleAdapter is lateinit, so onSwiped relies on
     * this method having run at least once.
     */
    fun buildVehicleAdapter(responseVehicles: ArrayList<Vehicle>) {
        val orderedVehicles =
            PMUtil.buildOrderedVehicleList(responseVehicles, parkViewModel.pmPreferences.lastVehicleOrder)
        vehicleAdapter = VehicleListAdapter(context, isConnected, selectVehicleMode, orderedVehicles, this)
        requireView().findViewById<RecyclerView>(R.id.vehicle_recycler_view)?.itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.vehicle_recycler_view)?.adapter = vehicleAdapter
        val helper = vehicleAdapter.buildItemTouchHelperWithCallback()
        requireView().findViewById<RecyclerView>(R.id.vehicle_recycler_view)?.let { helper.attachToRecyclerView(it) }
    }

    /**
     * Saves the order the user set as a JSON string in lastVehicleOrder; buildVehicleAdapter reads
     * it back on the next build.
     */
    private fun saveVehicleList(vehicles: List<Vehicle>) {
        val orderedVehiclesJson: JSONArray = PMUtil.buildVehicleListJson(vehicles)
        parkViewModel.pmPreferences.setLastVehicleOrder(orderedVehiclesJson.toString())
    }

    /**
     * Replaces the view model's selected vehicle with the matching object from the fresh list, so
     * the selection carries current fields. Matching is by vrn, ignoring case: a selected "ab12cd"
     * matches "AB12CD". It is skipped when nothing is selected or the vehicleId is 0. The loop
     * does not stop at a match, so if vrns repeat, the last match wins.
     */
    fun setUserCurrentVehicle(vehicles: ArrayList<Vehicle>) {
        parkViewModel.selectedVehicle?.let { selectedVehicleNotNull ->
            if (selectedVehicleNotNull.vehicleId != 0) {
                vehicles.indices.forEach { index ->
                    val vehicle = vehicles[index]
                    if (vehicle.vrn.equals(selectedVehicleNotNull.vrn, ignoreCase = true)) {
                        parkViewModel.setSelectedVehicle(vehicles[index])
                    }
                }
            }
        }
    }

    /**
     * Gets a token, then a signup URL, then navigates to the bmw graph with both as arguments.
     * Errors are only logged, and a null response or null signupUrl does nothing, so in those
     * cases the tap has no visible effect.
     */
    private fun onConnectingBMW() {
        parkViewModel.getBMWConnectedAuthUsingClientCredentials(
            object : BMWConnectedRepo.BMWConnectedAuthSessionListener {
                override fun onSuccess(response: BMWAuthResponse?) {
                    val bearerToken = "Bearer ${response?.accessToken}"
                    parkViewModel.getBMWConnectedSignupUrl(
                        bearerToken,
                        object : BMWConnectedRepo.BMWConnectedSignupListener {
                            override fun onSuccess(response: BMWSignupResponse?) {
                                response?.let { bmwSignupResponse ->
                                    bmwSignupResponse.signupUrl?.let { signupUrl ->
                                        val direction =
                                            VehicleListFragmentDirections.actionVehicleListFragmentToBmwGraph(
                                                bearerToken,
                                                signupUrl
                                            )
                                        findNavController().safelyNavigate(direction)
                                    }
                                }
                            }

                            override fun onError(errorMessage: String) {
                                Log.d(TAG, errorMessage)
                            }
                        }
                    )
                }

                override fun onError(errorMessage: String) {
                    Log.d(TAG, errorMessage)
                }
            }
        )
    }

    /**
     * The loader is shown before the dialog opens. Pressing cancel dismisses the dialog and hides
     * the loader again.
     */
    private fun onDisconnectBMWConnected() {
        val title = resources.getString(R.string.dialog_bmw_disconnect_title)
        val desc = resources.getString(R.string.dialog_bmw_disconnect_message)
        val okText = resources.getString(R.string.dialog_bmw_disconnect_ok)
        val cancel = resources.getString(R.string.dialog_bmw_disconnect_cancel)
        // The dialog can't be cancelled, so it closes only through its two buttons, and both of
        // them dismiss it.
        val customDialog = CustomAlertDialog.newInstance(CustomAlertDialog.AlertDialogStrings(title, desc, okText, cancel, true))
        customDialog.isCancelable = false
        requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.VISIBLE
        customDialog.setCallbacksListener(object : CustomAlertDialog.CallbacksListener {
            override fun onPositiveButtonClicked() {
                customDialog.dismiss()
                // Runs after the dismiss. The disconnect request also needs a fresh token first.
                parkViewModel.getBMWConnectedAuthUsingClientCredentials(
                    object : BMWConnectedRepo.BMWConnectedAuthSessionListener {
                        override fun onSuccess(response: BMWAuthResponse?) {
                            val bearerToken = "Bearer ${response?.accessToken}"

                            val request = BMWConnectedDisconnectRequest()
                            request.userId = parkViewModel.pmPreferences.userId.toString()
                            request.provider = "bmwapi"

                            parkViewModel.disconnectBMWConnected(
                                bearerToken,
                                request,
                                object : BMWConnectedRepo.BMWConnectedGenericListener {
                                    // On success the local state follows the disconnect:
                                    // isConnected becomes false, the stored status is cleared, the
                                    // adapter is rebuilt from vehiclesList, and paired_group gives
                                    // way to the connect button.
                                    override fun onSuccess(response: String) {
                                        requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.GONE
                                        isConnected = false
                                        parkViewModel.pmPreferences.setBmwConnectedStatus(false)
                                        buildVehicleAdapter(vehiclesList)
                                        requireView().findViewById<Group>(R.id.paired_group)?.visibility = View.GONE
                                        requireView().findViewById<MaterialButton>(R.id.bmwConnected)?.visibility = View.VISIBLE
                                        // After a successful disconnect, vehicles are reloaded
                                        // through the view model. This overload takes no callback,
                                        // so this fragment's list is rebuilt from the cached vehicles.
                                        refreshFragment()
                                    }

                                    override fun onError(errorMessage: String) {
                                        requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.GONE
                                    }
                                }
                            )
                        }

                        // A failed token request only hides the loader; the connected state stays
                        // as it was.
                        override fun onError(errorMessage: String) {
                            requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.GONE
                        }
                    }
                )
            }

            override fun onNegativeButtonClicked() {
                customDialog.dismiss()
                view?.findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.GONE
            }
        })
        // The dialog is shown on the activity's supportFragmentManager, so it is shown only while
        // an activity is attached.
        activity?.let {
            it.supportFragmentManager?.let { fm ->
                customDialog.show(fm, "customAlertDialog")
            }
        }
    }

    /**
     * Writes the choice to three places in the view model: selectedVehicleLive, the selected
     * vehicle and activeRequest.vehicleId. In selection mode it then pops back; otherwise it opens
     * the add-vehicle destination with setIsNewVehicle(false).
     */
    override fun onVehicleSelected(vehicle: Vehicle) {
        parkViewModel.selectedVehicleLive.value = vehicle
        parkViewModel.setSelectedVehicle(vehicle)
        parkViewModel.activeRequest.vehicleId = vehicle.vehicleId
        if (selectVehicleMode) {
            findNavController().safelyPopBackStack()
        } else {
            findNavController().safelyNavigate(
                VehicleListFragmentDirections.actionGlobalAddVehicle()
                    .setIsNewVehicle(false)
            )
        }
    }

    override fun onVehicleOrderChanged(vehicles: List<Vehicle>) {
        saveVehicleList(vehicles)
    }

    /**
     * The loader stays visible until the delete returns. On success the item at position is
     * removed from both vehiclesData and the adapter, and the add button shows again: deleting one
     * of five leaves four, which is under the limit checked in onVehicleSuccess. On error the
     * loader is hidden and the message is shown in a Toast.
     */
    override fun onSwiped(vehicleId: Int, position: Int) {
        requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.VISIBLE
        parkViewModel.deleteVehicle(vehicleId, object : MitaVikRepo.DeleteVehicleCallback {
            override fun onSuccess() {
                (parkViewModel.vehiclesData.value as ArrayList<Vehicle>?)?.removeAt(position)
                vehicleAdapter.deleteVehicle(position)
                requireView().findViewById<FloatingActionButton>(R.id.show_add_vehicle_button).visibility = View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.GONE
            }

            override fun onError(errorMessage: String) {
                requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.GONE
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Calls updateVehicle with true as its second argument, the same call
     * setDefaultVehicleIfNotSet makes. Both results only hide the loader; the list is not rebuilt
     * here.
     */
    override fun saveNewDefault(vehicle: Vehicle) {
        requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.VISIBLE
        parkViewModel.updateVehicle(vehicle, true, object : MitaVikRepo.AddUpdateVehicleCallback {
            override fun onSuccess() {
                requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.GONE
            }

            override fun onError(errorMessage: String) {
                requireView().findViewById<ProgressBar>(R.id.vehicle_list_loader)?.visibility = View.GONE
            }
        })
    }

    internal fun refreshFragment() {
        //Reload vehicle from api
        parkViewModel.loadVehicles()
    }

    /**
     * Collects the isDefaultLPN flags and, when PMUtil.areAllFalse reports none set, sends the
     * first vehicle to updateVehicle as the default. Worked example: [false, false, false] sends
     * vehicles[0], while [false, true] sends nothing. The callers in this file pass only non-empty
     * lists, which matters because vehicles[0] is read. The result is only logged as an analytics
     * event.
     */
    internal fun setDefaultVehicleIfNotSet(vehicles: List<Vehicle>) {
        val vehicleDefaultList: MutableList<Boolean> = ArrayList()
        for (vehicle in vehicles) {
            vehicleDefaultList.add(vehicle.isDefaultLPN)
        }
        if (PMUtil.areAllFalse(vehicleDefaultList)) {
            val params = Bundle()

            parkViewModel.updateVehicle(vehicles[0], true, object : MitaVikRepo.AddUpdateVehicleCallback {

                override fun onSuccess() {
                    // params belongs to the enclosing call, so each event carries a single entry:
                    // the vehicle id as the key and the outcome as the value.
                    params.putString(vehicles[0].vehicleId.toString(), "updated")
                    firebaseAnalytics?.logEvent("vehicle_updated", params)
                }

                override fun onError(errorMessage: String) {
                    params.putString(vehicles[0].vehicleId.toString(), "not_updated")
                    firebaseAnalytics?.logEvent("vehicle_not_updated", params)
                }
            })
        }
    }

    companion object {
        /**
         * Java's canonicalName can be null, hence String?. It is used as the log tag in
         * onConnectingBMW.
         */
        val TAG: String? = VehicleListFragment::class.java.canonicalName

        const val SELECT_VEHICLE_MODE = "SELECT_VEHICLE_MODE"

        /**
         * Builds the fragment with the mode stored under SELECT_VEHICLE_MODE in its arguments
         * Bundle.
         */
        fun newInstance(vehicleMode: Boolean): VehicleListFragment {
            val args = Bundle()
            args.putBoolean(SELECT_VEHICLE_MODE, vehicleMode)
            val fragment = VehicleListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
