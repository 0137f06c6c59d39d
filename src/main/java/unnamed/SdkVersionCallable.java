/*
 * Each call returns the constant string "1.0" wrapped as an LDValue.
 */
package unnamed;

import com.launchdarkly.sdk.LDValue;

import java.util.concurrent.Callable;

public final class SdkVersionCallable implements Callable {
    @Override
    public final Object call() {
        return LDValue.of("1.0");
    }
}
