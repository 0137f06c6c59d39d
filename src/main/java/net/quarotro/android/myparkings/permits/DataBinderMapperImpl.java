/*
 * Maps this module's seven data-binding layouts to their binding classes. layoutIds turns a layout
 * resource ID into an index from 1 to 7. getDataBinder switches on that index, checks that the
 * root view's tag names the expected layout, and builds the matching binding. LayoutIdMap does the
 * reverse lookup, from tag string to resource ID, for getLayoutId. When a layout is added or
 * removed, both tables and the switch cases must be changed together. collectDependencies names
 * four other mappers as dependencies.
 */
package net.quarotro.android.myparkings.permits;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityPermitReviewPurchaseBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.DialogConfirmPermitPurchaseBinding;
import unnamed.ElementBindDialogBinding;
import unnamed.FlaggedFrameViewAlt;
import unnamed.FragmentPermitPurchaseBinding;
import unnamed.LayoutResources;
import unnamed.ListitemSubticketBinding;
import unnamed.MessageFormatter;
import unnamed.PermitDetailsBinding;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource ID to a case index. An ID not in the table reads as SparseIntArray's default
     * 0, which getDataBinder treats as a layout not owned here.
     */
    public static final SparseIntArray layoutIds;

    public static final class LayoutIdMap {
        /**
         * Keys are the tag strings getDataBinder expects on root views: the layout name with a
         * "layout/" prefix and an "_0" suffix. Because the map lives in a nested class, it is
         * built only when getLayoutId first touches it.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(7);

        static {
            layoutIdMap.put("layout/activity_permit_0", Integer.valueOf(LayoutResources.activity_permit));
            layoutIdMap.put("layout/activity_permit_review_purchase_0", Integer.valueOf(LayoutResources.activity_permit_review_purchase));
            layoutIdMap.put("layout/dialog_confirm_permit_purchase_0", Integer.valueOf(LayoutResources.dialog_confirm_permit_purchase));
            layoutIdMap.put("layout/fragment_permit_0", Integer.valueOf(LayoutResources.fragment_permit));
            layoutIdMap.put("layout/fragment_permit_review_purchase_0", Integer.valueOf(LayoutResources.fragment_permit_review_purchase));
            layoutIdMap.put("layout/fragment_subtickets_0", Integer.valueOf(LayoutResources.fragment_subtickets));
            layoutIdMap.put("layout/listitem_subticket_0", Integer.valueOf(LayoutResources.listitem_subticket));
        }
    }

    static {
        // Indices 1 to 7 must match the case labels in getDataBinder. Numbering starts at 1
        // because 0 marks an unknown layout.
        SparseIntArray sparseIntArray = new SparseIntArray(7);
        layoutIds = sparseIntArray;
        sparseIntArray.put(LayoutResources.activity_permit, 1);
        layoutIds.put(LayoutResources.activity_permit_review_purchase, 2);
        layoutIds.put(LayoutResources.dialog_confirm_permit_purchase, 3);
        layoutIds.put(LayoutResources.fragment_permit, 4);
        layoutIds.put(LayoutResources.fragment_permit_review_purchase, 5);
        layoutIds.put(LayoutResources.fragment_subtickets, 6);
        layoutIds.put(LayoutResources.listitem_subticket, 7);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(4);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new net.quarotro.android.common.DataBinderMapperImpl());
        mappers.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
        mappers.add(new net.quarotro.android.permits.DataBinderMapperImpl());
        return mappers;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int layoutIndex = layoutIds.get(layoutId);
        // Unknown layout IDs give 0 and go straight to the final return null.
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be bound, so this fails before the
            // switch.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId LayoutResources.fragment_subtickets gives index 6. A tag of
            // "layout/fragment_subtickets_0" builds an ElementBindDialogBinding. Any other tag
            // throws IllegalArgumentException with a message naming fragment_subtickets and the
            // tag received.
            switch (layoutIndex) {
                case 1:
                    // Calling equals on the literal returns false for a non-string tag, which then
                    // falls to the throw.
                    if ("layout/activity_permit_0".equals(tag)) {
                        return new FlaggedFrameViewAlt(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for activity_permit is invalid. Received: "));
                case 2:
                    if ("layout/activity_permit_review_purchase_0".equals(tag)) {
                        return new ActivityPermitReviewPurchaseBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for activity_permit_review_purchase is invalid. Received: "));
                case 3:
                    if ("layout/dialog_confirm_permit_purchase_0".equals(tag)) {
                        return new DialogConfirmPermitPurchaseBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for dialog_confirm_permit_purchase is invalid. Received: "));
                case 4:
                    if ("layout/fragment_permit_0".equals(tag)) {
                        return new PermitDetailsBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_permit is invalid. Received: "));
                case 5:
                    if ("layout/fragment_permit_review_purchase_0".equals(tag)) {
                        return new FragmentPermitPurchaseBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_permit_review_purchase is invalid. Received: "));
                case 6:
                    if ("layout/fragment_subtickets_0".equals(tag)) {
                        return new ElementBindDialogBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_subtickets is invalid. Received: "));
                case 7:
                    if ("layout/listitem_subticket_0".equals(tag)) {
                        return new ListitemSubticketBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for listitem_subticket is invalid. Received: "));
                // Only an index without a case would land here, and it falls through to return
                // null.
                default:
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Never builds a binding for a view array. It returns null for an empty array, an unknown
        // layout or a tagged first view, and throws only when a known layout's first view has no
        // tag.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer num;
        // Unknown or null tags return 0.
        if ((num = LayoutIdMap.layoutIdMap.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only BR id 0 is registered, as "_all"; any other id gives null.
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
