/*
 * Resolves data-binding objects for seven layouts. getDataBinder turns a layout resource id into a
 * local case number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the
 * matching "layout/<name>_0" tag, and constructs the binding class for that case. getLayoutId goes
 * the other way, from a tag string to a resource id through LayoutTagMap, so both static tables
 * must list the same seven layouts with the same tags. collectDependencies supplies three further
 * mappers, and convertBrIdToString answers only for binding id 0.
 */
package net.quarotro.android.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import unnamed.CountryFlagBinding2;
import unnamed.CountryFlagBindingImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import unnamed.DialogAlertBasicBindingImpl;
import unnamed.DialogButtonBarBindingImpl;
import unnamed.FragmentToolbarBinding;
import unnamed.MessageFormatter;
import unnamed.ProgressMessageBinding;
import unnamed.R;
import unnamed.ToolbarLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so
     * getDataBinder can treat any result of 0 or less as a layout it does not handle.
     */
    private static final int LAYOUT_ACTIONFLAGPICKERITEMAUTOMOTIVE = 1;
    private static final int LAYOUT_ACTIONFLAGPICKERITEMMOBILE = 2;
    private static final int LAYOUT_DIALOGALERTBASIC = 3;
    private static final int LAYOUT_ELEMENTBINDDIALOGTITLEV2 = 4;
    private static final int LAYOUT_ELEMENTBINDDIALOGTITLEV2PINK = 5;
    private static final int LAYOUT_FRAGMENTWAIT = 6;
    private static final int LAYOUT_DIALOGBUTTONBAR = 7;
    /**
     * Maps a layout resource id to a local case number from 1 to 7; unknown ids read as 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // Adding a layout needs a new case constant, an entry here, a case in getDataBinder and a
        // tag in LayoutTagMap.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_flag_picker_item_automotive, LAYOUT_ACTIONFLAGPICKERITEMAUTOMOTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_flag_picker_item_mobile, LAYOUT_ACTIONFLAGPICKERITEMMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_basic, LAYOUT_DIALOGALERTBASIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_bind_dialog_title_v2, LAYOUT_ELEMENTBINDDIALOGTITLEV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.element_bind_dialog_title_v2_pink, LAYOUT_ELEMENTBINDDIALOGTITLEV2PINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait, LAYOUT_FRAGMENTWAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_button_bar, LAYOUT_DIALOGBUTTONBAR);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Dependent module mappers are returned so their layouts resolve too; this class only
        // answers for its own seven layouts.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        // A new list and new mapper instances are built on every call.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.mvvm.payments.declaration.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Example: i = R.layout.fragment_wait gives i2 = 6, while an id not put in the static
        // block gives 0, and the method returns null before touching the view.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0) {
            return null;
        }
        // The tag is read only after the layout is known here; a known layout whose root view has
        // no tag fails with RuntimeException, while a present but different tag fails later with
        // IllegalArgumentException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case requires the tag to equal exactly "layout/<layout name>_0", the same string
        // LayoutTagMap maps back to the id; for example case 3 with tag
        // "layout/dialog_alert_basic_0" yields a DialogAlertBasicBindingImpl, and any other tag
        // throws with a message built by MessageFormatter from the tag and that case's prefix.
        switch (i2) {
            case LAYOUT_ACTIONFLAGPICKERITEMAUTOMOTIVE /* 1 */: {
                if (!"layout/action_flag_picker_item_automotive_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format(tag,
                            "The tag for action_flag_picker_item_automotive is invalid. Received: "));
                }
                return new CountryFlagBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_ACTIONFLAGPICKERITEMMOBILE /* 2 */:
                if (!"layout/action_flag_picker_item_mobile_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format(tag,
                            "The tag for action_flag_picker_item_mobile is invalid. Received: "));
                }
                return new CountryFlagBinding2(dataBindingComponent, view);
            case LAYOUT_DIALOGALERTBASIC /* 3 */: {
                if (!"layout/dialog_alert_basic_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format(tag,
                            "The tag for dialog_alert_basic is invalid. Received: "));
                }
                return new DialogAlertBasicBindingImpl(dataBindingComponent, view);
            }
            case LAYOUT_ELEMENTBINDDIALOGTITLEV2 /* 4 */:
                if (!"layout/element_bind_dialog_title_v2_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format(tag,
                            "The tag for element_bind_dialog_title_v2 is invalid. Received: "));
                }
                return new ToolbarLayoutBinding(dataBindingComponent, view);
            case LAYOUT_ELEMENTBINDDIALOGTITLEV2PINK /* 5 */:
                if (!"layout/element_bind_dialog_title_v2_pink_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format(tag,
                            "The tag for element_bind_dialog_title_v2_pink is invalid. Received: "));
                }
                return new FragmentToolbarBinding(dataBindingComponent, view);
            case LAYOUT_FRAGMENTWAIT /* 6 */: {
                if (!"layout/fragment_wait_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format(tag,
                            "The tag for fragment_wait is invalid. Received: "));
                }
                return new ProgressMessageBinding(dataBindingComponent, view);
            }
            case LAYOUT_DIALOGBUTTONBAR /* 7 */: {
                if (!"layout/dialog_button_bar_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format(tag,
                            "The tag for dialog_button_bar is invalid. Received: "));
                }
                return new DialogButtonBarBindingImpl(dataBindingComponent, view);
            }
            // Reached only for a lookup value outside 1 to 7, which the static block never stores;
            // the method then returns null.
            default:
                break;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // No binding is ever built for a view array: it returns null for an empty array, an
        // unknown layout id or a tagged first view, and throws only when a known layout's first
        // view has no tag. The length test comes first so viewArr[0] is never read from an empty
        // array.
        if (viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        // Unknown tags give 0 rather than null; "layout/fragment_wait_0" returns
        // R.layout.fragment_wait, but "layout/fragment_wait_1" returns 0 because only the _0
        // suffix is registered.
        Integer num = LayoutTagMap.layoutTags.get(str);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    /**
     * Reverse map from the layout tag string to its resource id; each key must match the tag
     * checked in getDataBinder.
     */
    public static final class LayoutTagMap {
        public static final HashMap<String, Integer> layoutTags;

        static {
            HashMap<String, Integer> map = new HashMap<>(7);
            layoutTags = map;
            map.put("layout/action_flag_picker_item_automotive_0", Integer.valueOf(R.layout.action_flag_picker_item_automotive));
            layoutTags.put("layout/action_flag_picker_item_mobile_0", Integer.valueOf(R.layout.action_flag_picker_item_mobile));
            layoutTags.put("layout/dialog_alert_basic_0", Integer.valueOf(R.layout.dialog_alert_basic));
            layoutTags.put("layout/element_bind_dialog_title_v2_0", Integer.valueOf(R.layout.element_bind_dialog_title_v2));
            layoutTags.put("layout/element_bind_dialog_title_v2_pink_0", Integer.valueOf(R.layout.element_bind_dialog_title_v2_pink));
            layoutTags.put("layout/fragment_wait_0", Integer.valueOf(R.layout.fragment_wait));
            layoutTags.put("layout/dialog_button_bar_0", Integer.valueOf(R.layout.dialog_button_bar));
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for unknown keys, so id 0 gives "_all" and every other id
        // gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holder class: sKeys is built on the first convertBrIdToString call, not when the outer
     * mapper is loaded.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
