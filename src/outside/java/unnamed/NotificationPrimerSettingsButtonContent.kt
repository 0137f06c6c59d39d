/*
 * Renders the label of the notification primer settings button as text from a string resource,
 * coloured with the theme's action text colour.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.RowScope

class NotificationPrimerSettingsButtonContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val buttonScope = p1 as RowScope
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        // The body runs unless changed masked with 0x11 is exactly 16, meaning bit 4 is set and
        // bit 0 is clear; then the group is skipped.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            TextElements.text(
                unnamed.ComposeCalls.stringResource(UiStrings.notification_primer_alert_settings_button, composer, 0),
                null,
                (composer.consume(AppColorLocals.colors) as AppColors).actionText,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262138
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
