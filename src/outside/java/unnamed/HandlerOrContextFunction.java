/*
 * Zero-argument function chosen by kind. Kind 0 returns the target itself as the handler; any
 * other kind passes the target, as an Application, to ChallengeResultCancelled.e0 and returns its
 * result.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler;

public final class HandlerOrContextFunction implements Function0 {
    public final int kind;

    public final Object target;

    public HandlerOrContextFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Throws ClassCastException when kind is 0 but the target is not that handler.
            case 0: return (OngoingAnprDetailsHandler) obj;
            default: return ChallengeResultCancelled.e0((Application) obj);
        }
    }
}
