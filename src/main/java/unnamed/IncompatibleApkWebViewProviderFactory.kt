/*
 * Reports no WebView features through the NamesProvider interface, and its statics and
 * compat-converter getters always throw UnsupportedOperationException, so callers should read the
 * empty feature list before reaching for either.
 */
package unnamed

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

public class IncompatibleApkWebViewProviderFactory : NamesProvider {
    override fun getFeatureNames(): Array<String> = NO_WEBVIEW_FEATURES

    /**
     * Every call throws, as does getWebkitToCompatConverter below.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    public companion object {
        @JvmField
        public val NO_WEBVIEW_FEATURES: Array<String> = arrayOf()
    }
}
