/*
 * Resolves data bindings for five map-find footer layouts. INTERNAL_LAYOUT_ID_LOOKUP first turns a
 * layout resource id into a local id from 1 to 5. The root view's tag is then checked against the
 * expected "layout/<name>_0" string before the matching binding class is built on that view.
 * getLayoutId answers the reverse question, from a tag back to a resource id. collectDependencies
 * lists the mappers of the modules these layouts build on. Both lookup tables are filled in static
 * initializers when their classes load.
 */
package net.quarotro.android.map.find;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.DifficultyFooterBinding;
import unnamed.FooterInitialBinding;
import unnamed.FooterOutOfCoverageBinding;
import unnamed.MessageFormatter;
import unnamed.ParkingAreaInfoBinding;
import unnamed.R;
import unnamed.ZoomInMoreBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the local ids that the switch in getDataBinder
     * dispatches on.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // Local ids 1 to 5 are kept above 0 because 0 is what SparseIntArray returns for a missing
        // key and is treated as "not ours" in getDataBinder.
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.map_find_footer_initial, 1);
        sparseIntArray.put(R.layout.map_find_footer_out_of_coverage, 2);
        sparseIntArray.put(R.layout.map_find_footer_parking_area_info, 3);
        sparseIntArray.put(R.layout.map_find_footer_parking_difficulty, 4);
        sparseIntArray.put(R.layout.map_find_footer_zoom_in_more, 5);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The switch is entered when the layout is not ours (local id 0, which ends in default and
        // returns null) or when the view has a tag. A known layout with a null tag skips to the
        // RuntimeException in the else branch.
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            switch (localizedLayoutId) {
                case 1: {
                    // Only the exact "_0" tag is accepted. Any other tag object, String or not,
                    // makes equals false and raises IllegalArgumentException with the received
                    // tag.
                    if ("layout/map_find_footer_initial_0".equals(view.getTag())) {
                        return new FooterInitialBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(view.getTag(), "The tag for map_find_footer_initial is invalid. Received: "));
                }
                case 2: {
                    if ("layout/map_find_footer_out_of_coverage_0".equals(view.getTag())) {
                        return new FooterOutOfCoverageBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(view.getTag(), "The tag for map_find_footer_out_of_coverage is invalid. Received: "));
                }
                case 3: {
                    if ("layout/map_find_footer_parking_area_info_0".equals(view.getTag())) {
                        return new ParkingAreaInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(view.getTag(), "The tag for map_find_footer_parking_area_info is invalid. Received: "));
                }
                case 4: {
                    if ("layout/map_find_footer_parking_difficulty_0".equals(view.getTag())) {
                        // Local id 4, the parking_difficulty layout, is bound by
                        // DifficultyFooterBinding. The layout and class names differ here, so this
                        // pairing is fixed only by this case.
                        return new DifficultyFooterBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(view.getTag(), "The tag for map_find_footer_parking_difficulty is invalid. Received: "));
                }
                case 5: {
                    if ("layout/map_find_footer_zoom_in_more_0".equals(view.getTag())) {
                        return new ZoomInMoreBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(view.getTag(), "The tag for map_find_footer_zoom_in_more is invalid. Received: "));
                }
                default:
                    return null;
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload never builds a binding. It returns null unless the layout is ours and the
        // first view has no tag, in which case it throws. For example, an empty array returns null
        // before views[0] is read, so no index error occurs.
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // This is the reverse of the tag strings checked in getDataBinder; a tag added there must
        // be added here too.
        if ((tmpVal = LayoutTagLookup.tagToLayoutId.get(tag)) == null) {
            // Unknown tags, including null, return 0 rather than throwing.
            return 0;
        }
        return tmpVal.intValue();
    }

    public static final class LayoutTagLookup {
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            HashMap<String, Integer> tmp = new HashMap<>(5);
            // tmp and tagToLayoutId name the same map, so the puts below through either reference
            // fill one table of five entries.
            tagToLayoutId = tmp;
            tmp.put("layout/map_find_footer_initial_0", Integer.valueOf(R.layout.map_find_footer_initial));
            tagToLayoutId.put("layout/map_find_footer_out_of_coverage_0", Integer.valueOf(R.layout.map_find_footer_out_of_coverage));
            tagToLayoutId.put("layout/map_find_footer_parking_area_info_0", Integer.valueOf(R.layout.map_find_footer_parking_area_info));
            tagToLayoutId.put("layout/map_find_footer_parking_difficulty_0", Integer.valueOf(R.layout.map_find_footer_parking_difficulty));
            tagToLayoutId.put("layout/map_find_footer_zoom_in_more_0", Integer.valueOf(R.layout.map_find_footer_zoom_in_more));
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // There are five dependency mappers, matching the capacity. Besides the three shared ones,
        // this list adds the map common mapper and a payments declaration mapper.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(5);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new net.quarotro.android.common.DataBinderMapperImpl());
        mappers.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
        mappers.add(new net.quarotro.android.map.common.DataBinderMapperImpl());
        mappers.add(new net.quarotro.android.mvvm.payments.declaration.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; every other id returns null.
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
