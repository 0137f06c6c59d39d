package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import net.quarotro.android.discounts.add.ScanDiscount
import net.quarotro.android.discounts.navigation.ParkingValidationResult

/**
 * Reports the entered code (scanned or typed) as applied when a scan completes and a cancel when the screen is
 * dismissed.
 */
@Composable
public fun ScanDiscountRoute(
    onComplete: (ParkingValidationResult) -> Unit,
    viewModel: ScanDiscountViewModel = hiltViewModel()
) {
    ScanDiscount(
        { code, _ -> onComplete(ParkingValidationResult.Applied(code)) },
        { onComplete(ParkingValidationResult.Cancelled) },
        true,
        { viewModel.onCodeScanned(it) }
    )
}
