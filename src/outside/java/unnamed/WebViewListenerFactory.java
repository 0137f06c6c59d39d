/*
 * Stateless Function0 whose invoke returns DefaultInAppMessageWebViewClientListener.f(), with
 * nothing kept between calls.
 */
package unnamed;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class WebViewListenerFactory implements Function0 {
    @Override
    public final Object invoke() {
        return DefaultInAppMessageWebViewClientListener.f();
    }
}
