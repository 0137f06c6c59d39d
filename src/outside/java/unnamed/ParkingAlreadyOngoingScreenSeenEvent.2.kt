// Piece of unnamed/ParkingAlreadyOngoingScreenSeenEvent.kt (same directory); not compiled. The first commit declared
// the event as AnalyticsEvent2 (a final class of two other events) and TextFormatter2;
// the class in src/main is the ConfigSection the tracker takes (its attributes() is properties()). These members belong to
// the wheel's start button label, not to the event, and wait for names declared nowhere (formattedString,
// StringIds.wheel_start_parking_continue_button_*, ContinueButtonContent, LabelSource, PrimaryLabels, FallbackLabels).
// Supertype: TextFormatter2 (unnamed/UpdateConfirmationContent2.java, in src/outside, passes a new ParkingAlreadyOngoingScreenSeenEvent
// to BottomSection as the button label's TextFormatter2: the label formatter is another class under this name).

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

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
