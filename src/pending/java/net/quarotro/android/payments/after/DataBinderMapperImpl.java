package net.quarotro.android.payments.after;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this module; it binds no layouts itself and delegates to the collected
 * mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray tagRequiredViewTypes = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The order in which mappers are listed decides which one is asked first; capacity matches
        // the four entries.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.common.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.mvvm.payments.declaration.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // The tag-required table is empty, so get always returns 0 and this method always returns
        // null without throwing.
        if (tagRequiredViewTypes.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // An empty array returns null before index 0 is read, so no out-of-bounds access can
        // happen.
        if (viewArr.length == 0 || tagRequiredViewTypes.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // Unknown layout names map to 0, the value callers treat as not found; with the empty map
        // every lookup returns 0.
        if ((num = LayoutIdMap.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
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
