/*
 * Restart lambda for a web view composable. Each invocation from the Compose runtime calls
 * WebViewScreens.WebView again with the captured URL, modifier, WebViewClient and WebChromeClient.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class WebViewContent implements Function2 {
    public final String url;

    public final Modifier modifier;

    public final WebViewClient webViewClient;

    public final WebChromeClient webChromeClient;

    public WebViewContent(String str, Modifier modifier, WebViewClient webViewClient, WebChromeClient webChromeClient, int i) {
        this.url = str;
        this.modifier = modifier;
        this.webViewClient = webViewClient;
        this.webChromeClient = webChromeClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = 1;
        // The changed flags carry only bit 1, which forces the call and leaves every argument for
        // Compose to compare with its stored value.
        WebViewScreens.WebView(this.url, this.modifier, this.webViewClient, this.webChromeClient, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
