package unnamed;

import android.view.View;

/**
 * Click callback of an input binding's label: tells the binding's message view to hide.
 */
public final class BindingClickCallback implements View.OnClickListener {
    public final BaseInputBinding binding;

    public BindingClickCallback(BaseInputBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        MessageView messageView = binding.bindingState;
        if (messageView != null) {
            messageView.hide();
        }
    }
}
