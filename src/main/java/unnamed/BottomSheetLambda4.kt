/*
 * Adapts a bottom sheet content lambda so that the ColumnScope argument is dropped.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope

internal class BottomSheetLambda4(
    private val content: (navEntry: NavBackStackEntry, composer: Composer, changed: Int) -> Unit,
) : Function4<ColumnScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        bottomSheetScope: ColumnScope,
        navEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Shifting by 3 removes the scope's bits from the changed mask, and 0xe clears bit 0, so
        // changed 63 passes 6.
        content.invoke(navEntry, composer, (changed shr 3) and 0xe)
    }

}
