/*
 * Zero-argument function whose result depends on the case number fixed at construction. Cases 1
 * and 2 return Unit; case 0, case 3 and any other value call a static helper and return its
 * result.
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import com.braze.push.BrazeNotificationActionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedThunk implements Function0 {
    public final int caseId;

    public IndexedThunk(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return BrazeNotificationActionUtils.c();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return ChallengeResultCancelled.m();
            default:
                return com.braze.support.k.c();
        }
    }
}
