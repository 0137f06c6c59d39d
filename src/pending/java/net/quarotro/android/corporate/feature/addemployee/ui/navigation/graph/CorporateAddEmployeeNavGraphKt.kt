package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.corporate.feature.addemployee.ui.screen.CorporateAddEmployeeScreen
import net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel
import net.quarotro.android.utils.singleevent.HandleSingleEvent
import unnamed.CorporateNavigator
import unnamed.LazyResultSupplier2

@Composable
fun AddEmployeeScreen(
    onResult: (LazyResultSupplier, CorporateNavigator) -> Unit,
    navigation: CorporateNavigator,
    formState: LazyResultSupplier2,
    model: CorporateAddEmployeeViewModel = hiltViewModel()
) {
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // Saved across configuration changes and process recreation, so the once-only effect is not
    // repeated when the screen is recreated.
    val onceFlag = rememberSaveable { mutableStateOf(false) }

    // Restarts on every new state value, and onceEffect gets the saved flag each time so it can
    // decide whether to run again.
    LaunchedEffect(state) {
        model.onceEffect(onceFlag)
    }

    val event = state.event
    // The event lives in state, so HandleSingleEvent is what keeps recompositions from passing the
    // same result to onResult more than once.
    HandleSingleEvent(event) {
        onResult(it, navigation)
    }

    CorporateAddEmployeeScreen(
        state = state,
        firstNameTextField = model.firstNameTextField,
        lastNameTextField = model.lastNameTextField,
        emailTextField = model.emailTextField,
        phoneNumberTextField = model.phoneNumberTextField,
        actions = AddEmployeeActions(model, formState, navigation),
        canNavigateBack = state.canNavigateBack,
        sheetState = state.sheetState,
    )
}
