package net.quarotro.android.uidatabinding.implementation;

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
 * Data binding mapper for this module; it registers no layouts itself and forwards lookups to the
 * dependency mappers it returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty, so every lookup yields zero and the tag checks below never fire; both methods then
     * return null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The framework searches these dependency mappers for layouts this module does not own.
        List<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.common.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dbComponent, View view, int layoutId) {
        // A bound layout's root view must carry a tag
        if (layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dbComponent, View[] views, int layoutId) {
        // A bound layout's first root view must carry a tag
        if (views.length != 0 && layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        final Integer id = IdTable.nameToId.get(tag);
        if (id == null) {
            return 0;
        }
        return id;
    }

    /**
     * Tag to layout id table; it starts empty, so every lookup misses.
     */
    public static final class IdTable {
        public static final HashMap<String, Integer> nameToId = new HashMap<>(0);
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
