/*
 * Passes each string from the held LDValue's i(), together with the matching e() result, to
 * target.d.
 */
package unnamed;

import com.launchdarkly.sdk.LDValue;

public abstract class LdValueCopier {
    public static void copyInto(com.launchdarkly.sdk.f target, TypedHolder<?> typedHolder) {
        LDValue value = ((LdValueHolder) typedHolder).value();
        for (String str : value.i()) {
            target.d(str, value.e(str));
        }
    }
}
