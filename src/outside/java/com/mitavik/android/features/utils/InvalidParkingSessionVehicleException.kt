/*
 * Exception raised for a bad vehicle on a new parking request, showing that request.
 */
package com.mitavik.android.features.utils

import com.mitavik.android.client.api.NewParkingActiveRequest

class InvalidParkingSessionVehicleException(parkingActiveRequest: NewParkingActiveRequest) :
    java.lang.Exception("Issue with the vehicle on the request: $parkingActiveRequest")
