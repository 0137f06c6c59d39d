/*
 * Function0 that hands a stored key and a stored source to a library method chosen by tag: tag 0
 * passes the source, as a Bundle, to BrazeNotificationPayload.Companion.g, and any other tag
 * passes it, as a com.braze.managers.y, to y.a.
 */
package unnamed;

import android.os.Bundle;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class TaggedSupplier implements Function0 {
    public final int tag;
    public final String key;
    public final Object source;

    public TaggedSupplier(Object obj, int i, String str) {
        this.tag = i;
        this.key = str;
        this.source = obj;
    }

    public final Object invoke() {
        switch (this.tag) {
            case 0:
                return BrazeNotificationPayload.Companion.g((Bundle) this.source, this.key);
            default:
                return com.braze.managers.y.a(this.key, (com.braze.managers.y) this.source);
        }
    }
}
