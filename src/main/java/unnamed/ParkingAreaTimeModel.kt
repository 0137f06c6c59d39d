/*
 * Pairs a parking area with one of two ways to pick time: a policy with its chosen policy option,
 * or a fixed list of buy-time choices. Both variants compare by their fields.
 */
package unnamed

/**
 * A parking area together with the option used for picking a parking start time.
 */
class ParkingAreaTimeModel(
    val parkingArea: ParkingAreaSummary,
    val timeOption: ParkingTimeOption
) {
    /**
     * Because the interface is sealed, a when over ParkingTimeOption is exhaustive with these two
     * variants.
     */
    sealed interface ParkingTimeOption {
        class PolicyTimeOption(
            val policyInfo: PolicyInfo,
            val timeOption: DurationPolicy.ParkingPolicyOption
        ) : ParkingTimeOption {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PolicyTimeOption) return false

                if (policyInfo != other.policyInfo) return false
                if (timeOption != other.timeOption) return false

                return true
            }

            /**
             * Matches equals by combining both fields with the 31 multiplier, so equal options
             * hash alike.
             */
            override fun hashCode(): Int {
                var result = policyInfo.hashCode()
                result = 31 * result + timeOption.hashCode()
                return result
            }


            /**
             * The printed label is PolicyTimeComponent, not the class name, so logs show that
             * text.
             */
            override fun toString(): String {
                return "PolicyTimeComponent(policyInfo=$policyInfo, timeOption=$timeOption)"
            }
        }

        class FixedTimeOption(
            val data: List<BuyTimeOption>
        ) : ParkingTimeOption {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FixedTimeOption) return false

                // List equality compares elements in order, so the same options in another order
                // are not equal.
                if (data != other.data) return false

                return true
            }

            override fun hashCode(): Int {
                return data.hashCode()
            }


            override fun toString(): String {
                return "FixedTime(data=$data)"
            }
        }
    }
}
