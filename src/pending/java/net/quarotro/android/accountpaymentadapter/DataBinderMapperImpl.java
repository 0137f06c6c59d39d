package net.quarotro.android.accountpaymentadapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AccountInfoBinding;
import unnamed.BindingTagIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import unnamed.ItemPaymentAccountBinding;
import unnamed.ItemPaymentAccountSelectedBinding;
import unnamed.LayoutIds;
import unnamed.MessageFormatter;
import unnamed.SelectedAccountBinding;
import androidx.databinding.ViewDataBinding;

/**
 * Maps this module's layout resource ids to bindings; layouts it does not know are left to the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ITEMPAYMENTACCOUNT = 1;
    private static final int LAYOUT_ITEMPAYMENTACCOUNTSELECTED = 2;
    private static final int LAYOUT_LISTITEMPAYMENTACCOUNTDROPDOWN = 3;
    /**
     * Keys are layout resource ids, values the private constants above; SparseIntArray.get returns
     * 0 for a missing key, so every constant must stay above 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_payment_account,  LAYOUT_ITEMPAYMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_payment_account_selected,  LAYOUT_ITEMPAYMENTACCOUNTSELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.listitem_payment_account_dropdown,  LAYOUT_LISTITEMPAYMENTACCOUNTDROPDOWN);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 means the layout is not one of the three handled here, and the method
        // falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag names the layout variant the view was inflated from; a view without one
            // cannot be matched to a binding.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMPAYMENTACCOUNT: {
                    // Only variant 0 exists for this layout, so any other tag is rejected rather
                    // than bound with the wrong view indexes.
                    if ("layout-nodpi/item_payment_account_0".equals(tag)) {
                        // Nine slots, one per tagged view; the indexes read below must agree with
                        // the order in ItemPaymentAccountBinding.sViewsWithIds.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ItemPaymentAccountBinding.sViewsWithIds);
                        // Checks the mapped view types.
                        ImageView firstImage = (ImageView) bindings[6];
                        ImageView secondImage = (ImageView) bindings[3];
                        LinearLayout firstRow = (LinearLayout) bindings[5];
                        LinearLayout secondRow = (LinearLayout) bindings[1];
                        TextView firstText = (TextView) bindings[2];
                        TextView secondText = (TextView) bindings[8];
                        TextView thirdText = (TextView) bindings[7];
                        TextView fourthText = (TextView) bindings[4];
                        ItemPaymentAccountBinding binding = new ItemPaymentAccountBinding(component, view, 0);
                        // All bits set marks every binding expression dirty, so the first pass
                        // writes every view.
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        // Attaching the binding to the root view lets a later lookup on the same
                        // view find this binding instead of mapping again.
                        binding.setRootTag(view);
                        // Schedules the first full pass; it must follow the dirty flags and root
                        // tag so that pass covers everything.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_payment_account is invalid. Received: "));
                }
                case  LAYOUT_ITEMPAYMENTACCOUNTSELECTED: {
                    if ("layout-nodpi/item_payment_account_selected_0".equals(tag)) {
                        // Three slots; slot 1 is an included layout, which is why sIncludes is
                        // passed here and not in the other two cases.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ItemPaymentAccountSelectedBinding.sIncludes, ItemPaymentAccountSelectedBinding.sViewsWithIds);
                        RelativeLayout container = (RelativeLayout) bindings[0];
                        ImageView imageView = (ImageView) bindings[2];
                        SelectedAccountBinding account = (SelectedAccountBinding) bindings[1];
                        ItemPaymentAccountSelectedBinding binding = new ItemPaymentAccountSelectedBinding(component, view, container, imageView, account);
                        binding.dirtyFlags = -1L;
                        // Clears the layout tag from the container once it has been consumed by
                        // the mapping.
                        binding.container.setTag(null);
                        ViewDataBinding included = binding.includedAccount;
                        // The included binding can be null, so the parent link is set only when it
                        // exists; with the link, changes in the child reach this binding.
                        if (included != null) {
                            included.containingBinding = binding;
                        }
                        // Stores the binding under the data-binding tag key, so the view's own tag
                        // is kept.
                        view.setTag(BindingTagIds.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_payment_account_selected is invalid. Received: "));
                }
                case  LAYOUT_LISTITEMPAYMENTACCOUNTDROPDOWN: {
                    if ("layout-nodpi/listitem_payment_account_dropdown_0".equals(tag)) {
                        // Eight slots; the binding class is AccountInfoBinding even though the
                        // layout is listitem_payment_account_dropdown.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, AccountInfoBinding.sViewsWithIds);
                        // Checks the mapped view types.
                        ImageView firstImage = (ImageView) bindings[6];
                        ImageView secondImage = (ImageView) bindings[1];
                        ImageView thirdImage = (ImageView) bindings[3];
                        LinearLayout row = (LinearLayout) bindings[5];
                        TextView firstText = (TextView) bindings[2];
                        TextView secondText = (TextView) bindings[7];
                        TextView thirdText = (TextView) bindings[4];
                        AccountInfoBinding binding = new AccountInfoBinding(component, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for listitem_payment_account_dropdown is invalid. Received: "));
                }
            }
        }
        // Null lets the caller try the dependency mappers for layouts it does not own.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no first view to read a tag from.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; none of these layouts binds a view array, so
            // the result is null even when the tag is present.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Reverse lookup from tag to layout id; an unknown tag gives 0, the same "not found" value
        // used above.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Other modules' mappers whose layouts this module relies on; the list is built fresh on
        // each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.quarotro.android.common.DataBinderMapperImpl());
        result.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerLayoutIdLookup {
        /**
         * Must stay in step with INTERNAL_LAYOUT_ID_LOOKUP and the tag strings checked in
         * getDataBinder.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout-nodpi/item_payment_account_0", LayoutIds.item_payment_account);
            sKeys.put("layout-nodpi/item_payment_account_selected_0", LayoutIds.item_payment_account_selected);
            sKeys.put("layout-nodpi/listitem_payment_account_dropdown_0", LayoutIds.listitem_payment_account_dropdown);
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
