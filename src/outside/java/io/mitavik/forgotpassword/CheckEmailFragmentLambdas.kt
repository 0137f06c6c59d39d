package io.mitavik.forgotpassword

import androidx.compose.runtime.Composable
import io.mitavik.core.theme.AppTheme

// Shared composable content for the check email screen, with no-op button callbacks.
object CheckEmailFragmentLambdas {
    /**
     * Callbacks are no-ops, so pressing either button does nothing here.
     */
    val screenContent: @Composable () -> Unit = { CheckEmailScreen(onSendAgain = {}, onReturnToLogin = {}) }

    /**
     * Wraps screenContent in AppTheme so the screen renders with the app theme.
     */
    val themedScreenContent: @Composable () -> Unit = { AppTheme(content = screenContent) }

    val secondaryScreenContent: @Composable () -> Unit = { CheckEmailScreen(onSendAgain = {}, onReturnToLogin = {}) }
}
