/*
 * Single callback that starts off-street parking, passing the implementer a result string.
 */
package com.mitavik.android.client.interfaces

interface StartOffStreetParking {
    fun startOffStreetParking(result: String)
}
