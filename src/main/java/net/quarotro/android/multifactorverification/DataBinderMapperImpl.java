/*
 * Turns inflated views of this module's seven layouts into their generated binding classes, and
 * turns tag strings back into layout ids. INTERNAL_LAYOUT_IDS first translates a layout resource
 * id into a local case number from 1 to 7. getDataBinder then requires the view's tag to be
 * exactly "layout/<name>_0" for that layout before it builds the binding, and it throws otherwise.
 * Ids from outside this module give null, and collectDependencies lists the mappers of other
 * modules. getLayoutId goes the other way through LayoutTagMap, and convertBrIdToString knows only
 * the "_all" key.
 */
package net.quarotro.android.multifactorverification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.FragmentContainerBinding;
import unnamed.ForgotLicensePlateBinding;
import unnamed.HeaderBinding;
import unnamed.LoginFragmentBinding;
import unnamed.MessageFormatter;
import unnamed.MfvHeaderBinding;
import unnamed.MfvVerificationBinding2;
import unnamed.VerificationButtonBinding;
import unnamed.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the case numbers used by getDataBinder. A
     * missing id reads as 0, which getDataBinder treats as a layout outside this module.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_IDS;

    /**
     * Holds the same seven layouts as INTERNAL_LAYOUT_IDS, keyed by tag, so a layout added to one
     * table needs an entry in the other.
     */
    public static final class LayoutTagMap {

        /**
         * Maps a "layout/<name>_0" tag string back to its layout id for getLayoutId.
         */
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            // Sized for the seven entries put below.
            HashMap<String, Integer> hashMap = new HashMap<>(7);
            tagToLayoutId = hashMap;
            hashMap.put("layout/mfv_fragment_container_0", Integer.valueOf(R.layout.mfv_fragment_container));
            hashMap.put("layout/mfv_fragment_forgot_licence_plate_0", Integer.valueOf(R.layout.mfv_fragment_forgot_licence_plate));
            hashMap.put("layout/mfv_fragment_login_0", Integer.valueOf(R.layout.mfv_fragment_login));
            hashMap.put("layout/mfv_fragment_no_cars_0", Integer.valueOf(R.layout.mfv_fragment_no_cars));
            hashMap.put("layout/mfv_fragment_verification_0", Integer.valueOf(R.layout.mfv_fragment_verification));
            hashMap.put("layout/mfv_header_0", Integer.valueOf(R.layout.mfv_header));
            hashMap.put("layout/mfv_next_button_0", Integer.valueOf(R.layout.mfv_next_button));
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(7);
        INTERNAL_LAYOUT_IDS = sparseIntArray;
        sparseIntArray.put(R.layout.mfv_fragment_container, 1);
        sparseIntArray.put(R.layout.mfv_fragment_forgot_licence_plate, 2);
        sparseIntArray.put(R.layout.mfv_fragment_login, 3);
        sparseIntArray.put(R.layout.mfv_fragment_no_cars, 4);
        sparseIntArray.put(R.layout.mfv_fragment_verification, 5);
        sparseIntArray.put(R.layout.mfv_header, 6);
        sparseIntArray.put(R.layout.mfv_next_button, 7);
    }

    /**
     * Builds a new list on every call with three mappers: the library's base adapters and two from
     * the common package.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.common.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For example, R.layout.mfv_header gives 6 and leads to HeaderBinding, while an unknown id
        // gives 0 and falls through to the null return.
        int i2 = INTERNAL_LAYOUT_IDS.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A view of a known layout with no tag cannot be matched, so this fails with a
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string of its own layout. Any other tag, such
            // as one for a different layout, ends in an IllegalArgumentException whose message is
            // built from the received tag.
            switch (i2) {
                case 1:
                    if ("layout/mfv_fragment_container_0".equals(tag)) {
                        return new FragmentContainerBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for mfv_fragment_container is invalid. Received: "));
                case 2:
                    if ("layout/mfv_fragment_forgot_licence_plate_0".equals(tag)) {
                        return new ForgotLicensePlateBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for mfv_fragment_forgot_licence_plate is invalid. Received: "));
                case 3:
                    if ("layout/mfv_fragment_login_0".equals(tag)) {
                        return new LoginFragmentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for mfv_fragment_login is invalid. Received: "));
                case 4:
                    if ("layout/mfv_fragment_no_cars_0".equals(tag)) {
                        return new MfvHeaderBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for mfv_fragment_no_cars is invalid. Received: "));
                case 5:
                    if ("layout/mfv_fragment_verification_0".equals(tag)) {
                        return new MfvVerificationBinding2(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for mfv_fragment_verification is invalid. Received: "));
                case 6:
                    if ("layout/mfv_header_0".equals(tag)) {
                        // The header binding maps its frame and image, clears their tags and
                        // tags the root in its constructor.
                        return new HeaderBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for mfv_header is invalid. Received: "));
                case 7:
                    if ("layout/mfv_next_button_0".equals(tag)) {
                        return new VerificationButtonBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for mfv_next_button is invalid. Received: "));
            }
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

    /**
     * As a nested holder class, this table is built on the first call to convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
