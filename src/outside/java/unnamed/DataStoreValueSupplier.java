/*
 * Function0 that, on every invoke, returns a value read through a chained call on the captured
 * DataStoreImpl, with no caching here.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;

import kotlin.jvm.functions.Function0;

public final class DataStoreValueSupplier implements Function0 {
    public final DataStoreImpl val$dataStore;

    public DataStoreValueSupplier(DataStoreImpl dataStoreImpl) {
        this.val$dataStore = dataStoreImpl;
    }

    @Override
    public final Object invoke() {
        return this.val$dataStore.a.a();
    }
}
