package unnamed

import net.quarotro.android.enteremail.ui.EnterEmailEvent
import net.quarotro.android.enteremail.ui.EnterEmailViewModel
import androidx.compose.runtime.MutableState

class EmailTextChangeListener(
    val viewModel: EnterEmailViewModel,
    val emailState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        // Spaces are stripped from the input; the stored field value and the event carry the same text.
        emailState.value = newValue.replace(" ", "")
        val emailChanged = EnterEmailEvent.EmailChanged(emailState.value)
        viewModel.submitAction(emailChanged)
    }
}
