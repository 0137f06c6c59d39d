@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import net.quarotro.android.accountpage.business.BusinessDetailsScreen
import net.quarotro.android.accountpage.container.AccountPageContainerViewModel

class BusinessAccountContentLambda(
    val navController: ScrollableListState,
    val onOpenSettings: (Intent) -> Unit,
    val viewModel: AccountPageContainerViewModel,
    val onCallback: (Intent) -> Unit,
    val uiState: ObservableState<ContainerState>,
) : Function3<() -> Unit, Composer, Int, Unit> {
    override fun invoke(
        onClickLogout: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Bits in the mask 6 record whether onClickLogout changed; when none are set, the composer
        // is asked, and the result is 4 if it changed and 2 if not.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changedInstance(onClickLogout)) 4 else 2
        }
        // The body runs only when the mask 0x13 does not give 18, or when bit 1 asks for it;
        // otherwise the group is skipped.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The names cross over: onCallback gets onClickLogout, onClickMopEdit gets
            // onOpenSettings, and onClickSettings gets onCallback.
            val businessCallbacks = BusinessCallbacks(
                onCallback = onClickLogout,
                onClickMopEdit = onOpenSettings,
                onClickSettings = onCallback,
                scrollBy = viewModel
            )

            // uiState is read on each call, so a new state value reaches the screen the next time
            // this runs.
            BusinessDetailsScreen(
                isBusinessLogoutButtonVisible = uiState.value.isBusinessLogoutButtonVisible,
                isEditAccountDetailsVisible = uiState.value.isEditAccountDetailsVisible,
                businessCallbacks = businessCallbacks,
                parkingHistoryState = navController,
                modifier = null,
                languageMode = null,
                composer = composer,
                changed = 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
