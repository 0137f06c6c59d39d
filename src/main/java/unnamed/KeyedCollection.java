/*
 * Contract for keyed lookups: key set, key–value match, and a map view for tests.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface KeyedCollection {

  public Set keySet();

  public boolean matches(Object key, Object value);

  public Map forTests_asMap();
}
