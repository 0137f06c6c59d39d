package unnamed

import net.quarotro.android.enteremail.ui.EnterEmailEvent
import net.quarotro.android.enteremail.ui.EnterEmailViewModel
import androidx.compose.runtime.MutableState

class EmailTextChangeListener(
    val viewModel: EnterEmailViewModel,
    val emailState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        // Only the stored field value has spaces stripped; the event still carries the raw input,
        // so the two can differ.
        emailState.value = newValue.replace(" ", "")
        val emailChanged = EnterEmailEvent.EmailChanged(newValue)
        viewModel.submitAction(emailChanged)
    }
}
