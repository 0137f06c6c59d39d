/*
 * Stores one target that each callback reads as a different type. accept invokes it as a Function1
 * with the given value. then passes it as a String, together with the argument cast to
 * TopicSubscriber, to FirebaseMessaging.f and returns the Task that comes back.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function1;

public final class TokenContinuation2 implements Consumer2, OnSuccessCallback {
    public final Object target;

    public TokenContinuation2(Object object) {
        this.target = object;
    }

    @Override
    public void accept(Object object) {
        ((Function1)this.target).invoke(object);
    }

    @Override
    public Task then(Object object) {
        return FirebaseMessaging.f((String)this.target, (TopicSubscriber)object);
    }
}
