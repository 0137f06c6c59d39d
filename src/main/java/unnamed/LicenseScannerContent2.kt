/*
 * Holds one composable lambda and exposes invoke(PaddingValues), so the instance itself can serve
 * as a padded screen body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R

// Screen body: scanner instructions above the given content, inside the scaffold padding.
class LicenseScannerContent2(private val content: ComposableLambda) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding is applied before fillMaxSize, so the column fills the space left inside the
        // scaffold insets.
        Column(modifier = Modifier.padding(paddingValues).then(SizeModifiers.fillMaxSize)) {
            // Padding order is start, top, end, bottom: 16dp on three sides and 24dp below, which
            // separates the instructions from the content.
            Text(
                text = stringResource(R.string.license_scanner_instructions),
                modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 24.dp),
                style = LocalAppTypography.current.bodySmall,
            )
            // Calls the held lambda with the current composer and 0 as its changed flags, so it
            // gets no hint that anything is unchanged.
            content.invoke(currentComposer, 0)
        }
    }
}
