/*
 * Declares a source of extras that exposes them both as a raw byte array and as a set of items.
 */
package unnamed;

import java.util.Set;

public interface ExtrasProvider {
   byte[] getExtras();

   Set<ExtrasItem> getItems();
}
