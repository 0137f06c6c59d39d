/*
 * Supplies the composable body that draws a FlagPickerSheet inside ComposeFlavorTheme, with the
 * sheet lambda remembered under a fixed key. The three refs and the activity are handed on as the
 * same objects, so the sheet shares the selected flag, flag list and visibility flag with whoever
 * created them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Ref
import net.quarotro.android.mvp.flags.FlagPickerActivity

class FlagPickerDialogContent(
    @JvmField val selectedFlagRef: Ref.ObjectRef<*>,
    @JvmField val flagsRef: Ref.ObjectRef<*>,
    @JvmField val sheetVisibleRef: Ref.BooleanRef,
    @JvmField val activity: FlagPickerActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the first argument is false and the composer
        // may skip the body; any other value of those bits makes the body run.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            unnamed.ComposeCalls.ComposeFlavorTheme(
                null,
                null,
                unnamed.ComposableLambdas2.rememberComposableLambda(-249846603, FlagPickerSheet(
                        selectedFlagRef,
                        flagsRef,
                        sheetVisibleRef,
                        activity
                    ), composer),
                composer,
                384,
                3
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
