package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ParkingAlreadyOngoingScreenSeenEvent : AnalyticsEvent2, TextFormatter2 {
    override fun attributes(): Map<String, Any?> = emptyMap()

    override val name: String
        get() = "parking-already-ongoing-screen-seen"

    /**
     * A null text falls back to the no-price label; otherwise the text is passed as the argument
     * of the with-price label.
     */
    @Composable
    override fun format(text: String?): String = text?.let {
        formattedString(
            StringIds.wheel_start_parking_continue_button_with_price,
            arrayOf(text)
        )
    } ?: stringRes(StringIds.wheel_start_parking_continue_button_no_price)

    companion object {
        @JvmField
        val CONTINUE_BUTTON_LAMBDA: ComposableLambda =
            composableLambdaInstance(-309656825, false, ContinueButtonContent())

        // PrimaryLabels is tried first, then FallbackLabels; if both give null the result is the
        // literal text "null".
        @JvmStatic
        fun LabelSource.toDisplayString(): String =
            (PrimaryLabels.labelOf(this) ?: FallbackLabels.labelOf(this))?.toString() ?: "null"
    }
}
