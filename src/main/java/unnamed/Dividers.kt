package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The divider between two rows of the debug menu (FeatureFlagsScreenContent calls it with the
 * modifier and the colour left at their defaults): material3's HorizontalDivider.
 */
object Dividers {
    @JvmStatic
    @Composable
    fun divider(modifier: Modifier?) {
        HorizontalDivider(modifier ?: Modifier)
    }
}
