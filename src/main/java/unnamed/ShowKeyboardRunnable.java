/*
 * Runnable that asks the input method manager to show the soft keyboard for one stored view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        // 1 is InputMethodManager.SHOW_IMPLICIT, so the keyboard is requested implicitly and not
        // forced.
        view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
    }
}
