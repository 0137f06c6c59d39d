/*
 * Compose restart lambda that re-invokes HeaderText with the title, subtitle and modifier stored
 * at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper
        implements Function2 {
    public final String title;

    public final String subtitle;

    public final Modifier modifier;



    public ComposableWrapper(String title, String subtitle, Modifier launchedEffect, int targetedPlate) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = launchedEffect;

    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composer = (Composer) object0;
        ((Integer) object1).getClass();
        // The flags come from the constant 1 on every call, not from any value supplied by the
        // caller.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        HeaderTextKt.HeaderText(this.title, this.subtitle, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
