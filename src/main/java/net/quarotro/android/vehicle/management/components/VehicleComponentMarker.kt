package net.quarotro.android.vehicle.management.components

/**
 * Marker interface for vehicle management components.
 */
interface VehicleComponentMarker
