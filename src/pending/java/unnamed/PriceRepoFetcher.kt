package unnamed

import net.quarotro.android.pricerepo.PriceRepo

interface PriceRepoFetcher {

    companion object {
        /**
         * Arguments are passed to getPreStart by position. Several neighbours share a type (Long,
         * String), so reordering either parameter list would swap values without a compile error.
         */
        suspend operator fun PriceRepo.invoke(
            scheduledStart: Boolean = false,
            areaId: Long,
            areaCode: String,
            parkingStartTimeMillis: Long,
            areaSeQuaroTroZoneId: String,
            nonLocalizedCurrencyCode: String,
            vehicleType: String,
            localAreaTimeZone: String,
            areaSeZoneId: Long,
            billingAccountId: Long?,
            paymentProfileId: Long?,
            isReservation: Boolean,
            reservationStartOffsetInSeconds: Long?=null,
            reservationFreeCancellationEndTimeMillis:Long?=null,
        ) = getPreStart(
            scheduledStart,
            areaId,
            areaCode,
            parkingStartTimeMillis,
            areaSeQuaroTroZoneId,
            nonLocalizedCurrencyCode,
            vehicleType,
            localAreaTimeZone,
            areaSeZoneId,
            billingAccountId,
            paymentProfileId,
            isReservation,
            reservationStartOffsetInSeconds,
            reservationFreeCancellationEndTimeMillis,
        )
    }
}
