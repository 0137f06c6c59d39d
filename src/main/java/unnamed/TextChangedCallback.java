package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text watcher callback of an input binding: hands the typed text to the binding's message view.
 */
public final class TextChangedCallback implements TextViewBindingAdapter.OnTextChanged {
    public final BaseInputBinding binding;

    public TextChangedCallback(BaseInputBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing is bound before bindState, so the change goes nowhere then.
        MessageView messageView = binding.bindingState;
        if (messageView != null) {
            messageView.onPinCodeChanged(s.toString());
        }
    }
}
