/*
 * On each click, toggles whether the delegate's TextView masks its text, keeps the cursor where it
 * was, and then has the delegate refresh its icon.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

public final class PasswordToggleClickListener implements View.OnClickListener {
    public final PasswordToggleDelegate delegate;

    public PasswordToggleClickListener(PasswordToggleDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PasswordToggleDelegate toggleDelegate = this.delegate;
        TextView textView = toggleDelegate.textView;
        // With no TextView attached, the click does nothing, not even an icon refresh.
        if (textView == null) {
            return;
        }
        // Read before the transformation method changes, so the cursor can be put back afterwards;
        // -1 (no selection) skips the restore.
        int selectionEnd = textView.getSelectionEnd();
        TextView currentTextView = toggleDelegate.textView;
        // A PasswordTransformationMethod means the text is masked, so removing it reveals the
        // text. Any other method, or none, switches to masking.
        if (currentTextView != null && (currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            toggleDelegate.textView.setTransformationMethod(null);
        } else {
            toggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (selectionEnd >= 0) {
            toggleDelegate.textView.setSelection(selectionEnd);
        }
        toggleDelegate.refreshIconState();
    }
}
