/*
 * Draws the account creation progress page from an AccountCreationState: an illustration, title
 * and description for the current step, each animated when its value changes. A long-press haptic
 * plays when the step becomes Confirm, and an empty handler swallows back presses while the screen
 * is composed.
 */
package net.quarotro.android.corporate.feature.accountcreation.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import unnamed.AccountCreationState
import unnamed.Dimens
import unnamed.ScreenScaffold
import unnamed.asString

@Composable()
public fun CorporateAccountCreationScreen(state: AccountCreationState) {
    // Back presses are consumed while the account is being created.
    BackHandler {
    }
    HapticFeedbackEffect(state.step)
    // The test tag lets UI tests find the content, and the scaffold's content padding is passed
    // down so the step content applies it before its own spacing.
    ScreenScaffold(
        Modifier.testTag("corporate_account_creation_screen_content"),
    ) { contentPadding ->
        StepContent(contentPadding, state.step)
    }
}

@Composable()
public fun StepContent(contentPadding: PaddingValues, currentStep: AccountCreationState.Step) {
    Column(modifier =
        Modifier,
        ) {
        // Scaffold padding is applied first and Dimens.contentSpacing inside it; spacedBy with
        // CenterVertically keeps that gap between children and centres the whole group vertically.
        Column(
            modifier =
            Modifier
                .padding(contentPadding)
                .padding(Dimens.contentSpacing)
                .fillMaxSize(),
            verticalArrangement =
            Arrangement.spacedBy(Dimens.contentSpacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Crossfades only when the illustration resource for the step differs from the
            // previous one; the image is decorative, so it has no content description.
            Crossfade(currentStep.illustration()) { illustration ->
                Image(painter = painterResource(illustration), contentDescription = null)
            }
            // Animates only when the title changes by equality, so a new step with the same title
            // leaves the text still.
            AnimatedContent(currentStep.title) { title ->
                Text(
                    text =
                    title.asString(), style =
                    MaterialTheme.typography.headlineMedium,
                )
            }
            // Same rule as the title: only a changed description animates.
            AnimatedContent(currentStep.description) { description ->
                Text(
                    text =
                    description.asString(), style =
                    MaterialTheme.typography.bodyMedium,
                )
            }
        } 
    } 
}

@Composable()
public fun HapticFeedbackEffect(currentStep: AccountCreationState.Step) {
    val haptic = LocalHapticFeedback.current
    // Keyed on the step, so the haptic fires once when the step changes to Confirm and does not
    // fire again on recompositions with the same step.
    LaunchedEffect(currentStep) {
        if (currentStep is AccountCreationState.Step.Confirm) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        } 
    }
}
