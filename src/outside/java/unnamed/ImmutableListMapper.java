/*
 * Maps a ListHolder to whatever ImmutableList.x returns for its items.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ImmutableListMapper implements Converter2 {
    @Override
    public final Object apply(Object obj) {
        return ImmutableList.x(((ListHolder) obj).items);
    }
}
