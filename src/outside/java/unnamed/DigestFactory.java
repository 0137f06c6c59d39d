/*
 * Pool factory that gives each new holder its own SHA-256 MessageDigest; every Java platform must
 * support SHA-256, so a lookup failure is rethrown unchecked.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFactory implements ObjectPoolFactory.ObjectFactory
{
    @Override
    public final Object create() {
        try {
            return new SafeKeyGenerator.DigestHolder(MessageDigest.getInstance("SHA-256"));
        }
        catch (final NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex);
        }
    }
}
