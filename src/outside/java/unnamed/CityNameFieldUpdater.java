/*
 * Recalls the city-name text field composable with all captured arguments when invoked with a
 * composer and a change-flag value. The incoming Integer is only checked by the cast and getClass,
 * so a null throws and its value is ignored. The flags passed on come from the stored changedC
 * instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.ui.common.DirectDebitTextFieldsKt;

public final class CityNameFieldUpdater implements Function2 {
    public CityNameFieldUpdater(String label, Function1 onSelect, androidx.compose.ui.Modifier modifier, boolean enabled, boolean isSelected, String subtitle, int changedA, int changedB, int changedC, int changedD) {
        this.label = label;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.enabled = enabled;
        this.isSelected = isSelected;
        this.subtitle = subtitle;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
        this.changedD = changedD;
    }

    public final String label;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean isSelected;
    public final String subtitle;
    public final int changedA;
    public final int changedB;
    public final int changedC;
    public final int changedD;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets the lowest flag bit before updateChangedFlags remaps the value.
        // changedA, changedB and changedD are passed through unchanged, with changedD placed after
        // the composer.
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedC | 1);
        DirectDebitTextFieldsKt.CityNameField(this.label, this.onSelect, this.modifier, this.enabled, this.isSelected, this.subtitle, this.changedA, this.changedB, composer, changed, this.changedD);
        return Unit.INSTANCE;
    }
}
