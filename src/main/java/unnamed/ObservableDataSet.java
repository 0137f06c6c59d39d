/*
 * An Android DataSetObservable subclass that adds no behaviour of its own.
 */
package unnamed;

import android.database.DataSetObservable;

public final class ObservableDataSet extends DataSetObservable {
    public ObservableDataSet() {
    }
}
