/*
 * Function that passes a Kotlin regex MatchResult to the DeepLinkDispatch template utility a and
 * returns whatever it gives back.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.DeeplinkUriTemplateUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchResultMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return DeeplinkUriTemplateUtilsKt.a((MatchResult) value);
    }
}
