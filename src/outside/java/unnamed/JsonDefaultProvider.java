/*
 * A no-argument supplier that returns the result of JsonUtils.b() on every call.
 */
package unnamed;

import com.braze.support.JsonUtils;

import kotlin.jvm.functions.Function0;

public final class JsonDefaultProvider implements Function0 {
    public JsonDefaultProvider() {
    }

    @Override
    public final Object invoke() {
        return JsonUtils.b();
    }
}
