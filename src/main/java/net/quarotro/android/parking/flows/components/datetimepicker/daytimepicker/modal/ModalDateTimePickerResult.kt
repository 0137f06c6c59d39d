/*
 * What a picker session resumes its caller with: Cancelled, or a Selection carrying the chosen
 * time.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal

public sealed interface ModalDateTimePickerResult {
    public data object Cancelled : ModalDateTimePickerResult
    public data class Selection(val selectedTime: Long) : ModalDateTimePickerResult
}
