package net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel

/**
 * The text of the bucket parking confirmation's main button: start, schedule, or validate and pay.
 */
enum class CTATextType {
    START_PARKING,
    SCHEDULE_PARKING,
    VALIDATE_AND_PAY,
}
