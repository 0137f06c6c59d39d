package net.quarotro.android.multifactorverificationcompose;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Mapper for a module with no data binding layouts; its lookup tables are empty and every binder
 * lookup returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty, so every get returns 0 and no layout id is ever claimed here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(0);

    public static final class LayoutTagMap {

        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Lookups for layouts from other modules go to these dependency mappers.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.common.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Never true with the empty table, so the tag check cannot be reached.
        if (INTERNAL_LAYOUT_IDS.get(i) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr.length != 0) {
            if (INTERNAL_LAYOUT_IDS.get(i) > 0) {
                if (viewArr[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
                return null;
            }
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        // Always misses, so this always returns 0.
        Integer num = LayoutTagMap.tagToLayoutId.get(str);
        if (num == null) {
            return 0;
        }
        return num.intValue();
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
