/*
 * Composable content lambda for the in-app web view. When the runtime invokes it with a Composer,
 * it renders WebViewScreen with the close callback, modifier and view model captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.inappwebview.viewmodel.InAppWebViewModel;

public final class InAppWebViewContent implements Function2 {
    public final Function0 $onClose;
    public final Modifier $parentModifier;
    public final InAppWebViewModel $viewModel;

    public InAppWebViewContent(Function0 function0, Modifier modifier, InAppWebViewModel inAppWebViewModel, int i) {
        this.$onClose = function0;
        this.$parentModifier = modifier;
        this.$viewModel = inAppWebViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask is built from 1 through updateChangedFlags, and the close callback,
        // modifier and view model are passed in the order WebViewScreen declares.
        WebViewScreensKt.WebViewScreen(this.$onClose, this.$parentModifier, this.$viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
