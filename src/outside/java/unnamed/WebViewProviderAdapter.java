/*
 * Adapts the WebView support library's provider factory boundary interface to NamesProvider.
 * Feature names come from the delegate unchanged. The statics and converter objects are passed to
 * BoundaryProxies.createProxy with their boundary interface class, and the result of that call is
 * returned.
 */
package unnamed;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebViewProviderAdapter implements NamesProvider {
    public final WebViewProviderFactoryBoundaryInterface delegate;

    public WebViewProviderAdapter(WebViewProviderFactoryBoundaryInterface webViewProviderFactoryDelegate) {
        this.delegate = webViewProviderFactoryDelegate;
    }

    @Override // NamesProvider
    public final String[] getSupportedFeatures() {
        return this.delegate.getSupportedFeatures();
    }

    @Override // NamesProvider
    public final StaticsBoundaryInterface getStatics() {
        return BoundaryProxies.createProxy(StaticsBoundaryInterface.class, this.delegate.getStatics());
    }

    @Override // NamesProvider
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return BoundaryProxies.createProxy(WebkitToCompatConverterBoundaryInterface.class, this.delegate.getWebkitToCompatConverter());
    }
}
