/*
 * Composable content lambda for the flag picker. On each run it reads the three Ref holders and
 * draws CountrySelectorScreen with them, wiring back to finishing the activity and a pick to a
 * FlagPickerCountrySelected for the same activity. The refs are read on every run, not at
 * construction, so whoever holds them decides what the next recomposition shows.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import net.quarotro.android.countrypicker.ui.CountrySelectorScreenKt;
import net.quarotro.android.countrypicker.ui.CountrySelectorType;
import net.quarotro.android.mvp.flags.FlagPickerActivity;

/**
 * The flag picker's sheet inside the app theme: the country selector for the activity's selector
 * type, pre-selected code and full-list flag; back finishes the activity, a pick goes to
 * FlagPickerCountrySelected.
 */
public final class FlagPickerSheet implements Function2 {
    public final Ref.ObjectRef<?> selectedFlagRef;
    public final Ref.ObjectRef<?> flagsRef;
    public final Ref.BooleanRef sheetVisibleRef;
    public final FlagPickerActivity activity;

    public FlagPickerSheet(Ref.ObjectRef<?> selectedFlagRef, Ref.ObjectRef<?> flagsRef, Ref.BooleanRef sheetVisibleRef,
                           FlagPickerActivity activity) {
        this.selectedFlagRef = selectedFlagRef;
        this.flagsRef = flagsRef;
        this.sheetVisibleRef = sheetVisibleRef;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Runs the body unless the flags report no change and the composer can skip. With changed
        // 2, (2 & 3) == 2, so skipping is allowed and skipToGroupEnd keeps the last output; with
        // changed 0, 0 != 2, so the screen is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FlagPickerActivity flagPickerActivity = this.activity;
            // Back closes the whole activity, not just the sheet.
            Function0<Unit> navigateBack = () -> {
                flagPickerActivity.finish();
                return Unit.INSTANCE;
            };
            CountrySelectorScreenKt.CountrySelectorScreen(
                    (CountrySelectorType) selectedFlagRef.element,
                    (String) flagsRef.element,
                    sheetVisibleRef.element,
                    navigateBack,
                    new FlagPickerCountrySelected(flagPickerActivity),
                    null,
                    null,
                    composer,
                    0,
                    96);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
