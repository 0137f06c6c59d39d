/*
 * Animatable float property for a ViewGroup that records the current alpha in a view tag and
 * applies it to the group's children. get returns the tagged value, or 1 (fully opaque) when no
 * tag is set; set writes the tag first and then sets the alpha of each child.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override // android.util.Property
    @NonNull
    public final Object get(@NonNull Object obj) {
        Float f = (Float) ((ViewGroup) obj).getTag(ResourceIds.mtrl_internal_children_alpha_tag);
        if (f != null) {
            return f;
        }
        return Float.valueOf(1.0f);
    }

    @Override // android.util.Property
    public final void set(@NonNull Object obj, @NonNull Object value) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Float f = (Float) value;
        float f2;
        f2 = f.floatValue();
        viewGroup.setTag(ResourceIds.mtrl_internal_children_alpha_tag, f);
        int childCount = viewGroup.getChildCount();
        // Only the children present at this moment are changed; the loop does not descend into
        // grandchildren.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(f2);
        }
    }
}
