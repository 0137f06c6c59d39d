/*
 * Shows a bottom sheet listing vehicles from the activity-scoped ParkViewModel and writes the
 * tapped vehicle back into it. The view model is fetched in onCreateView, so onViewCreated and the
 * click callback rely on that step having found an attached activity. Each emission of
 * vehiclesData rebuilds the adapter with the currently selected vehicle id, and a tap sets
 * selectedVehicleLive without closing the sheet.
 */
package com.mitavik.android.client.fragment.ondemand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.android.client.ParkViewModel
import com.mitavik.android.client.R
import com.mitavik.android.client.adapter.BottomSheetVehicleAdapter
import com.mitavik.android.client.api.Vehicle
import com.mitavik.android.client.holders.BottomVehicleHolder
import java.util.ArrayList

class VehicleBottomSheetDialogFragment : BottomSheetDialogFragment(),
    BottomVehicleHolder.BottomVehicleClickListener {

    private lateinit var parkViewModel: ParkViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Scoping to the activity yields the same ParkViewModel instance that other fragments of
        // this activity get; if activity is null the lateinit field stays unset and the first
        // access in onViewCreated throws.
        activity?.let { parkViewModel = ViewModelProviders.of(it).get(ParkViewModel::class.java) }

        return inflater.inflate(R.layout.vehicle_bottom_sheet_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parkViewModel.vehiclesData.observe(viewLifecycleOwner, object: Observer<ArrayList<Vehicle>> {
            override fun onChanged(list: ArrayList<Vehicle>) {
                // Read on every emission, so each new list marks whichever vehicle is selected at
                // that moment; null when none is.
                val selectedVehicleId = parkViewModel.selectedVehicle?.vehicleId
                val adapter = BottomSheetVehicleAdapter(list, selectedVehicleId, this@VehicleBottomSheetDialogFragment)

                requireView().findViewById<RecyclerView>(R.id.vehicle_bottom_recycler)?.apply {
                    layoutManager = LinearLayoutManager(this@VehicleBottomSheetDialogFragment.context)
                }
                requireView().findViewById<RecyclerView>(R.id.vehicle_bottom_recycler)?.apply {
                    this.adapter = adapter
                }

            }
        }

        )

    }


    override fun listVehicleClick(vehicle: Vehicle) {
        parkViewModel.selectedVehicleLive.value = vehicle
    }
}
