package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A string resource in the current locale, read in composition (declared nowhere; charging26: from PaymentRowMapper's
 * calls, StringResources.localizedString(id)).
 */
object StringResources {
    @Composable
    fun localizedString(@StringRes id: Int): String = stringResource(id)
}
