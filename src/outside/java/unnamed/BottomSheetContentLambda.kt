/*
 * Bottom sheet content that ignores its column scope, back stack entry and change flags, and
 * renders SheetContent with null and zero arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function4
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope

internal class BottomSheetContentLambda : Function4<ColumnScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(bottomSheet: ColumnScope, it: NavBackStackEntry, composer: Composer, unused: Int) {
        SheetContent.render(null, composer, 0)
    }
}
