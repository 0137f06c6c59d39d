/*
 * Maps a list to a Boolean, and copies strings through a StringBuilder created with a given
 * capacity.
 */
package unnamed;

import java.util.List;

public final class ListContainsTrueMapper implements SourceFunction {
    public static String concatWithCapacity(int i, String str) {
        return new StringBuilder(i).append(str).toString();
    }

    @Override
    public Object apply(Object input) {
        // Input that is not a List fails the cast. contains uses equals, so any Boolean holding
        // true counts as a match.
        return Boolean.valueOf(((List) input).contains(Boolean.TRUE));
    }
}
