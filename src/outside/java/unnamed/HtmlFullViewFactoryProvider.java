/*
 * Returns the result of the static a() call on DefaultInAppMessageHtmlFullViewFactory each time
 * invoke runs.
 */
package unnamed;

import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;

import kotlin.jvm.functions.Function0;

public final class HtmlFullViewFactoryProvider implements Function0 {
    @Override
    public final Object invoke() {
        return DefaultInAppMessageHtmlFullViewFactory.a();
    }
}
