package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The terms screen's composables (TermsConditionsKt.kt) as the hand-compiled content lambda names
 * them: it passes the composer and changed flags itself, which Kotlin allows only for a call that
 * Java makes. header is the terms icon, downloadButton a link button.
 */
public final class TermsConditionsKt {

    private TermsConditionsKt() {
    }

    public static void header(Composer composer, int changed) {
        TermsConditionsKtKt.TermsIcon(composer, changed);
    }

    /**
     * The caller's changed flags describe its own parameter order, not TermsLinkButton's, so they
     * are not passed on: 0 makes the button compare every argument itself.
     */
    public static void downloadButton(int changed, Composer composer, Modifier modifier, String buttonText,
            Function0<Unit> onLinkClick) {
        TermsConditionsKtKt.TermsLinkButton(modifier, buttonText, onLinkClick, composer, 0, 0);
    }
}
