/*
 * Exception raised for a bad payment type on an active parking request, showing that request.
 */
package com.mitavik.android.features.utils

import com.mitavik.android.client.api.ParkingActiveRequest

class InvalidParkingConfirmationPaymentTypeException(parkingActiveRequest: ParkingActiveRequest) :
    java.lang.Exception("Issue with the payment type on the request: $parkingActiveRequest")
