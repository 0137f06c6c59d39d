/*
 * Zero-argument callback that reads the discount id from the view model's discount parameters each
 * time it is invoked and passes it to onSelect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.discounts.parking.ApplyDiscountsViewModel;

public final class DiscountSelectionAction implements Function0 {
    public final Function1 onSelect;
    public final ApplyDiscountsViewModel viewModel;

    public DiscountSelectionAction(Function1 function1, ApplyDiscountsViewModel applyDiscountsViewModel) {
        this.onSelect = function1;
        this.viewModel = applyDiscountsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read at call time, so later changes to discountParams are seen; the boxed Long may be
        // null.
        Long l = this.viewModel.discountParams.discountId;
        this.onSelect.invoke(l);
        return Unit.INSTANCE;
    }
}
