/*
 * Produces a value on each invoke, chosen by the int id given at construction: 0 returns
 * DefaultInAppMessageViewWrapper.d(), and every other id returns
 * com.braze.triggers.managers.c.a().
 */
package unnamed;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class BrazeProvider2 implements Function0<Object> {
    public final int $r8$classId;

    public BrazeProvider2(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return DefaultInAppMessageViewWrapper.d();
            default:
                return com.braze.triggers.managers.c.a();
        }
    }
}
