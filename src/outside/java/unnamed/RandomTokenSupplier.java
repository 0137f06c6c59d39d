/*
 * Returns a new token on each call by Base64-encoding 12 bytes drawn from IdFactory.random.
 */
package unnamed;

import android.util.Base64;

public final class RandomTokenSupplier implements ValueSupplier {

    @Override
    public final Object get() {
        byte[] tokenBytes = new byte[12];
        IdFactory.random.nextBytes(tokenBytes);
        int i = 10;
        return Base64.encodeToString(tokenBytes, i);
    }

}
