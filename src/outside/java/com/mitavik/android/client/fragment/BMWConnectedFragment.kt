/*
 * Lists the vehicles found on the user's Connected Drive account, lets the user fill in a plate
 * number and state for each, and pairs the completed ones with the account. The view model
 * supplies both the found and the already saved vehicles, and the navigation arguments supply the
 * token and state used by both requests. Pressing Next decrypts the stored credentials, requests
 * login pairing data, and only after that succeeds sends the pair-vehicles request. A spinner is
 * shown during the requests, and success pops back to the vehicle list.
 */
package com.mitavik.android.client.fragment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.mitavik.android.client.R
import com.mitavik.android.client.adapter.BMWConnectedVehicleRecyclerViewAdapter
import com.mitavik.android.client.api.repo.BMWConnectedRepo
import com.mitavik.android.client.models.BMWConnectedPairVehiclesRequest
import com.mitavik.android.client.models.BMWVehicles
import com.mitavik.android.client.models.ExternalVehicleDetails
import com.mitavik.android.client.utils.AndroidKeyStoreUtil
import kotlin.math.abs

class BMWConnectedFragment : AppBaseFragment() {

    private val bmwConnectedFragmentArgs: BMWConnectedFragmentArgs by navArgs()

    private var bmwVehicles: ArrayList<BMWVehicles> = arrayListOf()
    /**
     * Count of vehicles already saved for the user, used below to decide how many found vehicles
     * to consider.
     */
    private var pmVehicleListSize = 0
    private var bmwConnectedVehicleRecyclerViewAdapter: BMWConnectedVehicleRecyclerViewAdapter? = null
    /**
     * Both lateinit fields are assigned from the navigation arguments in onViewCreated, so reading
     * them before that throws.
     */
    private lateinit var token: String
    private lateinit var state: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bmw_connected_vehicles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner is visible until this runs, then shown again only while the Next requests
        // are in progress.
        dismissLoadingDialog()
        pmVehicleListSize = parkViewModel.getUserVehicles().size
        bmwVehicles = parkViewModel.getBmwVehicles()

        val vehiclesToDisplay = arrayListOf<BMWVehicles>()
        // Next stays disabled until the adapter's callback reports the entries complete, except
        // when no vehicles were found.
        requireView().findViewById<MaterialButton>(R.id.button_next)?.isEnabled = false
        token =  bmwConnectedFragmentArgs.token
        state =  bmwConnectedFragmentArgs.state

