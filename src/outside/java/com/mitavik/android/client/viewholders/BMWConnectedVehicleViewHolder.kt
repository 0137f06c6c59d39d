/*
 * Binds one connected vehicle row. It shows the model and colour and offers the user's plates,
 * plus state names when given, as dropdown suggestions. It writes the typed plate and any matched
 * state abbreviation back into the passed BMWVehicles object. After each edit it reports the row's
 * vin to listener, with a flag that is true once both the plate and state fields hold non-blank
 * text. bind must run before any edit, because it sets vin, which the status report reads.
 */
package com.mitavik.android.client.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.android.client.R
import com.mitavik.android.client.models.BMWVehicles
import io.mitavik.api.shared.models.State

class BMWConnectedVehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Receives (vin, complete) after every edit of either field; while it is null, edits are not
     * reported.
     */
    var listener: ((Pair<String, Boolean>) -> Unit)? = null

    lateinit var vin: String

    fun bind(
        bmwVehicle: BMWVehicles,
        userVehicles: List<String>,
        states: List<State>?
    ) {
        itemView.findViewById<TextView>(R.id.model).text = bmwVehicle.model
        itemView.findViewById<TextView>(R.id.color).text = bmwVehicle.color

        // This is set before the watchers are attached because updateStatus reads it, and reading
        // a lateinit before it is assigned throws.
        vin = bmwVehicle.vin

        // Update autocomplete list view.
        val adapter = ArrayAdapter(itemView.context, R.layout.dropdown_menu_popup_item, userVehicles)
        itemView.findViewById<AutoCompleteTextView>(R.id.license_plate)?.setAdapter(adapter)
        itemView.findViewById<AutoCompleteTextView>(R.id.license_plate)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not using
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // not using
            }

            override fun afterTextChanged(s: Editable?) {
                // The object passed to bind is changed in place, so any holder of that same object
                // sees the new plate.
                bmwVehicle.vrn = itemView.findViewById<AutoCompleteTextView>(R.id.license_plate).text.toString()
                updateStatus()
            }
        })

        // With null states the state field gets no suggestions or watcher, but plate edits still
        // check its text.
        states?.let {
            val stateNames = it.map { cpsState -> cpsState.name }
            // Update autocomplete popup.
            val autoAdapter = ArrayAdapter(itemView.context, R.layout.dropdown_menu_popup_item, stateNames)

            itemView.findViewById<AutoCompleteTextView>(R.id.state)?.setAdapter(autoAdapter)
            itemView.findViewById<AutoCompleteTextView>(R.id.state)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // not using
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // not using
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only a full state name maps to an abbreviation; partial input is skipped.
                    val index = stateNames.indexOf(itemView.findViewById<AutoCompleteTextView>(R.id.state).text.toString())
                    if (index >= 0) {
                        bmwVehicle.state = it.get(index).abbr
                    }
                    updateStatus()
                }
            })
        }
    }

    /**
     * Completeness looks only at the text, so a state entry that matched no name still counts.
     * Plate ABC with a blank state gives false.
     */
    private fun updateStatus() {
        // Check for all data present.
        listener?.invoke(Pair(vin,
            !itemView.findViewById<AutoCompleteTextView>(R.id.license_plate).text.isNullOrBlank() &&
                !itemView.findViewById<AutoCompleteTextView>(R.id.state).text.isNullOrBlank()))
    }

}
