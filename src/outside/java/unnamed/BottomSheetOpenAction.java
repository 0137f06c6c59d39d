/*
 * Zero-argument action that sends the Open result of the bottom-sheet message controller through
 * the adapter. The result is addressed by the captured navigator and result key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.BottomSheetMessageNavController;

public final class BottomSheetOpenAction implements Function0 {
    public final BottomSheetMessageNavControllerAdapter adapter;
    public final TypedNavigator navigator;
    public final ResultKey resultKey;

    public BottomSheetOpenAction(BottomSheetMessageNavControllerAdapter bottomSheetMessageNavControllerAdapter, TypedNavigator typedNavigator, ResultKey resultKey) {
        this.adapter = bottomSheetMessageNavControllerAdapter;
        this.navigator = typedNavigator;
        this.resultKey = resultKey;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ResultKey resultKey = this.resultKey;
        // Open is a singleton, so every invocation sends the same result object for the same key.
        BottomSheetMessageNavController.Result.Open result = BottomSheetMessageNavController.Result.Open.INSTANCE;
        this.adapter.sendResult(this.navigator, resultKey, result);
        return Unit.INSTANCE;
    }
}
