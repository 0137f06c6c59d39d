/*
 * One-argument callback with two behaviours chosen by kind. Kind 0 takes an Animatable, passes its
 * current value as a float to graphicsLayer.f and then calls the item animation's c callback. Any
 * other kind tracks a PaymentMethodAddButtonTappedEvent on the view model's analytics recorder and
 * forwards the Long argument to the second callback.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel;

public final class SwitchingLambda1 implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchingLambda1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                GraphicsLayer graphicsLayer = (GraphicsLayer) this.first;
                LazyLayoutItemAnimation lazyLayoutItemAnimator = (LazyLayoutItemAnimation) this.second;
                Animatable animatable = (Animatable) object;
                graphicsLayer.f(((Number) animatable.d()).floatValue());
                lazyLayoutItemAnimator.c.invoke();
                return Unit.INSTANCE;
            default:
                PaymentSettingsViewModel paymentSettingsViewModel = (PaymentSettingsViewModel) this.first;
                Function1 function1 = (Function1) this.second;
                Long l = (Long) object;
                // getClass rejects a null Long before anything is tracked, so a null argument
                // records no event.
                l.getClass();

                // The event is tracked before the callback runs, so it is recorded even if the
                // callback throws.
                paymentSettingsViewModel.analyticsRecorder.track(new PaymentMethodAddButtonTappedEvent());
                function1.invoke(l);
                return Unit.INSTANCE;
        }
    }
}
