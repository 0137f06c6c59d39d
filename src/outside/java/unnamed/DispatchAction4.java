/*
 * Zero-argument callback in which kind selects one of two actions on the two stored objects. For
 * kind 0 it reads a string from mutable state and, if that string is non-null, selects that
 * account on the view model. For any other kind it runs a stored callback and then calls
 * ContextLauncher.launch with the stored context.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.account.selector.AccountSelectionViewModel;
import androidx.compose.runtime.MutableState;

public final class DispatchAction4 implements Function0 {
    /**
     * 0 selects the account-selection path; any other value selects the callback-then-launch path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            {
                MutableState mutableValue = (MutableState) first;
                AccountSelectionViewModel accountSelectionViewModel = (AccountSelectionViewModel) second;
                String value = (String) mutableValue.getValue();
                // A null value skips the call, so selectAccount never receives null.
                if (value != null) {
                    accountSelectionViewModel.selectAccount(value);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Function0 preShowMode = (Function0) first;
                Context context = (Context) second;

                // The callback runs first, so any state it changes is in place before
                // ContextLauncher.launch is called.
                preShowMode.invoke();

                ContextLauncher.launch(context);

                return Unit.INSTANCE;
            }
        }
    }
}
