/*
 * Decides whether to show a notification primer. resolvePrimer turns a PrimerInput into either
 * NoPrimer or a ShowPrimer that carries a parking user id and whether an end time is set.
 */
package unnamed

interface NotificationPrimerProvider {
    fun resolvePrimer(input: PrimerInput): PrimerResult

    interface PrimerResult {

        object NoPrimer : PrimerResult

        class ShowPrimer(
            @JvmField val parkingUserId: Long,
            @JvmField val isEndTimeSet: Boolean
        ) : PrimerResult {

            /**
             * Two ShowPrimer values are equal only when both the parking user id and the end-time
             * flag match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is ShowPrimer) {
                    return false
                }
                if (parkingUserId != other.parkingUserId) {
                    return false
                }
                return isEndTimeSet == other.isEndTimeSet
            }

            /**
             * Computed as 31 × id hash + flag hash. It uses the same fields as equals, so equal
             * results always hash alike.
             */
            override fun hashCode(): Int {
                val a2 = parkingUserId.hashCode() * 31
                return isEndTimeSet.hashCode() + a2
            }

            override fun toString(): String {
                return "NotificationPrimer(parkingUserId=$parkingUserId, isEndTimeSet=$isEndTimeSet)"
            }
        }
    }
}
