/*
 * Builds a navigation graph with two routes: a date and time picker and a confirmation view. It is
 * written as a function over NavGraphBuilder, so it is called with the builder and registers each
 * route with a composable content lambda. Both routes receive the activity's finish as a callback.
 * The picker's continue handler is given the NavHostController, and the sheet setter is given
 * sheetState itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.ai.chatbot.interaction

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ConfirmationUiState
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.ConfirmHandler
import unnamed.ConfirmationScreenContent
import unnamed.ContinueHandler
import unnamed.DateTimePickerScreenContent
import unnamed.EndTimePickerState2
import unnamed.EndTimeViewModel
import androidx.navigation.NavHostController
import unnamed.SheetStateSetter
import unnamed.TimeSelectedHandler

public class ChatbotInteractionNavHost(
  private val viewModel: EndTimeViewModel,
  private val activity: ChatbotInteractionActivity,
  private val dateTimeState: NavHostController,
  private val confirmationState: MutableState<ConfirmationUiState>,
  private val sheetState: MutableState<RallyBottomSheetEvent>,
) : Function1<NavGraphBuilder, Unit> {
  public override fun invoke(navGraphBuilder: NavGraphBuilder) {
    // Date and time picker step
    val pickerState = viewModel.lazyState.value as EndTimePickerState2
    val onTimeSelected = TimeSelectedHandler(1)
    val onContinue = ContinueHandler(dateTimeState, 0)
    navGraphBuilder.composable(
        "chatbotInteractionDateTimePicker",
        content = composableLambdaInstance(
            548218350,
            DateTimePickerScreenContent(pickerState, onTimeSelected, activity::finish, onContinue),
            true,
        ),
    )

    // Confirmation step
    val confirmationUiState = confirmationState.value
    // Both states are read once, here, so the confirmation content gets the values held at build
    // time, while the sheet setter keeps the MutableState itself.
    val bottomSheetEvent = sheetState.value
    val onSetSheetState = SheetStateSetter(sheetState, 0)
    val onConfirm = ConfirmHandler(activity)
    navGraphBuilder.composable(
        "chatbotInteractionConfirmationView",
        content = composableLambdaInstance(
            -183913712,
            ConfirmationScreenContent(confirmationUiState, onSetSheetState, activity::finish, onConfirm, bottomSheetEvent),
            true,
        ),
    )
  }
}
