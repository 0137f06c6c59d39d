package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.extensions.SerialJobContainer

/** One SerialJobContainer kept for the composition (declared nowhere; written from its callers). */
@Composable
fun rememberSerialJobContainer(): SerialJobContainer = remember { SerialJobContainer() }
