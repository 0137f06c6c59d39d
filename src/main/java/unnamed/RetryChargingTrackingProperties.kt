/*
 * Carries the properties tracked when charging is retried. Its hand-written hashCode and toString
 * keep a chargingId slot fixed at null between parkingId and isParkingIncluded.
 */
package unnamed

data class RetryChargingTrackingProperties(
    val areaId: Long,
    val paymentMethod: String,
    val accountPrivate: Boolean,
    val plugId: Long,
    val parkingId: Long,
    val isParkingIncluded: Boolean,
) {
    // The charging id is always null; it still takes part in hashCode and toString.
    override fun hashCode(): Int {
        var result = areaId.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + accountPrivate.hashCode()
        result = 31 * result + plugId.hashCode()
        result = 31 * result + parkingId.hashCode()
        // The null charging id contributes 0, so this step only multiplies by 31, keeping the
        // field order intact.
        result = 31 * result
        result = 31 * result + isParkingIncluded.hashCode()
        return result
    }

    override fun toString(): String =
        "RetryChargingTrackingProperties(areaId=$areaId, paymentMethod=$paymentMethod, " +
            "accountPrivate=$accountPrivate, plugId=$plugId, parkingId=$parkingId, " +
            "chargingId=null, isParkingIncluded=$isParkingIncluded)"
}
