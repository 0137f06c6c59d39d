/*
 * Holds a provider of TransactionStore instances next to a new empty HashMap; the Context given to
 * the constructor is not kept.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ResourceHolder {

    public final com.google.firebase.inject.Provider<TransactionStore> factory;
    public final HashMap entries;

    public ResourceHolder(Context context, com.google.firebase.inject.Provider<TransactionStore> provider) {

        this.factory = provider;
        this.entries = new HashMap();
    }
}
