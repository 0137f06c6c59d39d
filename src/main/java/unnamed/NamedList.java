/*
 * Abstract pairing of a name with a list of string items.
 */
package unnamed;

import java.util.List;

public abstract class NamedList {
    public abstract List<String> getItems();

    public abstract String getName();
}
