package net.quarotro.android.common.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import unnamed.BrCreatorBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import unnamed.MessageFormatter;
import unnamed.R;

/**
 * Binding mapper with a single layout, keyed by R.layout.br_creator, plus the base adapters mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_BRCREATOR = 1;
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        // The key is R.layout.br_creator and the value is case 1, so getDataBinder and getLayoutId both
        // depend on this id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.br_creator, LAYOUT_BRCREATOR);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The lookup only ever yields 1, so this check guards against an entry added without a
        // case.
        if (i2 != LAYOUT_BRCREATOR) {
            return null;
        }
        if (!"layout/br_creator_0".equals(tag)) {
            String message = MessageFormatter.format(tag, "The tag for br_creator is invalid. Received: ");
            throw new IllegalArgumentException(message);
        }
        return new BrCreatorBinding(dataBindingComponent, view);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null for an empty array, an unknown id or a tagged first view; an untagged first
        // view of a known layout throws.
        if (viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num = LayoutTagMap.layoutTags.get(str);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    public static final class LayoutTagMap {
        public static final HashMap<String, Integer> layoutTags;

        static {
            HashMap<String, Integer> map = new HashMap<>(1);
            layoutTags = map;
            // The tag must match the string checked in getDataBinder, or lookups and validation
            // disagree.
            map.put("layout/br_creator_0", Integer.valueOf(R.layout.br_creator));
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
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
