/*
 * Abstract AdapterBase with two layout ids and a LayoutInflater as public mutable fields.
 */
package unnamed;

import android.view.LayoutInflater;

public abstract class LayoutInflatingBase extends AdapterBase {
    public int layoutId;
    public int alternateLayoutId;
    public LayoutInflater inflater;
}
