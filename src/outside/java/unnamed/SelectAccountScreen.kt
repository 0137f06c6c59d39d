/*
 * Supplies a navigation destination's content by showing the account selection screen without back
 * or main navigation. The registration number and the settings flag are read from the back stack
 * entry's arguments, and each selection goes to onSelect.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4
import net.quarotro.android.camerapark.selectaccount.SelectAccountScreenKt
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

class SelectAccountScreen(
    val onSelect: AccountSelector
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        SelectAccountScreenKt.SelectAccountScreen(
            selectAccount = onSelect,
            onBack = null,
            navigateToMain = null,
            regNum = CarFormSchema.arguments.carRegNumKey.requireStringFromEntry(entry),
            selectFromSettings = NavArgumentsKt2.getBooleanFromEntry(CarFormSchema.arguments.showTermsKey, entry),
            composer = composer,
            changed = 0
        )
    }
}
