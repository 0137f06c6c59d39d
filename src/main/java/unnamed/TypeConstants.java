/*
 * Shared, fixed-size list of the integer type codes accepted as valid.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class TypeConstants {
    public static final List<Integer> validTypes = Arrays.asList(new Integer[]{1, 2, 3, 7});

}
