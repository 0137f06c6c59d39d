/*
 * Declares an empty class with no constructor parameters or members.
 */
package net.quarotro.android.ongoingparkingrepo

class OngoingParkingRepoEmpty
