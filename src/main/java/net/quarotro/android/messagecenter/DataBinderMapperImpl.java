/*
 * Resolves data bindings for three message-center layouts: the activity layout, the fragment
 * layout and the per-item fragment layout. getDataBinder maps a layout resource id to a local id
 * from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's "layout/<name>_0"
 * tag and constructs the binding class paired with that id. getLayoutId maps the tag back to the
 * resource id via LayoutTagLookup. collectDependencies names the mappers of the modules these
 * layouts also use, including a ui data binding implementation mapper.
 */
package net.quarotro.android.messagecenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.FragmentRootDataBinding;
import unnamed.MessageFormatter;
import unnamed.ParkingDetailsBinding;
import unnamed.R;
import unnamed.ToolbarContentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        // The field is created at its declaration and filled here. The ids 1 to 3 match the case
        // labels in getDataBinder, and 0 stays free to mean an unknown layout.
        SparseIntArray sparseIntArray = INTERNAL_LAYOUT_ID_LOOKUP;
        sparseIntArray.put(R.layout.activity_message_center, 1);
        sparseIntArray.put(R.layout.fragment_message_center, 2);
        sparseIntArray.put(R.layout.fragment_message_item, 3);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mapperList = new ArrayList<>(4);
        mapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mapperList.add(new net.quarotro.android.common.DataBinderMapperImpl());
        mapperList.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
        mapperList.add(new net.quarotro.android.uidatabinding.implementation.DataBinderMapperImpl());
        return mapperList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout id with no entry gives 0 and reaches default, returning null. A matching id
        // with a null tag goes to the else branch and throws.
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_message_center_0".equals(view.getTag())) {
                        // The binding maps its two views (the root and the fragment root) and sets
                        // its dirty state in its constructor.
                        return new FragmentRootDataBinding(component, view);
                    }
                    // Any other tag value, whatever its type, raises IllegalArgumentException with
                    // that value in the message.
                    throw new IllegalArgumentException(MessageFormatter.format(view.getTag(), "The tag for activity_message_center is invalid. Received: "));
                case 2:
                    if ("layout/fragment_message_center_0".equals(view.getTag())) {
                        // The fragment_message_center layout is bound by ToolbarContentBinding and
                        // fragment_message_item by ParkingDetailsBinding. Only these cases fix the
                        // pairing; the names do not.
                        return new ToolbarContentBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(view.getTag(), "The tag for fragment_message_center is invalid. Received: "));
                case 3:
                    if ("layout/fragment_message_item_0".equals(view.getTag())) {
                        return new ParkingDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(view.getTag(), "The tag for fragment_message_item is invalid. Received: "));
                default:
                    return null;
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // The outcome matches the negated form used in the other mappers: it throws only for our
        // layout with an untagged first view and otherwise returns null. An empty array
        // short-circuits before view[0] is read.
        if (view.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // An unknown or null tag returns 0.
        if ((tmpVal = LayoutTagLookup.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    public static final class LayoutTagLookup {
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            HashMap<String, Integer> tmp = new HashMap<>(3);
            // Both names refer to one map, which ends up with three tag entries mirroring the
            // three cases in getDataBinder.
            tagToLayoutId = tmp;
            tmp.put("layout/activity_message_center_0", Integer.valueOf(R.layout.activity_message_center));
            tagToLayoutId.put("layout/fragment_message_center_0", Integer.valueOf(R.layout.fragment_message_center));
            tagToLayoutId.put("layout/fragment_message_item_0", Integer.valueOf(R.layout.fragment_message_item));
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only id 0 resolves, to "_all"; other ids return null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
