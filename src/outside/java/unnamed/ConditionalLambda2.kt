package unnamed

import androidx.compose.runtime.Composable
import androidx.datastore.core.Message
import java.util.concurrent.CancellationException

/** Error indicator icon, tinted with the palette's error colour. */
val errorIndicatorIcon: @Composable () -> Unit = {
    ThemedIcon(
        buttonIconPainter(LocalDimens.current.errorIconRes),
        null,
        tint = LocalColorPalette.current.errorColor,
    )
}

/** Fails an update that was never delivered because the DataStore scope was cancelled. */
val failUndeliveredUpdate: (Message.Update<*>, Throwable?) -> Unit = { msg, ex ->
    msg.ack.completeExceptionally(
        ex ?: CancellationException("DataStore scope was cancelled before updateData could complete"),
    )
}
