/*
 * Defers one of two calls until it is invoked and returns that call's result. Tag 0 passes the
 * input as a String to BrazeConfigurationProvider.r, and any other tag passes it to f.b.
 */
package unnamed;

import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class BrazeSwitchFunction0 implements Function0 {
    public final int tag;
    public final Object input;

    public BrazeSwitchFunction0(Object input, int tag) {
        this.tag = tag;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                return BrazeConfigurationProvider.r((String) this.input);
            default:
                return com.braze.requests.framework.f.b((com.braze.models.response.a) this.input);
        }
    }
}
