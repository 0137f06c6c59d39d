package io.mitavik.forgotpassword

import androidx.compose.runtime.Composable
import io.mitavik.core.theme.AppTheme

// Shared composable content for the forgot password screen, with no-op button callbacks.
object ForgotPasswordFragmentLambdas {
    /**
     * Send email and return-to-login are no-ops here, so neither button has any effect.
     */
    val screenContent: @Composable () -> Unit = { ForgotPasswordScreen(onSendEmail = {}, onReturnToLogin = {}) }

    /**
     * Same screen as screenContent, but rendered inside AppTheme.
     */
    val themedScreenContent: @Composable () -> Unit = { AppTheme(content = screenContent) }

    val secondaryScreenContent: @Composable () -> Unit = { ForgotPasswordScreen(onSendEmail = {}, onReturnToLogin = {}) }
}
