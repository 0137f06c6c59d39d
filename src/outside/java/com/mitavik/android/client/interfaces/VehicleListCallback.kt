/*
 * Delivers Vehicle objects as an ArrayList on success, or a non-null error message on failure.
 */
package com.mitavik.android.client.interfaces

import com.mitavik.android.client.api.Vehicle

import java.util.ArrayList

interface VehicleListCallback {
    fun onVehicleSuccess(vehicles : ArrayList<Vehicle>)
    fun onVehicleError(errorMessage : String)
}
