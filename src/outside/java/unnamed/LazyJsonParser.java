/*
 * A Function0 holding a JSONObject that, on each invoke, passes it to CardKey.Provider.a when
 * $r8$classId is 0, and to com.braze.support.j.a for any other id. No result is cached.
 */
package unnamed;

import com.braze.enums.CardKey;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class LazyJsonParser implements Function0 {
    public final int $r8$classId;
    public final JSONObject json;

    public LazyJsonParser(JSONObject jSONObject, int i) {
        this.$r8$classId = i;
        this.json = jSONObject;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return CardKey.Provider.a(this.json);
            default:
                return com.braze.support.j.a(this.json);
        }
    }
}
