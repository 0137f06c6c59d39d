/*
 * Compose body of a dialog that shows a title and an explanation, followed by three choices from
 * top to bottom: start parking, don't start parking, and close. Each choice is a button wired
 * straight to one constructor callback, and this class keeps no state of its own. The two main
 * buttons each carry a centred subtitle under them, and full-width dividers separate the groups.
 * Because of operator invoke, a holder of this object can call it like a composable function.
 * Texts come from string resources, and typography and colours come from composition locals.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton

/**
 * Dialog body of the subscription-required sheet; the three callbacks are the only way the user's
 * choice leaves this view.
 */
class StartParkingDialogContent(
    val onStartParkingClick: () -> Unit,
    val onDontStartParkingClick: () -> Unit,
    val onCloseClick: () -> Unit,
) {
    /**
     * Layout depends only on the three callbacks.
     */
    @Composable
    operator fun invoke() {
        // The column aligns children to the start. Only the two subtitles override this by
        // centring themselves.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title gets 18dp of top padding and no bottom padding. The explanation below adds
            // its own 8dp.
            Text(
                text = stringResource(id = LocalParkerStrings.local_parker_second_dialog_title),
                style = LocalAppTypography.current.titleMedium,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 18.dp,
                    end = 16.dp,
                )
            )

            // The secondary text colour is passed by position, so the argument order follows
            // ColoredText's parameters.
            ColoredText(
                stringResource(id = LocalParkerStrings.local_parker_second_dialog_text),
                LocalColorPalette.current.textSecondary,
                Modifier
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                    )
            )

            // The callback is handed over as it is, so each tap calls onStartParkingClick directly
            // with no guard or debounce here.
            SecondaryButton(
                text = stringResource(id = LocalParkerStrings.local_parker_second_dialog_button_start_parking),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                    ),
                onClick = onStartParkingClick
            )

            // align centres the text's box in the column, and TextAlign.Center centres its lines
            // when the subtitle wraps.
            Text(
                text = stringResource(id = LocalParkerStrings.local_parker_secont_dialog_button_start_parking_subtitle),
                style = LocalAppTypography.current.subtitle.copy(textAlign = TextAlign.Center),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                    )
            )

            // The divider has vertical padding only, so it spans the full column width, unlike the
            // 16dp side insets used elsewhere.
            HorizontalDivider(
                Modifier
                    .padding(
                        vertical = 16.dp,
                    )
            )

            // There is no top padding, because the divider's 16dp already gives the gap above this
            // button.
            BorderedButton(
                text = stringResource(id = LocalParkerStrings.local_parker_second_dialog_button_dont_start_parking),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                    ),
                onClick = onDontStartParkingClick
            )

            // This mirrors the first subtitle so both choices are styled the same.
            Text(
                text = stringResource(id = LocalParkerStrings.local_parker_second_dialog_button_dont_start_parking_subtitle),
                style = LocalAppTypography.current.subtitle.copy(textAlign = TextAlign.Center),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                    )
            )

            HorizontalDivider(
                Modifier
                    .padding(
                        vertical = 16.dp,
                    )
            )

            // Only this last element has bottom padding, which closes off the dialog's 16dp
            // margin.
            TextButton(
                text = stringResource(id = LocalParkerStrings.local_parker_second_dialog_button_close),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                onClick = onCloseClick
            )
        }
    }
}
