/*
 * Orders MaterialButtons that belong to one group by three keys in turn: the o flag, then the
 * pressed state, then the position among the group's children. A button is compared against its
 * group through indexOfChild, so both buttons must be children of buttonGroup for the last key to
 * be meaningful.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {
    public final MaterialButtonGroup buttonGroup;

    public ButtonOrderComparator(MaterialButtonGroup materialButtonGroup) {
        this.buttonGroup = materialButtonGroup;
    }

    public final int compare(Object obj, Object obj2) {
        MaterialButton materialButton = (MaterialButton) obj;
        MaterialButton materialButton2 = (MaterialButton) obj2;
        int i = MaterialButtonGroup.k;
        MaterialButtonGroup materialButtonGroup = this.buttonGroup;
        materialButtonGroup.getClass();
        // Boolean.compareTo puts false before true, so a button whose o is false sorts ahead of
        // one whose o is true.
        int compareTo = Boolean.valueOf(materialButton.o).compareTo(Boolean.valueOf(materialButton2.o));
        if (compareTo != 0) {
            return compareTo;
        }
        int compareTo2 = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
        // Buttons tied on both flags fall back to child index: indices 2 and 5 give a negative
        // result, which keeps layout order.
        return compareTo2 != 0 ? compareTo2 : Integer.compare(materialButtonGroup.indexOfChild(materialButton), materialButtonGroup.indexOfChild(materialButton2));
    }
}
