/*
 * Holds a view, a map of values captured for it and the transitions linked to it. Equality and
 * hashing use only the view and the map, and toString prints the view and then each map entry.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final ArrayList<Transition> transitions;
    public final HashMap values;
    @SuppressLint({"UnknownNullness"})
    public View view;

    @Deprecated
    public TransitionValues() {
        this.values = new HashMap();
        this.transitions = new ArrayList<>();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            TransitionValues other = (TransitionValues) obj;
            View view2 = other.view;
            View view3 = this.view;
            // The views must be the same object and the maps must be equal; the transitions list
            // plays no part in equality.
            if (view3 == view2 && this.values.equals(other.values)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal holders get equal hashes; the view's hash
        // is weighted by 31.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        View view2 = this.view;
        String header = StringBuilderUtils.newBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ").append(view2).append("\n").toString();
        String result = StringUtils.concat(header, "    values:");
        HashMap hashMap = this.values;
        // Entries are printed in HashMap order, which is not insertion order; each entry is
        // indented and ends with a newline.
        for (String next : (Set<String>) hashMap.keySet()) {
            result = result + "    " + next + ": " + hashMap.get(next) + "\n";
        }
        return result;
    }

    public TransitionValues(View view2) {
        this.values = new HashMap();
        this.transitions = new ArrayList<>();
        this.view = view2;
    }
}
