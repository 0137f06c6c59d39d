package net.quarotro.android.mvp.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.EffectHelper;
import androidx.compose.runtime.MutableState;

/**
 * Runs a one-time effect that acts on the splash state it is given.
 */
public final class SplashStateEffect implements Function2 {

    public final MutableState state;

    public SplashStateEffect(MutableState mutableValue) {
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        int changed = (Integer) changedObj;
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            Unit unit = Unit.INSTANCE;
            Object rememberedValue = composer.y();
            // Built once; the captured state never changes while this holder lives, so it is not
            // used as a key.
            if (rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = new SplashActivity$onCreate$2$2$2$1$1(state, null);
                composer.r(rememberedValue);
            }
            // The Unit key starts the effect once per entry into composition.
            EffectHelper.EffectHelper(composer, unit, (Function2) rememberedValue);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
