/*
 * Takes an ArrayList, but accept always ends by throwing null.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListSink {


    public final void accept(ArrayList list) {
        throw null;
    }
}
