/*
 * Holds a mode flag and a list of section-entry arrays, with mode 0 for a list supplied by the
 * caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionedList {

    public final int mode;

    public final List<SectionEntry[]> sections;

    @Deprecated
    public SectionedList() {
        this.mode = 1;
        // Mode 1 pairs with an immutable one-element list whose only element is null.
        this.sections = Collections.singletonList(null);
    }

    public SectionedList(ArrayList sections) {
        this.mode = 0;
        this.sections = sections;
    }
}
