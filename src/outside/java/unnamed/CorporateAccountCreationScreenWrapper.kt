/*
 * Returns a composable content lambda that takes padding values and renders StepContent, reading
 * the host's navigator each time the lambda runs.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.corporate.feature.accountcreation.ui.screen.StepContent
import androidx.compose.foundation.layout.PaddingValues

fun corporateAccountCreationScreenContent(callback: AccountCreationHost): @Composable (PaddingValues) -> Unit =
    { paddingValues ->
        StepContent(paddingValues, callback.navigator)
    }
