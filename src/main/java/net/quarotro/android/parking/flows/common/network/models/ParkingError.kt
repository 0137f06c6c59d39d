package net.quarotro.android.parking.flows.common.network.models

import androidx.annotation.StringRes
import unnamed.ParkingErrorResources

/**
 * Parking errors the flows tell apart: each pairs the server's error code with the message shown
 * for it (messages from ParkingErrorResources). The codes are those the message resources carry in
 * their names (error_11205_11339_..., error_9000014_..., error_11337_... for business hours,
 * error_11368_...) or the error code registry lists for the same kind of message (11308 corporate
 * car, 11309 with its minutes, 11369 already ongoing); local errors use the registry's negative
 * codes, -1 being the unknown one. A code that matches no entry is ERROR_GENERIC.
 */
enum class ParkingError(val code: Long, @StringRes val messageRes: Int) {
    ERROR_GENERIC(-1L, ParkingErrorResources.generic_error),
    ERROR_LOCAL_IO_EXCEPTION(-2L, ParkingErrorResources.local_error_connection_timeout),
    ERROR_LOCAL_INVALID_RESPONSE(-3L, ParkingErrorResources.local_error_data_processing),
    ALREADY_ONGOING_PARKING(11369L, ParkingErrorResources.error_start_parking_already_ongoing),
    ANOTHER_PARKING_NOT_ALLOWED(11309L, ParkingErrorResources.error_start_parking_not_allowed_another_parking),
    PARKING_END_TIME_OUTSIDE_TAXABLE_TIME(11205L, ParkingErrorResources.error_11205_11339_parking_outside_taxable_time),
    PARKING_NOT_ALLOWED_OUTSIDE_BUSINESS_HOURS(11337L, ParkingErrorResources.parking_outside_business_hours_message),
    BLOCKED_BY_CONFIGURATION(11368L, ParkingErrorResources.error_11368_license_plate_blocked_by_employer),
    NOT_ALLOWED_TO_PARK_CAR(11308L, ParkingErrorResources.parking_restricted_corporate_car_message),
    RIVERTY_DIRECT_DEBIT_OUTSTANDING_INVOICE(9000014L, ParkingErrorResources.error_9000014_direct_debit_start_parking_outstanding_invoice_error);

    companion object {
        fun fromCode(code: Long): ParkingError = entries.firstOrNull { it.code == code } ?: ERROR_GENERIC
    }
}
