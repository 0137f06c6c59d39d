package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Function1Provider implements Function2 {
    public final TypedNavigator tripsNavigator;

    public Function1Provider(TypedNavigator typedNavigator) {
        this.tripsNavigator = typedNavigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        composer.startReplaceGroup(-401067598);
        // Returns the remembered callback rather than Unit, so callers receive a Function1.
        // The callback is AddPaymentMethodsSettingsCallback.kt's (the compiled
        // AddPaymentMethodsNavigation.kt, in src/outside, names it in another form); a composable takes the changed mask.
        Function1 rememberAddPaymentMethodsCallback = AddPaymentMethodsSettingsCallbackKt.rememberAddPaymentMethodsCallback(this.tripsNavigator, composer, 0);
        composer.endReplaceGroup();
        return rememberAddPaymentMethodsCallback;
    }
}
