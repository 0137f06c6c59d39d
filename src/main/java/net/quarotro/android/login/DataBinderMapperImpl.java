/*
 * Resolves this login module's data-binding layouts into binding objects, and tags back into
 * layout ids. getDataBinder turns a layout id into a 1-based index through sparseLayoutIds, checks
 * the root view's tag against that layout's expected string, and then builds the matching binding
 * or throws. getLayoutId goes the other way through a tag-to-id map. Both tables are filled
 * statically and must list the same six layouts. Unknown ids or tags give null or 0 rather than an
 * error.
 */
package net.quarotro.android.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityLoginBinding;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.MessageFormatter;
import unnamed.PasswordInputBinding2;
import unnamed.PasswordLayoutBinding;
import unnamed.PhoneLoginBindingImpl;
import unnamed.PhoneVerifyBinding;
import unnamed.SmsVerifiedBinding;

/**
 * Maps this module's data-binding layouts to binding classes. Layouts from other modules are left
 * to the mappers returned by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id; each value is the case number used in the getDataBinder switch.
     */
    public static final SparseIntArray sparseLayoutIds;

    static {
        // Values start at 1 because SparseIntArray.get returns 0 for a missing key, and both
        // getDataBinder methods treat 0 as a layout not handled here.
        SparseIntArray sparseIntArray = new SparseIntArray(6);
        sparseLayoutIds = sparseIntArray;
        // Adding a layout needs a new number here, a matching switch case and a tag entry in
        // LayoutTagLookup.
        sparseIntArray.put(R.layout.activity_login, 1);
        sparseIntArray.put(R.layout.activity_sms_login, 2);
        sparseIntArray.put(R.layout.fragment_enter_confirm_number, 3);
        sparseIntArray.put(R.layout.fragment_enter_number, 4);
        sparseIntArray.put(R.layout.fragment_enter_password, 5);
        sparseIntArray.put(R.layout.fragment_enter_sms_code, 6);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The returned mappers cover the base adapters and the two common modules; the list is
        // built fresh on every call.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.common.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Example: an id missing from the table gives 0, so the block is skipped and the method
        // returns null.
        int layoutIndex = sparseLayoutIds.get(i);
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag fails here, before any tag comparison.
                throw new RuntimeException("view must have a tag");
            }
            // Any tag that is not exactly the expected string, including one with another suffix,
            // throws in its case rather than returning null.
            switch (layoutIndex) {
                case 1:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBinding(dataBindingComponent, view);
                    }
                    // The message is built by MessageFormatter from the received tag and this
                    // prefix.
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for activity_login is invalid. Received: "));
                case 2:
                    if ("layout/activity_sms_login_0".equals(tag)) {
                        return new SmsVerifiedBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for activity_sms_login is invalid. Received: "));
                case 3:
                    if ("layout/fragment_enter_confirm_number_0".equals(tag)) {
                        return new PhoneVerifyBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_enter_confirm_number is invalid. Received: "));
                case 4:
                    if ("layout/fragment_enter_number_0".equals(tag)) {
                        return new PhoneLoginBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_enter_number is invalid. Received: "));
                case 5:
                    if ("layout/fragment_enter_password_0".equals(tag)) {
                        return new PasswordLayoutBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_enter_password is invalid. Received: "));
                case 6:
                    if ("layout/fragment_enter_sms_code_0".equals(tag)) {
                        return new PasswordInputBinding2(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_enter_sms_code is invalid. Received: "));
            }
        }
        // Null signals that this mapper does not handle the layout.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Never builds a binding: for a known layout it only checks that the first view has a tag,
        // then returns null. An empty array skips the check.
        if (viewArr.length != 0 && sparseLayoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num = LayoutTagLookup.tagLayoutIds.get(str);
        // An unknown or null tag gives 0, the same value that means "not handled" in
        // sparseLayoutIds.
        return num == null ? 0 : num.intValue();
    }

    /**
     * Because the map lives in a nested class, it is filled only when getLayoutId() first uses it, not when
     * DataBinderMapperImpl loads.
     */
    public static final class LayoutTagLookup {
        /**
         * Holds the same six layouts as sparseLayoutIds, in the same order.
         */
        public static final HashMap<String, Integer> tagLayoutIds;

        static {
            // Keys must match the tag strings compared in getDataBinder() exactly, including the "_0" suffix.
            // A tag missing here makes getLayoutId() return 0.
            HashMap<String, Integer> hashMap = new HashMap<>(6);
            tagLayoutIds = hashMap;
            hashMap.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
            hashMap.put("layout/activity_sms_login_0", Integer.valueOf(R.layout.activity_sms_login));
            hashMap.put("layout/fragment_enter_confirm_number_0", Integer.valueOf(R.layout.fragment_enter_confirm_number));
            hashMap.put("layout/fragment_enter_number_0", Integer.valueOf(R.layout.fragment_enter_number));
            hashMap.put("layout/fragment_enter_password_0", Integer.valueOf(R.layout.fragment_enter_password));
            hashMap.put("layout/fragment_enter_sms_code_0", Integer.valueOf(R.layout.fragment_enter_sms_code));
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only id 0 is mapped; any other id gets null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Like LayoutTagLookup, this is filled on first use.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
