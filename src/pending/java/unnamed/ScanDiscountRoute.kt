package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import net.quarotro.android.discounts.add.ScanDiscount

/**
 * Reports true when a scan completes and false when the screen is dismissed.
 */
@Composable
public fun ScanDiscountRoute(
    onComplete: (Boolean) -> Unit,
    viewModel: ScanDiscountViewModel = hiltViewModel()
) {
    ScanDiscount(
        { _, _ -> onComplete(true) },
        { onComplete(false) },
        true,
        { viewModel.onCodeScanned(it) }
    )
}
