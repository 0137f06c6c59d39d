/*
 * Declares a file-private check that returns true for every venue.
 */
package com.mitavik.android.features.planned.reservation

import io.mitavik.api.reservation.wire.venue.ReservationVenue

private fun ReservationVenue.hasLocation(): Boolean = true
