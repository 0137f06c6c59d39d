package net.quarotro.android.accountpage.container

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.accountpage.business.BusinessDetailsScreen
import unnamed.AddEditEmailController
import unnamed.PaymentDeviceAvailability
import unnamed.ResultKey

/**
 * Navigation and save callbacks are injected so the screen itself holds no navigator logic.
 * onSaveDetails also receives the navigator, letting the caller navigate after saving.
 * (The account graph's callbacks: expense management, add employee, corporate edit details and payment method.)
 */
internal class BusinessDetailsDestinationContent(
    private val navigator: AddEditEmailController,
    private val onEditAction: (Long) -> Unit,
    private val onSubmitAction: (Long) -> Unit,
    private val onSaveDetails: (Long, Any) -> Unit,
    private val contentSlot: (
        ResultKey,
        ResultKey,
        Long,
        String?,
        Long,
        PaymentDeviceAvailability,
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
            rememberScrollState(),
            { navigator.isEmailEditable() },
            navigator::navigateToUri,
            onEditAction,
            onSubmitAction,
            { accountId -> onSaveDetails(accountId, navigator) },
            contentSlot,
        )
    }
}
