/*
 * Encoder registry keyed by class, with a lazy-encoder map and a fallback fixed to
 * Exceptions.INSTANCE. register stores an encoder and returns the registry so calls can be
 * chained.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class EncoderRegistry3 implements EncoderRegistrar
{
    public final HashMap encoders;
    public final HashMap lazyEncoders;
    public final Exceptions fallbackEncoder;
    
    public EncoderRegistry3() {
        this.encoders = new HashMap();
        this.lazyEncoders = new HashMap();
        this.fallbackEncoder = Exceptions.INSTANCE;
    }
    
    @NonNull
    @Override
    public final EncoderRegistrar register(@NonNull final Class key, @NonNull final EventEncoder encoder) {
        // A repeated key replaces the earlier encoder. Removing any lazy entry for the key makes
        // sure the eager encoder is the one kept.
        this.encoders.put(key, encoder);
        this.lazyEncoders.remove(key);
        return this;
    }
}
