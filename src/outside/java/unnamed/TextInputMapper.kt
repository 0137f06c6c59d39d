/*
 * Converts editor state into an Android ExtractedText, and a vehicle into a BucketVehicle, and
 * reads the wall clock.
 */
package unnamed

import android.view.inputmethod.ExtractedText

class TextInputMapper {

    companion object {
        /**
         * The entire text is reported, starting at offset 0. A partialStartOffset of -1 marks the
         * report as full text rather than a partial change. The text is flagged single-line only
         * when it has no newline.
         */
        fun toExtractedText(state: NavigationState) = ExtractedText().apply {
            val currText = state.content
            text = currText.text
            startOffset = 0
            partialEndOffset = currText.text.length
            partialStartOffset = -1
            val sel = state.selection
            selectionStart = sel.start
            selectionEnd = sel.end
            flags =
                if (state.content.text.contains('\n')) {
                    0
                } else {
                    ExtractedText.FLAG_SINGLE_LINE
                }
        }

        /**
         * A null nickname or country code becomes an empty string. Every other field is copied
         * across under its bucket name.
         */
        fun toSnapshot(vehicle: Vehicle2): BucketVehicle = BucketVehicle(
            nickName = vehicle.nickName ?: "",
            licensePlate = vehicle.licenseNumber,
            state = vehicle.carStateCode,
            countryCode = vehicle.countryCode ?: "",
            make = vehicle.make,
            model = vehicle.model,
            departmentOnInvoice = vehicle.carpoolDepartmentOnInvoice,
            isBlocked = vehicle.isBlacklisted,
            isAutopayEnabled = vehicle.isCarpoolRentEnabled,
            isDefault = vehicle.isDefault,
        )
    }

    fun clockMillis(): Long = System.currentTimeMillis()
}
