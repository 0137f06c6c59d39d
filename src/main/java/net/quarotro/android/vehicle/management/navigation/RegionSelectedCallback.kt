/*
 * Forwards two strings, the second nullable, to navigateToRegionPicker.
 */
package net.quarotro.android.vehicle.management.navigation

internal class RegionSelectedCallback(private val receiver: VehicleManagementNavigation) : Function2<String, String?, Unit> by receiver::navigateToRegionPicker
