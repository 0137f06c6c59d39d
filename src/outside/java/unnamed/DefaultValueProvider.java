/*
 * Returns a default picked by kind: kind 0 yields an empty string and any other kind the result of
 * a static UriAction call.
 */
package unnamed;

import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.delegate.formholder.FormHolderDelegateImpl;

public final class DefaultValueProvider implements Function0 {

    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Reading this static field makes the JVM initialize FormHolderDelegateImpl, if it
                // is not yet initialized, before the empty string is returned.
                FormHolderDelegateImpl.Companion companion = FormHolderDelegateImpl.formHolderState;
                return "";
            case 1:
            default:
                return UriAction.l();
        }
    }
}
