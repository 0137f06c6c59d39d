/*
 * A click callback tied to one product package variant. Each call reads the function from the
 * callbacks' state at that moment, passes it the variant's id, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {

    public final ScreenCallbacks callbacks;
    public final ProductPackageVariantModel variant;

    public NavigateAction(ScreenCallbacks screenCallbacks, ProductPackageVariantModel productPackageVariantModel) {
        this.callbacks = screenCallbacks;
        this.variant = productPackageVariantModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callbacks.getState().invoke(this.variant.getId());
        return Unit.INSTANCE;
    }
}
