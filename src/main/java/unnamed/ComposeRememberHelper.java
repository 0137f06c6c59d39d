/*
 * Creates a new FocusRequester, stores it as the composer's remembered value, and returns that
 * same instance.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

public final class ComposeRememberHelper {
    public static FocusRequester rememberHolder(androidx.compose.runtime.Composer composer) {
        FocusRequester focusRequester = new FocusRequester();
        composer.updateRememberedValue(focusRequester);
        return focusRequester;
    }
}
