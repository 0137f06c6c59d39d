/*
 * A two-argument function whose id picks the branch. With id 0 it composes the permanently-denied
 * location title in the theme's titleExtraSmall style, or skips that content. Any other id only
 * casts a Long and a String and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

class PermanentDeniedDialogLambda(private val id: Int) : Function2<Any?, Any?, Any> {
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        when (id) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Tracing the two low bits of changed: changed = 2 makes the first argument false,
                // while 0 or 1 makes it true.
                if (composer.shouldExecute(changed and 0x0003 != 0x0002, changed and 0x0001)) {
                    unnamed.ComposeCalls.Text(
                        unnamed.ComposeCalls.stringResource(R.string.dialog_location_access_is_permanent_denied_title, composer, 0),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer.consume(ProviderHolder2.provider).titleExtraSmall,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    // Skipping to the group end keeps the composer's position consistent when the
                    // text isn't emitted again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // A wrong argument type throws ClassCastException here.
                p1 as Long
                p2 as String
                return Unit
            }
        }
    }
}
