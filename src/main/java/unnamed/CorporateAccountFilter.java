package unnamed;

import net.quarotro.android.epclient.web.data.Account;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import rx.functions.Func1;

/**
 * Predicate that keeps corporate accounts. It also serves as the identity visual transformation.
 */
public final class CorporateAccountFilter implements Func1<Account, Boolean>, VisualTransformation {
    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(androidx.compose.ui.text.AnnotatedString bVar) {
        // Uses the identity offset mapping, so text offsets pass through unchanged.
        return new TransformedText(bVar, OffsetMapping.Companion.getIdentity());
    }

    @Override // rx.functions.Func1
    public Boolean call(Account obj) {
        // Returns true only for corporate accounts.
        return Boolean.valueOf(obj.isCorporate());
    }
}
