package unnamed;

public final class ComposeRememberHelper {
    public static FocusRequester rememberHolder(androidx.compose.runtime.b composer) {
        FocusRequester focusRequester = new FocusRequester();
        composer.r(focusRequester);
        return focusRequester;
    }
}
