/*
 * Declares a callback that receives the remaining parking time, plus an input holder whose
 * equality depends only on its ongoing parking.
 */
package unnamed

interface ParkingEndListener {
    fun onTimeChanged(timeLeft: Long)

    class InputData(val ongoingParking: OngoingParking) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if ((other !is InputData)) return false

            return ongoingParking == other.ongoingParking
        }

        // The hash is derived from ongoingParking alone, matching equals, so equal holders hash
        // alike.
        override fun hashCode(): Int {
            var result = ongoingParking.hashCode()
            result = 29791 * result
            return result
        }

        // The three override fields are printed as fixed null text, since the class has no such
        // properties.
        override fun toString(): String {
            return "InputData(ongoingParking=$ongoingParking, overrideMinDuration=null, overrideMaxDuration=null, overrideCurrentDuration=null)"
        }
    }
}
