/*
 * Function0 whose result depends on type: 0 fetches the KeyValueStore from the interceptor's
 * configBehaviorProvider, 1 and 2 run a DeferredAction or a Function0 and return Unit, and any
 * other value passes the JSONArray to com.braze.support.d.a and returns its result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.network.interceptors.AddHeadersToRequestInterceptor;

import org.json.JSONArray;

public final class ActionSupplier implements Function0 {
    public final int type;
    public final Object target;

    public ActionSupplier(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return (KeyValueStore) ((AddHeadersToRequestInterceptor) this.target).configBehaviorProvider.get();
            case 1:
                ((DeferredAction) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                return com.braze.support.d.a((JSONArray) this.target);
        }
    }
}
