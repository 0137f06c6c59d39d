/*
 * Wraps one OngoingParking in a plain class compared by identity.
 */
package unnamed

class OngoingParkingHolder2(val ongoingParking: OngoingParking)
