/*
 * Reruns EditWalletContent with three captured strings, a card type, the view model, a back
 * callback and a content composable, passed in constructor order. Each invoke makes the same call
 * with the same captured values and a Composer supplied by the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.wallet.edit.EditWalletViewModel;

import androidx.compose.runtime.Composer;

public final class WalletEditLambda implements Function2 {
    public final Function2 $content;
    public final CardType $fieldExpiry;
    public final String $fieldName;
    public final String $fieldNumber;
    public final String $fieldValue;
    public final Function0 $onBack;
    public final EditWalletViewModel $viewModel;

    public WalletEditLambda(String str, String str2, String str3, CardType cardType, EditWalletViewModel editWalletViewModel, Function0 function0, Function2 function2, int i) {
        this.$fieldName = str;
        this.$fieldNumber = str2;
        this.$fieldValue = str3;
        this.$fieldExpiry = cardType;
        this.$viewModel = editWalletViewModel;
        this.$onBack = function0;
        this.$content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed are always updateChangedFlags(4097). The incoming int is read but has
        // no part in them, so every rerun sends the same value.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(4097);
        EditWalletComposablesKt.EditWalletContent(this.$fieldName, this.$fieldNumber, this.$fieldValue, this.$fieldExpiry, this.$viewModel, this.$onBack, this.$content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
