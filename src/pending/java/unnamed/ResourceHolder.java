package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Holds a store source and an initially empty map; the context argument is not stored.
 */
public final class ResourceHolder {

    public final ValueSource2<TransactionStore> factory;
    public final HashMap entries;

    public ResourceHolder(Context context, ValueSource2<TransactionStore> provider) {

        this.factory = provider;
        this.entries = new HashMap();
    }
}
