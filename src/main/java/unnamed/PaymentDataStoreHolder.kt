/*
 * Wraps a preferences DataStore delegate for the file payment_data_store, and the paymentDataStore
 * extension on Context reads through the delegate this holder instance owns.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

public class PaymentDataStoreHolder {
    @JvmField
    public val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore("payment_data_store")

    val Context.paymentDataStore: DataStore<Preferences> by dataStoreDelegate
}
