package net.quarotro.android.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionFlagPickerItemMobileBinding;
import androidx.databinding.ViewDataBinding;
import unnamed.BindingTagIds;
import unnamed.CountryFlagBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import unnamed.DialogAlertBasicBinding;
import unnamed.DialogTitleBinding;
import unnamed.FragmentToolbarBinding;
import unnamed.MessageFormatter;
import unnamed.ProgressMessageBinding;
import unnamed.R;
import unnamed.ToolbarLayoutBinding;

/**
 * Maps layout ids and layout tags of this module to their binding classes, and lists the mappers
 * of dependent modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIONFLAGPICKERITEMAUTOMOTIVE = 1;
    private static final int LAYOUT_ACTIONFLAGPICKERITEMMOBILE = 2;
    private static final int LAYOUT_DIALOGALERTBASIC = 3;
    private static final int LAYOUT_ELEMENTBINDDIALOGTITLEV2 = 4;
    private static final int LAYOUT_ELEMENTBINDDIALOGTITLEV2PINK = 5;
    private static final int LAYOUT_FRAGMENTWAIT = 6;
    /**
     * Maps a layout resource id to a local case number from 1 to 6; unknown ids read as 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.action_flag_picker_item_automotive, LAYOUT_ACTIONFLAGPICKERITEMAUTOMOTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.action_flag_picker_item_mobile, LAYOUT_ACTIONFLAGPICKERITEMMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.dialog_alert_basic, LAYOUT_DIALOGALERTBASIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.element_bind_dialog_title_v2, LAYOUT_ELEMENTBINDDIALOGTITLEV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.element_bind_dialog_title_v2_pink, LAYOUT_ELEMENTBINDDIALOGTITLEV2PINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.fragment_wait, LAYOUT_FRAGMENTWAIT);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Dependent module mappers are returned so their layouts resolve too; this class only
        // answers for its own six layouts.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
        arrayList.add(new net.quarotro.android.mvvm.payments.declaration.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // A value of 0 or below means the layout is not owned by this mapper, so null lets another
        // mapper try.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag names the layout variant; without it the view cannot be matched and inflation
        // fails loudly.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (i2) {
            case LAYOUT_ACTIONFLAGPICKERITEMAUTOMOTIVE /* 1 */: {
                if (!"layout/action_flag_picker_item_automotive_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format(tag,
                            "The tag for action_flag_picker_item_automotive is invalid. Received: "));
                }
                // The view tree is scanned once for 4 bound slots; slot 0 is the root and slots 1
                // to 3 are the child views passed in.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, CountryFlagBinding.VIEWS_WITH_IDS);
                CountryFlagBinding binding = new CountryFlagBinding(dataBindingComponent, view, (ImageView) bindings[1],
                        (ImageView) bindings[2], (TextView) bindings[3]);
                // All dirty bits are set so the first binding pass writes every expression.
                binding.dirtyFlags = -1L;
                // Tags are cleared after mapping so the layout tags do not stay on the live views.
                binding.boundView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case LAYOUT_ACTIONFLAGPICKERITEMMOBILE /* 2 */:
                if (!"layout/action_flag_picker_item_mobile_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format(tag,
                            "The tag for action_flag_picker_item_mobile is invalid. Received: "));
                }
                return new ActionFlagPickerItemMobileBinding(dataBindingComponent, view);
            case LAYOUT_DIALOGALERTBASIC /* 3 */: {
                if (!"layout/dialog_alert_basic_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format(tag,
                            "The tag for dialog_alert_basic is invalid. Received: "));
                }
                // The included title layout comes back as its own binding in slot 1, which is why
                // INCLUDES is passed.
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, DialogAlertBasicBinding.INCLUDES,
                        DialogAlertBasicBinding.VIEWS_WITH_IDS);
                DialogAlertBasicBinding binding = new DialogAlertBasicBinding(dataBindingComponent, view, (CheckBox) bindings[3],
                        (TextView) bindings[2], (DialogTitleBinding) bindings[1]);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // The included title binding points back to its containing binding
                ViewDataBinding includedTitle = binding.includedTitle;
                if (includedTitle != null) {
                    // The included binding must know its parent so changes inside it reach the
                    // outer binding.
                    includedTitle.containingBinding = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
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
                Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ProgressMessageBinding.VIEWS_WITH_IDS);
                ProgressMessageBinding binding = new ProgressMessageBinding(dataBindingComponent, view, (ConstraintLayout) bindings[0],
                        (ImageView) bindings[2], (ProgressBar) bindings[1], (TextView) bindings[3]);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                // Here the root is stored under the data binding tag id instead of through
                // setRootTag.
                view.setTag(BindingTagIds.dataBinding, binding);
                binding.invalidateAll();
                return binding;
            }
            default:
                break;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Multi-root layouts are not handled; null is returned for an empty array, an unknown id
        // or a tagged first view.
        if (viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has no tag.
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        // Unknown tags yield 0, the same value the id lookup uses for a missing layout.
        Integer num = LayoutTagMap.layoutTags.get(str);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    /**
     * Reverse map from the layout tag string to its resource id; each key must match the tag
     * checked in createBinding.
     */
    public static final class LayoutTagMap {
        public static final HashMap<String, Integer> layoutTags;

        static {
            HashMap<String, Integer> map = new HashMap<>(6);
            layoutTags = map;
            map.put("layout/action_flag_picker_item_automotive_0", Integer.valueOf(R.action_flag_picker_item_automotive));
            layoutTags.put("layout/action_flag_picker_item_mobile_0", Integer.valueOf(R.action_flag_picker_item_mobile));
            layoutTags.put("layout/dialog_alert_basic_0", Integer.valueOf(R.dialog_alert_basic));
            layoutTags.put("layout/element_bind_dialog_title_v2_0", Integer.valueOf(R.element_bind_dialog_title_v2));
            layoutTags.put("layout/element_bind_dialog_title_v2_pink_0", Integer.valueOf(R.element_bind_dialog_title_v2_pink));
            layoutTags.put("layout/fragment_wait_0", Integer.valueOf(R.fragment_wait));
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
