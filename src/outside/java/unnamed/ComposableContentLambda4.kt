/*
 * Content lambda for a navigation destination. It reads a required string argument from the back
 * stack entry through qrCodeArgument, then renders QrCodeScreen with that string and the stored
 * content callback. The animation scope and the change flags are not used.
 */
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.components.qrcodepage.QrCodePageKt
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

internal class ComposableContentLambda4(
    private val content: () -> Unit,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        `$this$composable`: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        `$changed`: Int,
    ) {
        val qrCodeVM = qrCodeArgument.requireStringFromEntry(entry)
        QrCodePageKt.QrCodeScreen(0, composer, null, qrCodeVM, content)
    }
}
