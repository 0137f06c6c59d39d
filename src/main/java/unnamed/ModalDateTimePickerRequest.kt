package unnamed

// This class holds the simple input (i.e. no callbacks) for a modal date-time picker.
data class ModalDateTimePickerRequest(
    val selectedTime: Long,
    val minimumSelectableTime: Long,
    val maximumSelectableTime: Long,
)
