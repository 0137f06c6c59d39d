@file:JvmName("StringResource")

package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

/** The text of the string resource [id] in the current configuration. */
@Composable
@ReadOnlyComposable
fun stringRes(@StringRes id: Int): String = stringResource(id)
