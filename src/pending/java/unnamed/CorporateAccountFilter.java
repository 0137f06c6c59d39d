package unnamed;

import net.quarotro.android.epclient.web.data.Account;

import rx.functions.Func1;

/**
 * Predicate that keeps corporate accounts. It also builds text layout holders.
 */
public final class CorporateAccountFilter implements Func1<Account, Boolean>, InteractionSourceHolder {
    @Override // unnamed.InteractionSourceHolder
    public TextLayoutHolder createTextLayout(androidx.compose.ui.text.AnnotatedString bVar) {
        // Uses the identity offset mapping, so text offsets pass through unchanged.
        return new TextLayoutHolder(bVar, IntMapper.Companion.IDENTITY);
    }

    @Override // rx.functions.Func1
    public Boolean call(Account obj) {
        // Returns true only for corporate accounts. A non-Account input throws ClassCastException.
        return Boolean.valueOf(((Account) obj).isCorporate());
    }
}
