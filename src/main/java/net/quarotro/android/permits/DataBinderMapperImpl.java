/*
 * Maps this module's three data-binding layouts to their generated binding classes. A layout
 * resource id goes through layoutIds to a local index from 1 to 3, the root view's tag is checked
 * against the tag that layout expects, and the matching binding is built. getLayoutId runs the
 * other way, from tag string to resource id through LayoutTagMap, and convertBrIdToString resolves
 * binding variable ids through InnerBrLookup. All of these tables are static and are filled once
 * when the class loads.
 */
package net.quarotro.android.permits;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.ItemPermitBinding;
import unnamed.MessageFormatter;
import unnamed.PermitListItemBinding;
import unnamed.PermitsListFooterBinding;
import unnamed.R;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        // Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats 0 as "not one of ours".
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_permit_list, 1);
        layoutIds.put(R.layout.item_permit, 2);
        layoutIds.put(R.layout.permits_list_footer, 3);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns a new list on each call, holding the base adapters mapper and two common-module
        // mappers in addition to this one.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.quarotro.android.common.DataBinderMapperImpl());
        result.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id from another module reads as 0 here, skips the switch and falls through to
        // return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout must carry a tag. A missing tag throws a RuntimeException, and a tag
            // that is present but different throws an IllegalArgumentException that quotes the
            // received tag.
            if (tag != null) {
                switch (localizedLayoutId) {
                    case 1:
                        if ("layout/fragment_permit_list_0".equals(tag)) {
                            return new PermitListItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_permit_list is invalid. Received: "));
                    case 2:
                        if ("layout/item_permit_0".equals(tag)) {
                            return new ItemPermitBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_permit is invalid. Received: "));
                    case 3:
                        if ("layout/permits_list_footer_0".equals(tag)) {
                            return new PermitsListFooterBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for permits_list_footer is invalid. Received: "));
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Never returns a binding. It returns null for an empty array, an unknown layout or a
        // tagged first view, and throws only when the layout is known and the first view has no
        // tag.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String key) {
        // An unknown tag, or a null key, finds no entry, so the method returns 0.
        Integer tmpVal = LayoutTagMap.idsByTag.get(key);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal;
    }

    public static final class LayoutTagMap {
        public static final HashMap<String, Integer> idsByTag;

        static {
            HashMap<String, Integer> result = new HashMap<>(3);
            idsByTag = result;
            result.put("layout/fragment_permit_list_0", Integer.valueOf(R.layout.fragment_permit_list));
            idsByTag.put("layout/item_permit_0", Integer.valueOf(R.layout.item_permit));
            idsByTag.put("layout/permits_list_footer_0", Integer.valueOf(R.layout.permits_list_footer));
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only id 0 is registered, and it maps to "_all", so SparseArray.get returns null for any
        // other id.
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
