package net.quarotro.android.accountpage.container

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.accountpage.business.BusinessDetailsScreen
import androidx.navigation.Navigator
import unnamed.rememberDragState

/**
 * Navigation and save callbacks are injected so the screen itself holds no navigator logic.
 * onSaveDetails also receives the navigator, letting the caller navigate after saving.
 */
internal class BusinessDetailsDestinationContent(
    private val navigator: Navigator,
    private val onEditAction: (BusinessPricePlanScreen) -> Unit,
    private val onSubmitAction: (List<BusinessParkingUserId>) -> Unit,
    private val onSaveDetails: (Navigator, EditableBusiness) -> Unit,
    private val contentSlot: (
        String,
        String,
        String?,
        String?,
        String,
        Int?,
    ) -> Unit,
) {
    // Content of the business details destination in the account page nav graph
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A fresh drag state is remembered per destination, so scroll state is not shared with the
        // account page container.
        BusinessDetailsScreen(
            dragState = rememberDragState(),
            goBack = navigator::dismissPage,
            onNavigateToDeeplink = navigator::navigateToDeeplink,
            onPlanGroupClicked = onEditAction,
            onSubmitAction = onSubmitAction,
            onSaveDetails = { editableBusiness -> onSaveDetails(navigator, editableBusiness) },
            referralInfoSlot = contentSlot,
            topBarMenuContent = null,
            defaultPaddingValues = null
        )
    }
}
