/*
 * Sets the splash activity's Compose content. It remembers a boolean state that starts at false,
 * runs a launched effect keyed on that state's value, and wraps the rest in the flavor theme. The
 * same state object and activity are passed both to the effect built by splashLaunchEffect and to
 * the themed content lambda.
 */
package net.quarotro.android.mvp.splash;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeFlavorThemeKt;
import unnamed.ComposeLambdaFunction;
import unnamed.ComposableLambdas2;
import androidx.compose.runtime.MutableState;

public final class SplashActivityContent implements Function2 {

    public final SplashActivity activity;

    public SplashActivityContent(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object rememberedValue = composer.rememberedValue();
            SplashActivity splashActivity = this.activity;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Runs only on the first composition, so the view model is touched and the flag is
            // created once; later passes reuse the stored state.
            if (rememberedValue == empty) {
                // Initializes the lazily created view model.
                splashActivity.viewModelLazy.getValue();
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableValue = (MutableState) rememberedValue;
            // Reading the value here makes it the effect key, so a change from false to true
            // cancels and relaunches the effect.
            Boolean value = (Boolean) mutableValue.getValue();
            boolean activityChanged = composer.changedInstance(splashActivity);
            Object rememberedValue2 = composer.rememberedValue();
            // The effect lambda is rebuilt only when a different activity instance is seen;
            // otherwise the stored one is reused.
            if (activityChanged || rememberedValue2 == empty) {
                rememberedValue2 = SplashEffectsKt.splashLaunchEffect(splashActivity, mutableValue);
                composer.updateRememberedValue(rememberedValue2);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(value, (Function2) rememberedValue2, composer, 0);
            // The content lambda is remembered under a fixed key, so it keeps the same identity
            // across recompositions.
            ComposeFlavorThemeKt.ComposeFlavorTheme(null, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(586715088, true, new ComposeLambdaFunction(1, splashActivity, mutableValue), composer, 54), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
