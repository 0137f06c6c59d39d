/*
 * Defers one of two factory calls: kind 0 passes target as a String to
 * UserJavascriptInterfaceBase.g, any other kind passes it as an Application to
 * ChallengeResultCancelled.I0.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class FactoryFunction implements Function0 {
    // Selects which factory invoke() calls.
    public final int kind;
    public final Object target;

    public FactoryFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // target must have the type its kind expects, or the cast throws ClassCastException.
        Object obj = this.target;
        switch (i) {
            case 0:
                return UserJavascriptInterfaceBase.g((String) obj);
            default:
                return ChallengeResultCancelled.I0((Application) obj);
        }
    }
}
