/*
 * Builds a new serializer on every call for the Dismissed corporate payment result. The serializer
 * is keyed by the fully qualified name, always yields the singleton INSTANCE, and carries no
 * annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class DismissedResultFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new SingletonSerializer<>("net.quarotro.android.corporate.domain.payments.result.CorporatePaymentsResult.Dismissed", CorporatePaymentsResult.Dismissed.INSTANCE, new Annotation[0]);
    }
}
