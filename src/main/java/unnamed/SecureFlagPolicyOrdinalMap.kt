package unnamed

import androidx.compose.ui.window.SecureFlagPolicy

/**
 * Maps each [SecureFlagPolicy] ordinal to its 1-based branch index.
 */
object SecureFlagPolicyOrdinalMap {
    @JvmField
    val `$SwitchMap$androidx$compose$ui$window$SecureFlagPolicy`: IntArray

    init {
        // Sized by the enum's constant count, so every ordinal has a slot; an ordinal left unset
        // keeps 0, which matches none of the branch indices.
        val mapping = IntArray(SecureFlagPolicy.values().size)
        // Each entry is skipped if the constant is missing at runtime.
        try {
            // Branch indices start at 1.
            mapping[SecureFlagPolicy.SecureOff.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[SecureFlagPolicy.SecureOn.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[SecureFlagPolicy.Inherit.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$androidx$compose$ui$window$SecureFlagPolicy` = mapping
    }
}
