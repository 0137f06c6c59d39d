package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import java.lang.reflect.Type

import net.quarotro.android.accountdeletion.net.ApiPrivacyPolicyLink

private val previewContent: @Composable () -> Unit = {
    Column {
        ScreenCallbacks2(PreviewParkingSessionState(), ClockUtils.toEpochMillis(ClockUtils.fixedClock), PreviewCallbacks())
    }
}

class PrivacyPolicyLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A nonzero kind runs the preview content, passing through the composer and change flags.
        if (kind != 0) {
            val composer = p1 as Composer
            val changed = p2 as Int

            // A compiled composable lambda takes the composer and the change flags.
            @Suppress("UNCHECKED_CAST")
            (previewContent as Function2<Composer, Int, Unit>).invoke(composer, changed)

            return Unit
        } else {
            // Kind 0 unwraps an ApiPrivacyPolicyLink to its link and returns any other value
            // unchanged. Here p1 must not be null.
            val data: Any = p1!!
            val type = p2 as Type
            if (type == ApiPrivacyPolicyLink::class.java) {
                return (data as ApiPrivacyPolicyLink).link
            }
            return data
        }
    }
}
