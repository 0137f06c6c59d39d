/*
 * Declares an empty class with no members, state or behaviour.
 */
package net.quarotro.android.parkingarearepo

class ParkingAreaRepoPlaceholder
