/*
 * Builds Google Maps marker icons for reservation venues and zones. Venue icons either draw a
 * shortened name onto a cached pin drawable or use a plain pin bitmap. Zone icons always draw a
 * rounded-up whole-dollar price onto a cached pin, scaled by the screen height that
 * MapItemRenderer reads.
 */
package com.mitavik.android.features.utils

import android.app.Activity
import android.graphics.BitmapFactory

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.mitavik.android.client.utils.MapItemRenderer
import com.mitavik.android.client.utils.PMUtil

import io.mitavik.api.reservation.wire.reservation.ReservationZone
import io.mitavik.api.reservation.wire.venue.ReservationVenue
import io.mitavik.utils.cache.LRUImageCache

import net.cytenix.parkmobilev2.R

fun ReservationVenue.createVenueBitmapDescriptor(activity: Activity, shouldShowTitles: Boolean): BitmapDescriptor {
    // Titles require drawing text, so only that branch measures the screen and loads the
    // pill-shaped pin.
    return if (shouldShowTitles) {
        // The name is passed to getTruncated with a limit of 15 before it is drawn on the pin.
        val venueTitle = PMUtil.getTruncated(this.name, 15)
        val height = MapItemRenderer.screenHeight(activity)
        val drawnDrawable = MapItemRenderer.writeOnDrawableVenuePin(
            activity,
            height,
            LRUImageCache.imageCache.loadDrawable(activity, R.drawable.venue_pin_with_pill),
            venueTitle
        )

        BitmapDescriptorFactory.fromBitmap(drawnDrawable.bitmap)
    } else {
        // Without titles, the icon is the bare venue pin resource decoded as it stands.
        BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_venue_pin)
        )
    }
}

fun ReservationZone.createReservationZoneBitmapDescriptor(activity: Activity): BitmapDescriptor? {
    val reservationPriceText = "$" + kotlin.math.ceil((this.zoneInfo?.lotQuote?.totalCost ?: "0.0").toDouble()).toInt()
    val drawable = LRUImageCache.imageCache.loadDrawable(activity, R.mipmap.ic_res_pin)
    val height = MapItemRenderer.screenHeight(activity)

    val drawnDrawable = MapItemRenderer.writeOnDrawable(activity, height, drawable, reservationPriceText)

    return BitmapDescriptorFactory.fromBitmap(drawnDrawable.bitmap)
}
