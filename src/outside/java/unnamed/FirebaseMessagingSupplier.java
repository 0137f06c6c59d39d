/*
 * Value source that returns the result of FirebaseMessaging.j() on every get call.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingSupplier implements ValueSource2 {
    @Override
    public final Object get() {
        return FirebaseMessaging.j();
    }
}
