/*
 * Restart lambda that calls the add-wallet text field again with every value captured at
 * construction. The changed integer that Compose passes in is only cast; a fixed flags value goes
 * through updateChangedFlags instead. The title, label, change callback, modifier, enabled and
 * read-only switches, hint and line limits reach the field exactly as stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.wallet.add.AddWalletScreenKt;

public final class WalletAddContent implements Function2 {
    public final String title;
    public final String label;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String hint;
    public final int minLines;
    public final int maxLines;
    public final int imeAction;

    /**
     * keyboardOptionsFlags is not assigned to any field; the other ten parameters are stored one
     * to one.
     */
    public WalletAddContent(String title, String label, Function1 onValueChange,
            Modifier modifier, boolean enabled, boolean readOnly, String hint,
            int minLines, int maxLines, int keyboardOptionsFlags, int imeAction) {
        this.title = title;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.hint = hint;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The flags are a fixed constant, so every call passes the same changed value whatever
        // Compose supplied.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100663297);
        // imeAction comes after the composer and the changed flags in this argument list, unlike
        // its place among the fields.
        AddWalletScreenKt.AddWalletTextField(
                this.title,
                this.label,
                this.onValueChange,
                this.modifier,
                this.enabled,
                this.readOnly,
                this.hint,
                this.minLines,
                this.maxLines,
                composer,
                changed,
                this.imeAction);
        return Unit.INSTANCE;
    }
}
