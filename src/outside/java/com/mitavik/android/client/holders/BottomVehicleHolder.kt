/*
 * Binds one Vehicle into a selectable row: the plate on the top line, a description or default
 * label on the bottom line, an error label and a radio button. Each bind resets visibility and
 * enabled states and replaces both click listeners, since a recycled row carries the previous
 * vehicle's settings. A tap on the radio or on the whole row passes the bound vehicle to the
 * listener given to bind.
 */
package com.mitavik.android.client.holders

import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.R
import com.mitavik.android.client.api.Vehicle

class BottomVehicleHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Holds the listener from the latest bind, while the click handlers call the bind parameter
     * they captured.
     */
    private var bottomVehicleClickListener: BottomVehicleClickListener? = null

    fun bind(vehicle: Vehicle, selectedVehicleId: Int?, bottomVehicleClickListener: BottomVehicleClickListener) {
        this.bottomVehicleClickListener = bottomVehicleClickListener
        itemView.findViewById<TextView>(R.id.vehicle_bottom_name)?.visibility = View.VISIBLE
        // This block and the next cannot both run, because one needs a non-empty description and
        // the other an empty one. A null licensePlateInfo skips both, so neither name text is set.
        // With a description, a default plate shows, for example, "Work car-(Default)".
        if (vehicle.licensePlateInfo != null && !TextUtils.isEmpty(vehicle.description)) {
            if (vehicle.isDefaultLPN) {
                itemView.findViewById<TextView>(R.id.vehicle_bottom_name)?.text = vehicle.description + "-(Default)"
            } else {
                itemView.findViewById<TextView>(R.id.vehicle_bottom_name)?.text = vehicle.description
            }
            itemView.findViewById<TextView>(R.id.vehicle_top_name)?.text = vehicle.licensePlateInfo
        }
        // Without a description only the default plate gets a label; others hide the bottom line,
        // and the start of bind makes it visible again on reuse.
        if (vehicle.licensePlateInfo != null && TextUtils.isEmpty(vehicle.description)) {
            if (vehicle.isDefaultLPN) {
                itemView.findViewById<TextView>(R.id.vehicle_bottom_name)?.text = "Default"
            } else {
                itemView.findViewById<TextView>(R.id.vehicle_bottom_name)?.visibility = View.GONE
            }
            itemView.findViewById<TextView>(R.id.vehicle_top_name)?.text = vehicle.licensePlateInfo
        }

        // Error rows show the error label and disable the radio and both name lines. The else
        // branch undoes this for rows rebound to a valid vehicle.
        if (vehicle.isError) {
            itemView.findViewById<TextView>(R.id.vehicle_error_state)?.visibility = View.VISIBLE
            itemView.findViewById<RadioButton>(R.id.vehicle_radio_button).isEnabled = false
            itemView.findViewById<TextView>(R.id.vehicle_top_name).isEnabled = false
            itemView.findViewById<TextView>(R.id.vehicle_bottom_name).isEnabled = false
        } else {
            itemView.findViewById<TextView>(R.id.vehicle_error_state)?.visibility = View.GONE
            itemView.findViewById<RadioButton>(R.id.vehicle_radio_button).isEnabled = true
            itemView.findViewById<TextView>(R.id.vehicle_top_name).isEnabled = true
            itemView.findViewById<TextView>(R.id.vehicle_bottom_name).isEnabled = true
        }

        // A null selectedVehicleId leaves every row unchecked.
        itemView.findViewById<RadioButton>(R.id.vehicle_radio_button)?.isChecked =
            selectedVehicleId != null && selectedVehicleId == vehicle.vehicleId

        itemView.findViewById<RadioButton>(R.id.vehicle_radio_button)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bottomVehicleClickListener.listVehicleClick(vehicle)
            }
        })

        // Row taps check this radio directly before notifying, and other rows change only when
        // rebound.
        itemView.findViewById<ConstraintLayout>(R.id.vehicle_simple_list_container)?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                itemView.findViewById<RadioButton>(R.id.vehicle_radio_button)
                    .isChecked = true
                bottomVehicleClickListener.listVehicleClick(vehicle)
            }
        })

    }

    interface BottomVehicleClickListener{
        fun listVehicleClick(vehicle: Vehicle?)
    }
}
