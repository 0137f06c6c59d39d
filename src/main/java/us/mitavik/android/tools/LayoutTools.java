package us.mitavik.android.tools;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.holoeverywhere.LayoutInflater;

public class LayoutTools {
    /**
     * Inflates a layout with whichever inflater the context provides and, if a container is
     * given, adds the inflated view to it. Null containers are allowed.
     * 
     * @param context
     *            Base android context to resolve system services
     * @param layout
     *            The layout id attribute that specifies the layout
     *            line to inflate.
     * @param rootContainer
     *            A ViewGroup that serves as a target for the root element.
     * @return The root View of the inflated layout. It has already been added
     *         to the rootContainer
     */
    public static View safeInflate(Context context, int layout, ViewGroup rootContainer) {
        // Returns null when the context provides neither inflater type.
        View v = null;
        Object o = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (o instanceof LayoutInflater) {
            // Inflates detached first, then adds explicitly below so the caller gets the inflated
            // root rather than the container.
            v = ((org.holoeverywhere.LayoutInflater)o).inflate(layout, rootContainer, false);
        }
        else if (o instanceof android.view.LayoutInflater) {
            v = ((android.view.LayoutInflater)o).inflate(layout, rootContainer, false);
        }

        if (rootContainer != null && v != null) {
            rootContainer.addView(v);
        }

        return v;
    }
}
