/*
 * Empty class with no members, used only as a type.
 */
package net.quarotro.android.vehicle.management.navigation

class VehicleManagementNavigationMarker