        if (bmwVehicles.size > 0) {
            requireView().findViewById<TextView>(R.id.bmw_vehicle_title)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.bmw_vehicle_title)?.text = Html.fromHtml("We found the vehicles below on your Connected Drive account. Please add the " +
                    "<b>" + "License Plate Number" + "</b> "  + " and " + "<b>" + "State" + "</b> " + " for each"
            )
            // The display list holds the same BMWVehicles objects as bmwVehicles, not copies, so
            // the Next handler sees any values set on them through the list.
            for (i in 0 until bmwVehicles.size) {
                vehiclesToDisplay.add(bmwVehicles[i])
            }
        } else {
            requireView().findViewById<TextView>(R.id.bmw_vehicle_title)?.visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.button_next)?.isEnabled = true
            Toast.makeText(
                context,
                "No vehicles were found in your Connected Drive account",
                Toast.LENGTH_LONG
            ).show()
        }

        if (bmwVehicles.size >= 5) {
            // abs makes the gap symmetric: with 3 saved vehicles and 6 found this is abs(3-5) = 2,
            // and with 7 saved it is also 2, so at most the first 2 found vehicles are considered.
            val extraCarsCount = abs(pmVehicleListSize - 5)
            if (extraCarsCount > 0) {
                for (i in 0 until minOf(extraCarsCount, bmwVehicles.size)) {
                    // The identity check (===) keeps an object already added above from appearing
                    // twice in the list.
                    if (vehiclesToDisplay.none { it === bmwVehicles[i] }) vehiclesToDisplay.add(bmwVehicles[i])
                }
            }
        } else if (abs(pmVehicleListSize  - bmwVehicles.size) > 0) {  // Less than 5 in bmwVehicles
            if (bmwVehicles.isNotEmpty()) {
                for (i in 0 until bmwVehicles.size) {
                    if (vehiclesToDisplay.none { it === bmwVehicles[i] }) vehiclesToDisplay.add(bmwVehicles[i])
                }
            }
        }

        // Plate numbers (vrn) of the user's saved vehicles, handed to the adapter alongside the
        // found vehicles.
        val pmVehicles = arrayListOf<String>()
        for (vehicle in parkViewModel.getUserVehicles()) {
            pmVehicles.add(vehicle.vrn)
        }
        // The US state list comes from the loaded config and may be null; the trailing lambda is
        // how the adapter enables or disables Next.
        bmwConnectedVehicleRecyclerViewAdapter =
            BMWConnectedVehicleRecyclerViewAdapter(vehiclesToDisplay, pmVehicles, parkViewModel.getConfigRepository().config?.usStates) {
                    isComplete ->
                requireView().findViewById<MaterialButton>(R.id.button_next)?.isEnabled = isComplete
            }

        requireView().findViewById<RecyclerView>(R.id.bmw_vehicle_list)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.bmw_vehicle_list)?.adapter = bmwConnectedVehicleRecyclerViewAdapter
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.bmw_vehicle_list)?.layoutManager = linearLayoutManager


        requireView().findViewById<MaterialButton>(R.id.button_next)?.setOnClickListener {
            val bmwConnectedVehicles = arrayListOf<BMWVehicles>() //all the values from input box
            showLoadingDialog()
            //Add all the values from the input box to bmwConnectedVehicles
            for (bmwVehicle in bmwVehicles) {
                // Only vehicles with both a plate number and a state are sent; others are silently
                // left out of the pairing request.
                if (bmwVehicle.vrn.isNotEmpty() && bmwVehicle.state.isNotEmpty()) {
                    bmwConnectedVehicles.add(bmwVehicle)
                }
            }

            // Decrypt the stored credentials and request the pairing data from BMW Connected
            try {
                // Decryption or a null result (via the !! below) throws into the catch block,
                // which shows a message instead of sending anything.
                val androidKeyStoreUtil = AndroidKeyStoreUtil.getInstance(activity as Context)
                val password = androidKeyStoreUtil.decrypt(parkViewModel.getPmPreferences().password)
                val email = androidKeyStoreUtil.decrypt(parkViewModel.getPmPreferences().username)
                // The pair-vehicles request is nested in this listener's onSuccess, so it is only
                // sent after the login pairing call succeeds; the response string itself is not
                // used.
                parkViewModel.getBMWConnectedLoginPairingData(token, parkViewModel.getPmPreferences().userId.toString(), password!!, "bmwapi", email!!, state, object: BMWConnectedRepo.BMWConnectedGenericListener {
                    override fun onSuccess(response: String) {
                        // The filtered list was built when Next was pressed, so it reflects the
                        // entries at that moment.
                        val bmwConnectedVehiclesDetails = bmwConnectedVehicles.toTypedArray()

                        val pairVehicleRequest = BMWConnectedPairVehiclesRequest()
                        pairVehicleRequest.userId = parkViewModel.getPmPreferences().userId
                        pairVehicleRequest.state = state
                        pairVehicleRequest.provider = "bmwapi"
                        pairVehicleRequest.externalVehicleDetails = ExternalVehicleDetails(bmwConnectedVehiclesDetails)

                        parkViewModel.updateBMWConnectedPairVehicles(token, pairVehicleRequest, object : BMWConnectedRepo.BMWConnectedGenericListener {
                            override fun onSuccess(response: String) {
                                dismissLoadingDialog()
                                // Passing false keeps the vehicle list destination and removes
                                // everything above it.
                                findNavController().popBackStack(R.id.vehicleListFragment, false)
                            }

                            // On failure the user stays on this screen with their entries intact
                            // and can press Next again.
                            override fun onError(errorMessage: String) {
                                Toast.makeText(
                                    context,
                                    errorMessage,
                                    Toast.LENGTH_LONG
                                ).show()
                                dismissLoadingDialog()
                            }
                        })
                    }

                    override fun onError(errorMessage: String) {
                        Toast.makeText(
                            context,
                            errorMessage,
                            Toast.LENGTH_LONG
                        ).show()
                        dismissLoadingDialog()
                    }

                })
            } catch (e: Exception) {
                // Covers failures from the keystore, from decryption and from the null checks on
                // password and email.
                e.printStackTrace()
                Toast.makeText(
                    context,
                    "Unable to read your saved login details",
                    Toast.LENGTH_LONG
                ).show()
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Uses requireView, so it throws if called after this fragment's view is gone.
     */
    internal fun dismissLoadingDialog() {
        requireView().findViewById<ProgressBar>(R.id.bmw_connected_progress)?.visibility = View.GONE
    }

    internal fun showLoadingDialog() {
        requireView().findViewById<ProgressBar>(R.id.bmw_connected_progress)?.visibility = View.VISIBLE
    }
}
