/*
 * A restart lambda that captures every argument of CountrySelectorScreen along with the caller's
 * change flags. Each invoke calls the screen again with those same values and the composer it
 * receives. The fields never change after construction, so every restart sees identical inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.countrypicker.ui.CountrySelectorScreens;
import net.quarotro.android.countrypicker.ui.CountrySelectorType;
import net.quarotro.android.countrypicker.ui.CountrySelectorViewModel;

public final class CountryPickerContent implements Function2 {
    public final CountrySelectorType selectorType;
    public final String title;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final CountrySelectorViewModel pickerState;
    /**
     * The flags from the original call, reused unchanged on each restart.
     */
    public final int changedFlags;

    public CountryPickerContent(CountrySelectorType selectorType, String title, boolean enabled, Function0 onBack, Function1 onSelect, Modifier modifier, CountrySelectorViewModel pickerState, int changedFlags) {
        this.selectorType = selectorType;
        this.title = title;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.pickerState = pickerState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is forced on before updateChangedFlags. For example, stored flags 6 become 7.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Order matters: the screen expects selectorType, title, enabled, onBack, onSelect,
        // modifier and pickerState, then the composer and the flags.
        CountrySelectorScreens.CountrySelectorScreen(this.selectorType, this.title, this.enabled, this.onBack, this.onSelect, this.modifier, this.pickerState, composer, flags);
        return Unit.INSTANCE;
    }
}
