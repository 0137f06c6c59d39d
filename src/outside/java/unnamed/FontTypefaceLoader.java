/*
 * Takes a FontRequest and builds a copy with a null first field but the same weight, style,
 * synthesis and cache key. It passes that copy to the held resolver's b and returns getValue() of
 * the result. Any other input type fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;

public final class FontTypefaceLoader implements Function1 {
    public final androidx.compose.ui.text.font.f resolver;

    public FontTypefaceLoader(androidx.compose.ui.text.font.f resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object request) {
        FontRequest resolvedRequest = (FontRequest) request;
        FontWeight fontWeightValue = resolvedRequest.fontWeight;
        int style = resolvedRequest.style;
        int synthesis = resolvedRequest.synthesis;
        Object cacheKey = resolvedRequest.cacheKey;
        // Same request without a font family.
        return this.resolver.b(new FontRequest(null, fontWeightValue, style, synthesis, cacheKey)).getValue();
    }
}
