package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.corporate.feature.addemployee.ui.screen.CorporateAddEmployeeScreen
import net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.CorporateAddEmployeeEvent

@Composable
fun AddEmployeeScreen(
    onResult: (CorporateAddEmployeeEvent, () -> Unit) -> Unit,
    navigation: () -> Unit,
    formState: () -> Unit,
    model: CorporateAddEmployeeViewModel = hiltViewModel()
) {
    val state by model.state.collectAsStateWithLifecycle()
    // Saved across configuration changes and process recreation, so the once-only effect is not
    // repeated when the screen is recreated.
    val onceFlag = rememberSaveable { mutableStateOf(false) }

    // The once effect gets the saved flag so it can decide whether to run again.
    AddEmployeeOnceEffect(model, onceFlag)

    val event = state.event
    // The event lives in state, so handleSingleEvent is what keeps recompositions from passing the
    // same result to onResult more than once.
    event.handleSingleEvent {
        onResult(it, navigation)
    }

    CorporateAddEmployeeScreen(
        state = state,
        firstNameTextField = model.firstNameInput,
        lastNameTextField = model.lastNameInput,
        emailTextField = model.emailInput,
        phoneNumberTextField = model.phoneNumberInput,
        callback = AddEmployeeActions(model, formState, navigation),
        addEmployeeByCompanyAdmin = state.canNavigateBack,
        sheetState = state.sheetState,
    )
}
