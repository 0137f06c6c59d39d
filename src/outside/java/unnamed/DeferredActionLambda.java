/*
 * Function0 whose kind chooses how the two captured objects are cast and used; kind 0 returns the
 * result of Braze.q0, and every other kind returns Unit.
 */
package unnamed;

import android.app.Activity;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action; {@link #kind} selects what is done with the two captured objects.
 */
public final class DeferredActionLambda implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Only kind 0 returns a value computed from the call; first must be an Activity
                // and second a Braze.
                return Braze.q0((Activity) first, (Braze) second);

            default:
                // Any kind other than 0 reaches here, so first and second must be a
                // ConfigChangeHandler and a ConfigSnapshot, or the casts throw.
                ConfigChangeHandler handler = (ConfigChangeHandler) first;
                ConfigSnapshot snapshot = (ConfigSnapshot) second;
                handler.onChange.invoke(snapshot.getValues());
                return Unit.INSTANCE;
        }
    }
}
