package unnamed;

import android.content.Context;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeLabelKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Content of a timed visibility block: a Column holding the time label followed by a spacer of the
 * given padding.
 */
public final class TimedVisibilityContent2 implements Function3<AnimatedVisibilityScope, androidx.compose.runtime.a, Integer, Unit> {
    public final float $padding;
    public final TimeComponents $state;

    public TimedVisibilityContent2(TimeComponents timeComponents, float f) {
        this.$state = timeComponents;
        this.$padding = f;
    }

    @Override
    public final Unit invoke(AnimatedVisibilityScope visibilityScope, androidx.compose.runtime.a composer, Integer num) {
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$TimeAnimatedVisibility");
        // The Android Context is read from composition locals so the remembered label formatter
        // can use it.
        Context context = (Context) composer.P(AndroidCompositionLocals_androidKt.b);
        androidx.compose.foundation.layout.k columnPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_5, AlignmentFunction.defaults.start, composer, 0);
        int hashCode = Long.hashCode(composer.m());
        CompositionLocalMap currentCompositionLocalScope = composer.o();
        androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.a;
        androidx.compose.ui.d modifier = ComposedModifierKt.c(composer, companion);
        ComposeUiNode.e0.getClass();
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
        if (composer.k() == null) {
            ForgotLpnAnalytics.throwInvalidApplier();
            throw null;
        }
        composer.D();
        if (composer.f()) {
            composer.G(factory);
        } else {
            composer.p();
        }
        Function2 function2 = ComposeUiNode.Companion.g;
        UpdaterUtils.set(composer, columnPolicy, function2);
        Function2 function22 = ComposeUiNode.Companion.f;
        UpdaterUtils.set(composer, currentCompositionLocalScope, function22);
        Function2 function23 = ComposeUiNode.Companion.j;
        UpdaterUtils.setHash(composer, hashCode, function23);
        Function2 function24 = ComposeUiNode.Companion.k;
        UpdaterUtils.sideEffect(composer, function24);
        UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.d);
        TimeComponents timeComponents = this.$state;
        // Both values use a non-short-circuit or, so each one is checked with the composer and the
        // formatter is rebuilt when either changes.
        boolean changed = composer.A(timeComponents) | composer.A(context);
        Object remembered = composer.y();
        // The sentinel marks an empty slot on first composition, which forces creation as well.
        if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new TimeTextContent(timeComponents, context);
            composer.r(remembered);
        }
        TimeLabelKt.TimeLabel(0, composer, null, (Function1) remembered);
        ComposeUtilsKt2.composeNode(composer, ModifierSizing.spacing(companion, this.$padding));
        // Closes the node opened for the Column; it must match the earlier start.
        composer.s();
        return Unit.INSTANCE;
    }
}
