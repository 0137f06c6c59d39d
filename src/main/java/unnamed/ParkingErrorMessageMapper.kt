/*
 * Turns a failed parking response into an ErrorData that pairs a dialog type with a localized
 * message. mapToErrorDialog converts the response code into a ParkingError and picks the dialog
 * type. It then copies the response's optional parameters into Params, and getErrorMessage builds
 * the text from the error's string resource. Every path yields a message, because missing
 * parameters fall back to the unformatted resource string.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingError
import net.quarotro.android.parkingrepo.ErrorDialogType

class ParkingErrorMessageMapper(val context: AppContext) {
    fun getGenericErrorMessage(): String = context.getString(ParkingErrorResources.generic_error)

    /**
     * Only three errors use parameters. For any other error, or when params is null, the plain
     * resource string is returned. Example: ANOTHER_PARKING_NOT_ALLOWED with preventMinutes 15
     * formats its resource with 15, while with preventMinutes null it stays unformatted.
     */
    fun getErrorMessage(error: ParkingError, params: Params?): String {
        val baseMessage = context.getString(error.messageRes)

        return if (params != null) {
            when (error) {
                ParkingError.ALREADY_ONGOING_PARKING -> {
                    // Switches to a separate resource that embeds the previous parking's end date
                    // string as it was received.
                    params.previousParkingEndDate?.let { endDateParameter ->
                        context.getString(
                            ParkingErrorResources.error_start_parking_already_ongoing_with_end_date,
                            endDateParameter
                        )
                    } ?: baseMessage
                }

                ParkingError.ANOTHER_PARKING_NOT_ALLOWED -> {
                    params.preventMinutes?.let { preventMinutesParameter ->
                        context.getString(error.messageRes, preventMinutesParameter)
                    } ?: baseMessage
                }

                ParkingError.PARKING_END_TIME_OUTSIDE_TAXABLE_TIME -> {
                    val startOfTaxableTime = params.startOfTaxableTime
                    val endOfTaxableTime = params.endOfTaxableTime

                    // Both bounds must be present. With only one set, the message falls back to
                    // the base text rather than a half-filled template.
                    if (startOfTaxableTime != null && endOfTaxableTime != null) {
                        context.getString(
                            error.messageRes,
                            AppStartedEvent.formatTime(startOfTaxableTime, context),
                            AppStartedEvent.formatTime(endOfTaxableTime, context)
                        )
                    } else {
                        baseMessage
                    }
                }

                else -> baseMessage
            }
        } else baseMessage
    }

    fun mapToErrorDialog(startParkingErrorResponse: ParkingResponse.Error): ErrorData {
        val error = ParkingError.fromCode(startParkingErrorResponse.code)

        val errorDialogType: ErrorDialogType = getErrorDialogType(error)

        val parkingError = getErrorMessage(error, startParkingErrorResponse.params?.toParams())
        return ErrorData(
            errorDialogType,
            parkingError
        )
    }

    data class Params(
        val changeProductPackageId: Long?,
        val startOfTaxableTime: Long?,
        val endOfTaxableTime: Long?,
        val previousParkingEndDate: String?,
        val preventMinutes: Int?
    )

    /**
     * The Riverty outstanding-invoice error gets its own dialog, three restriction errors share
     * the service-restrictions dialog, and every other error gets the default dialog.
     */
    private fun getErrorDialogType(error: ParkingError) =
        when (error) {
            ParkingError.RIVERTY_DIRECT_DEBIT_OUTSTANDING_INVOICE -> ErrorDialogType.RIVERTY_DIRECT_DEBIT_OUTSTANDING_INVOICE_DIALOG
            ParkingError.PARKING_NOT_ALLOWED_OUTSIDE_BUSINESS_HOURS,
            ParkingError.BLOCKED_BY_CONFIGURATION,
            ParkingError.NOT_ALLOWED_TO_PARK_CAR -> ErrorDialogType.SERVICE_RESTRICTIONS_DIALOG

            else -> ErrorDialogType.DEFAULT_DIALOG
        }

    /**
     * Copies the response parameters field by field into the mapper's own Params.
     */
    private fun ParkingResponse.Error.Params.toParams(): Params {
        return Params(
            changeProductPackageId = changeProductPackageId,
            startOfTaxableTime = startOfTaxableTime,
            endOfTaxableTime = endOfTaxableTime,
            previousParkingEndDate = previousParkingEndDate,
            preventMinutes = preventMinutes
        )
    }
}
