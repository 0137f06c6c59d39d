/*
 * Composable body that launches the effect returned by SplashEffectsKt.showContentEffect for the
 * given state when it enters composition. The effect is keyed on Unit and its lambda is built only
 * once, so later recompositions neither rebuild it nor restart it.
 */
package net.quarotro.android.mvp.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class SplashStateEffect implements Function2 {

    public final MutableState state;

    public SplashStateEffect(MutableState mutableValue) {
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) changedObj;
        // Skipped when the low two bits of changed equal 2 and the composer allows skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Unit unit = Unit.INSTANCE;
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = SplashEffectsKt.showContentEffect(state);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
