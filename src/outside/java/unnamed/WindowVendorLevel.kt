/*
 * Reports the window extensions vendor API level and falls back to 0 when the extensions cannot be
 * loaded or used.
 */
package unnamed

import androidx.window.core.VerificationMode
import androidx.window.extensions.WindowExtensionsProvider

internal object WindowVendorLevel {

    init {
        WindowVendorLevel::class.simpleName
    }

    fun vendorApiLevel(): Int {
        // A missing class, an unsupported operation or a null pointer during the lookup makes the
        // result 0 instead of propagating.
        return try {
            val provider = WindowExtensionsProvider.getWindowExtensions()
            provider.vendorApiLevel
        } catch (e: NoClassDefFoundError) {
            val level = ExtensionsConfig.verificationLevel
            val mode = VerificationMode.STRICT
            0
        } catch (e: UnsupportedOperationException) {
            val level = ExtensionsConfig.verificationLevel
            val mode = VerificationMode.STRICT
            0
        } catch (e: NullPointerException) {
            val level = ExtensionsConfig.verificationLevel
            val mode = VerificationMode.STRICT
            0
        }
    }
}
