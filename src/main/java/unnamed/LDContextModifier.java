/*
 * Declares one operation that takes an LDContext and returns an LDContext.
 */
package unnamed;

import com.launchdarkly.sdk.LDContext;

public interface LDContextModifier {
    LDContext modify(LDContext lDContext);
}
