package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.components.qrcodepage.QrCodePageKt

internal class ComposableContentLambda4(
    private val content: () -> Unit,
) : Function4<EmptyMarker8, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        `$this$composable`: EmptyMarker8,
        entry: NavBackStackEntry,
        composer: Composer,
        `$changed`: Int,
    ) {
        // The QR code argument is required, so the entry must carry it.
        val qrCodeVM = NavArgumentsKt2.requireStringFromEntry(qrCodeArgument, entry)
        // The content lambda is forwarded to the screen unchanged.
        QrCodePageKt.QrCodeScreen(0, composer, null, qrCodeVM, content)
    }
}
