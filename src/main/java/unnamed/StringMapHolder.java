/*
 * Keeps its own HashMap copy of the given map, so later changes to the argument don't show here.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StringMapHolder
{
    public final Map<String, String> values;
    public StringMapHolder(HashMap values)
    {
        this.values = new HashMap<String, String>(values);
    }
}
