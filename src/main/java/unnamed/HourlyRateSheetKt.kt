/*
 * Renders a padded, evenly spaced sheet about hourly rates: a title, a body text, a read-more
 * button that opens a prices web page in an external viewer, and a close button. The body falls
 * back to a string resource when the caller passes null. Dismissal is left entirely to the
 * caller's onDismiss, since the sheet keeps no visibility state.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun HourlyRateSheet(modifier: Modifier = Modifier, body: String?, onDismiss: () -> Unit) {
  // The context is read here because the read-more handler needs it to start an activity, and it
  // also keys the remembered handler.
  val ctx = LocalContext.current

  val typography = LocalAppTypography.current
  // Null selects the default resource text; any non-null body is shown unchanged.
  val text =
      body ?: stringRes(R.string.parking_start_stop_confirmation_page_hourly_rate_sheet_body)

  Column(
      modifier = modifier.padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            text = stringRes(R.string.parking_start_stop_confirmation_page_hourly_rate_sheet_title),
            style = typography.titleSmall,
        )

        Text(
            text = text,
            style = typography.bodyMedium,
        )

        // The action handler is remembered per context so recomposition does not allocate a new
        // lambda each time. It opens the prices page (the compiled lambda's case 1, UiActionThunk).
        TextButton(
            onClick = remember(ctx) {
              { ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.acme.example/nl/prijzen"))) }
            },
        ) {
          // Read-more label, an 8 spacer and a forward icon stacked in a column (the compiled
          // content lambda, HourlyRateSheetButton).
          Column {
            Text(
                text = stringRes(R.string.parking_start_stop_confirmation_page_hourly_rate_sheet_read_more),
                style = LocalAppTypography.current.button,
            )
            // The 8 dp spacer separates the label from the arrow icon. The icon has no content
            // description, so screen readers rely on the label alone.
            Spacer(Modifier.size(8.dp))
            Icon(painterResource(LocalAppIcons.current.arrowRightIcon), contentDescription = null)
          }
        }

        // The design-system button passes clicks straight to onDismiss, and this composable does
        // nothing else on close.
        net.quarotro.rally.components.TextButton(
            text =
                stringRes(R.string.parking_start_stop_confirmation_page_hourly_rate_sheet_close),
            onClick = onDismiss)
      }
}
