/*
 * Static forwarders in the Composer-taking calling form: each method passes its arguments, the
 * Composer, the changed flags and the defaults mask through unchanged to one rally composable and
 * returns nothing. The private constructor keeps the class from being instantiated, so its members
 * are only reached statically.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyButtonState;
import net.quarotro.rally.components.RallyButtons;

/**
 * The rally button and text field in the compiled form (composer, changed flags and default mask
 * last), so compiled screens written in Kotlin can call them the way ComposeCalls calls the
 * Compose members.
 */
public final class RallyComposeCalls {
    private RallyComposeCalls() {
    }

    /**
     * The icon is a boxed Integer so that it can carry null for a button without an icon.
     */
    public static void PrimaryButton(String text, Modifier modifier, Function0 onClick, RallyButtonState state,
            Integer icon, Composer composer, int changed, int defaults) {
        RallyButtons.PrimaryButton(text, modifier, onClick, state, icon, composer, changed, defaults);
    }

    public static void RallyOutlinedTextField(String value, Function1 onValueChange, Modifier modifier,
            Modifier secondaryModifier, boolean enabled, boolean showError, String label, String supportingText,
            String prefix, String placeholder, Function2 trailingIcon, KeyboardActions keyboardActions,
            KeyboardOptions keyboardOptions, boolean isError, Function0 onFocus, boolean readOnly, String tag,
            Composer composer, int changed, int changed1, int defaults) {
        // The text field takes two changed words, changed and then changed1, and they must reach
        // the callee in the order it declares them, or the wrong parameters would be flagged as
        // changed.
        RallyTextFieldsKtKt.RallyOutlinedTextField(value, onValueChange, modifier, secondaryModifier, enabled, showError,
                label, supportingText, prefix, placeholder, trailingIcon, keyboardActions, keyboardOptions, isError,
                onFocus, readOnly, tag, composer, changed, changed1, defaults);
    }

    public static void RallyRadioButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        // The callee is named by its full package because RadioButtonKt is not imported here.
        net.quarotro.rally.components.RadioButtonKt.RallyRadioButton(selected, onClick, modifier, enabled, composer,
                changed, defaults);
    }

    /** The design catalogue's code-name header (ComponentCodeName). */
    public static void ComponentCodeName(String codename, Modifier modifier, Composer composer, int changed,
            int defaults) {
        ComponentCodeNameKt.ComponentCodeName(codename, modifier, composer, changed, defaults);
    }
}
