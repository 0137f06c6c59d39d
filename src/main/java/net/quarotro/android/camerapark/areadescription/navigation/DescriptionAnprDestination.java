/*
 * Runs a one-shot effect for the ANPR description destination and draws no UI of its own. Inside a
 * replaceable group it remembers an effect built from the navigator and launches it with Unit as
 * the key. Because of that constant key, recomposition does not restart the effect while the
 * destination stays in composition. Only the navigator is kept from the constructor.
 */
package net.quarotro.android.camerapark.areadescription.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import unnamed.ArgumentValidator;
import unnamed.DescriptionFlow;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.ThemeProvider;

public final class DescriptionAnprDestination implements Function4 {
    public final DescriptionAnprNavigator navigator;

    public DescriptionAnprDestination(DescriptionAnprNavigator descriptionAnprNavigator, DescriptionFlow descriptionFlow) {
        this.navigator = descriptionAnprNavigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object bloomDataStore, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) bloomDataStore;
        ArgumentValidator.validateArguments((Integer) changedArg, composable, "$this$composable", it, "it");
        // getClass() on the result throws NullPointerException if the current theme value is null.
        ThemeProvider.current(composer).getClass();
        // Opens a replaceable group that must be closed by the endReplaceGroup() call at the end; the two calls
        // have to stay paired.
        composer.startReplaceGroup(1141405006);
        Unit unit = Unit.INSTANCE;
        DescriptionAnprNavigator descriptionAnprNavigator = this.navigator;
        boolean changed = composer.changedInstance(descriptionAnprNavigator);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The effect lambda is rebuilt only when a different navigator instance arrives or the
        // slot is still empty.
        if (changed || remembered == empty) {
            remembered = DescriptionAnprEffectKt.descriptionAnprEffect(descriptionAnprNavigator);
            composer.updateRememberedValue(remembered);
        }
        // With Unit as the key, a rebuilt lambda does not relaunch the running effect.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) remembered, composer, 0);
        composer.endReplaceGroup();
        return unit;
    }
}
