/*
 * Maps the data-binding layout resource ids of three payment-account layouts to their generated
 * binding classes. getDataBinder first turns the resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the exact expected string
 * before building the binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. collectDependencies returns the mappers of three other modules, and
 * convertBrIdToString knows only id 0.
 */
package net.quarotro.android.accountpaymentadapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AccountInfoBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import unnamed.ItemPaymentAccountBinding;
import unnamed.ItemPaymentAccountSelectedBinding;
import unnamed.MessageFormatter;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ITEMPAYMENTACCOUNT = 1;
    private static final int LAYOUT_ITEMPAYMENTACCOUNTSELECTED = 2;
    private static final int LAYOUT_LISTITEMPAYMENTACCOUNTDROPDOWN = 3;
    /**
     * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0
     * means "not a layout of this module".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(unnamed.R.layout.item_payment_account,  LAYOUT_ITEMPAYMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(unnamed.R.layout.item_payment_account_selected,  LAYOUT_ITEMPAYMENTACCOUNTSELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(unnamed.R.layout.listitem_payment_account_dropdown,  LAYOUT_LISTITEMPAYMENTACCOUNTDROPDOWN);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layout id from another module maps to 0, skips the whole block and falls
        // through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag fails with a RuntimeException even when the layout id is known
            // here.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMPAYMENTACCOUNT: {
                    // The tag must match exactly; a tag such as
                    // "layout-nodpi/item_payment_account_1" throws instead of returning null.
                    if ("layout-nodpi/item_payment_account_0".equals(tag)) {
                        return new ItemPaymentAccountBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_payment_account is invalid. Received: "));
                }
                case  LAYOUT_ITEMPAYMENTACCOUNTSELECTED: {
                    if ("layout-nodpi/item_payment_account_selected_0".equals(tag)) {
                        return new ItemPaymentAccountSelectedBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_payment_account_selected is invalid. Received: "));
                }
                case  LAYOUT_LISTITEMPAYMENTACCOUNTDROPDOWN: {
                    if ("layout-nodpi/listitem_payment_account_dropdown_0".equals(tag)) {
                        // The binding class is AccountInfoBinding even though the layout is
                        // listitem_payment_account_dropdown.
                        return new AccountInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for listitem_payment_account_dropdown is invalid. Received: "));
                }
            }
        }
        // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Even for a known layout no binding is built from the array: the only effect of the check
        // is to throw when the first view has no tag.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A tag missing from the map, including null, gives 0, e.g. "layout-nodpi/foo_0" returns
        // 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new net.quarotro.android.common.DataBinderMapperImpl());
        result.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout-nodpi/item_payment_account_0", unnamed.R.layout.item_payment_account);
            sKeys.put("layout-nodpi/item_payment_account_selected_0", unnamed.R.layout.item_payment_account_selected);
            sKeys.put("layout-nodpi/listitem_payment_account_dropdown_0", unnamed.R.layout.listitem_payment_account_dropdown);
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Any id other than 0 is absent from the SparseArray and returns null.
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
