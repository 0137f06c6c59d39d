/*
 * Abstract data source exposing an item count, a stable-id flag and a DataSetObservable.
 */
package unnamed;

import android.database.DataSetObservable;

public abstract class DataSourceBase {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract boolean hasStableIds();
}
