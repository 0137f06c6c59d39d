package unnamed

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Listens for the SMS retrieved broadcast while this is in composition.
 *
 * @param onSystemEvent callback invoked for each received broadcast.
 */
@Composable
fun RegisterSmsReceiver(
    onSystemEvent: (Intent?) -> Unit,
) {
    val androidContext = LocalContext.current
    // Keyed on context and callback, so one lambda is kept while neither changes.
    val onReceive = remember(androidContext, onSystemEvent) {
        { intent: Intent? -> onSystemEvent(intent) }
    }
    // The broadcast action of the Play services SMS Retriever API.
    SystemBroadcastReceiver(
        androidContext,
        "com.google.android.gms.auth.api.phone.SMS_RETRIEVED",
        onReceive,
    )
}
