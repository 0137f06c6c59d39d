/*
 * Context modifier that returns the given LDContext unchanged; its version constant is 0.
 */
package unnamed

import com.launchdarkly.sdk.LDContext

class IdentityContextTransformer : LDContextModifier {
    override fun modify(context: LDContext): LDContext {
        return context
    }

    companion object {
        const val version = 0
    }
}
