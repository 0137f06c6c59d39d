/*
 * Exception raised for a bad zone on a new parking request, showing that request.
 */
package com.mitavik.android.features.utils

import com.mitavik.android.client.api.NewParkingActiveRequest

class InvalidParkingSessionZoneException(parkingActiveRequest: NewParkingActiveRequest) :
    java.lang.Exception("Issue with the zone on the request: $parkingActiveRequest")
