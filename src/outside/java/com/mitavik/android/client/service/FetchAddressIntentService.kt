package com.mitavik.android.client.service

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver

import java.util.Locale

import geocoding.format

/**
 *
 * This service calculates the nearest postal address's components for a given Location object and returns them to a
 * receiver.
 *
 */
class FetchAddressIntentService : IntentService("service.FetchAddressIntentService") {
    /**
     * Set from each handled intent; while it is null, deliverResult sends nothing.
     */
    private var resultReceiver: ResultReceiver? = null

    /**
     * Sends a resultCode and message to the receiver.
     */
    private fun deliverResult(resultCode: Int, message: String) {
        val bundle = Bundle()
        bundle.putString("com.mitavik.android.client.RESULT_DATA_KEY", message)
        resultReceiver?.send(resultCode, bundle)
    }

    /**
     * Tries to obtain a list of Address given the location.
     * - If no address can be found, deliver resultCode 1
     * - If an exception occur, deliver resultCode 1
     * - If an address is found, deliver resultCode 0 and the address description
     */
    override fun onHandleIntent(intent: Intent?) {
        // A null intent is ignored and no result is sent.
        if (intent == null) {
            return
        }

        // Uses the device's default locale, so address text follows the device language.
        val geocoder = Geocoder(this, Locale.getDefault())
        resultReceiver = intent.getParcelableExtra("com.mitavik.android.client.service.RECEIVER")
        val location = intent.getParcelableExtra<Parcelable>("com.mitavik.android.client.LOCATION_DATA_EXTRA") as Location? ?: run {
            deliverResult(1, "Address Parse Exception")
            return
        }
        var addresses: List<Address> = listOf()

        try {
            // Asks for at most one result, so only the first address is ever used.
            addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
        } catch (exception: Exception) {
            deliverResult(1, "Address Parse Exception")
            return
        }

        if (addresses.isEmpty()) {
            deliverResult(1, "No Address Found")
        } else {
            val address = addresses.first()

            // Order is locality, formatted address, postal code. The separator is the two
            // characters backslash and n, not a line break.
            deliverResult(
                0,
                listOf(address.locality, address.format(), address.postalCode).joinToString(separator = "\\n")
            )
        }
    }
}
