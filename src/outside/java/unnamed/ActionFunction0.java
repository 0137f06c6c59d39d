/*
 * No-argument callback whose behaviour depends on an integer type. Type 0 returns the current
 * value of the add-wallet view model's form state. Any other type finishes the flag picker
 * activity held as payload and returns Unit.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mvp.flags.FlagPickerActivity;
import net.quarotro.android.payments.wallet.add.AddWalletViewModel;

public final class ActionFunction0 implements Function0 {

    public final Object payload;

    public final int type;

    public ActionFunction0(Object addWalletViewModel, int type) {
        this.type = type;
        this.payload = addWalletViewModel;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object payload = this.payload;
        switch (type) {
            case 0:
                return ((AddWalletViewModel) payload).walletFormState.getState().value;
            // Every type other than 0 lands here, so the payload must then be a FlagPickerActivity
            // or the cast fails.
            default:
                Activity activity = (FlagPickerActivity) payload;
                int requestCode = FlagPickerActivity.requestCode;
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
