/*
 * Holds the inputs of the business account details screen. When invoked as a composable content
 * lambda with scaffold padding, it draws BusinessDetailsBody with them.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.accountpage.business.BusinessDetailsBody
import net.quarotro.android.accountpage.common.model.AccountDetails
import androidx.compose.foundation.layout.PaddingValues

/**
 * Compose content for business account details screen.
 */
class BusinessDetailsContent(
    val isLoading: Boolean,
    val isBusinessAccount: Boolean,
    val accountDetails: AccountDetails,
    val callbacks: BusinessDetailsCallbacks,
    val onClick: (String) -> Unit,
    val onAction: ScrollState,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        // The scaffold padding reaches the body only through this modifier, which is passed as the
        // last argument.
        val modifier = paddingWithValues(Modifier, paddingValues)
        // The first argument is always false here. Every stored field passes through unchanged,
        // with onAction supplying the scroll state.
        BusinessDetailsBody(
            false,
            isLoading,
            isBusinessAccount,
            accountDetails,
            callbacks,
            onClick,
            onAction,
            modifier,
        )
    }
}
