/*
 * Turns an inflated view and its layout id into the matching binding class for the data binding
 * runtime. A layout id first goes through sparseLayoutIds to a dense local index. The switch on
 * that index then checks the root view's tag string and constructs the binding, while ids not held
 * here yield null. LayoutTags gives the reverse lookup from tag string to layout id,
 * collectDependencies lists the mappers of other modules, and InnerBrLookup turns binding field
 * ids into names. All tables are filled once in static initializers, and the methods here only
 * read them.
 */
package net.quarotro.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityDataBinding;
import unnamed.ActivityFlagPickerBinding;
import unnamed.ActivityRegisterBinding;
import unnamed.ActivityVerificationCodeBinding;
import androidx.databinding.ViewDataBinding;
import unnamed.CountdownHolder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.DialogCloseBinding;
import unnamed.DialogSwitchPackageBinding;
import unnamed.FlaggedFrameView;
import unnamed.FragmentFlagPickerBindingImpl;
import unnamed.FragmentPaymentsBinding;
import unnamed.FragmentRootDataBinding2;
import unnamed.FragmentSignupTopupBinding;
import unnamed.FragmentSignupWelcomeBindingImpl;
import unnamed.FragmentUpdatePhoneBinding;
import unnamed.FragmentVerificationCodeBinding;
import unnamed.ItemPaymentAccountInfoBinding;
import unnamed.ListitemPaymentBinding;
import unnamed.ListitemPlaceSuggestionBinding;
import unnamed.MarketingConsentBinding;
import unnamed.MessageFormatter;
import unnamed.MigrationTermsBinding;
import unnamed.PaymentItemsDialogBinding;
import unnamed.TextViewBinding;

/**
 * Holds no instance state, since every method reads the static tables, so any instance gives the
 * same answers as another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run from 1 to 22 with no gaps. Zero is kept free because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as "not ours".
   */
  private static final int LAYOUT_ACTIVITYFLAGPICKER = 1;

  private static final int LAYOUT_ACTIVITYPARKINGRECEIPT = 2;

  private static final int LAYOUT_ACTIVITYREGISTER = 3;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 4;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 5;

  private static final int LAYOUT_DIALOGSWITCHPACKAGE = 6;

  private static final int LAYOUT_ELEMENTDIALOGTITLE = 7;

  private static final int LAYOUT_ELEMENTSCHEDULEBUCKETDIALOGTITLE = 8;

  private static final int LAYOUT_FRAGMENTDIALOGPAYMENTS = 9;

  private static final int LAYOUT_FRAGMENTFLAGPICKER = 10;

  private static final int LAYOUT_FRAGMENTMARKETINGCONSENT = 11;

  private static final int LAYOUT_FRAGMENTMIGRATIONTERMSANDCONDITIONS = 12;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 13;

  private static final int LAYOUT_FRAGMENTSIGNUPTOPUP = 14;

  private static final int LAYOUT_FRAGMENTSIGNUPWELCOME = 15;

  private static final int LAYOUT_FRAGMENTUPDATEPHONE = 16;

  private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 17;

  private static final int LAYOUT_ITEMPAYMENTACCOUNTINFO = 18;

  private static final int LAYOUT_ITEMWELCOMEPAGEINFOSECTION = 19;

  private static final int LAYOUT_LISTITEMPAYMENT = 20;

  private static final int LAYOUT_LISTITEMPLACESUGGESTION = 21;

  private static final int LAYOUT_LISTITEMSEARCHSPOTNUMBER = 22;

  /**
   * The capacity of 22 matches the number of entries put below. Adding a layout means adding a
   * constant, an entry here, a case in getDataBinder and a tag in LayoutTags.
   */
  public static final SparseIntArray sparseLayoutIds = new SparseIntArray(22);

  static {
    // Keys are layout ids and values are the local indices. If a layout id were put twice, only
    // its last index would survive, because put replaces an existing key.
    sparseLayoutIds.put(R.layout.activity_flag_picker, LAYOUT_ACTIVITYFLAGPICKER);
    sparseLayoutIds.put(R.layout.activity_parking_receipt, LAYOUT_ACTIVITYPARKINGRECEIPT);
    sparseLayoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    sparseLayoutIds.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
    sparseLayoutIds.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    sparseLayoutIds.put(R.layout.dialog_switch_package, LAYOUT_DIALOGSWITCHPACKAGE);
    sparseLayoutIds.put(R.layout.element_dialog_title, LAYOUT_ELEMENTDIALOGTITLE);
    sparseLayoutIds.put(R.layout.element_schedule_bucket_dialog_title, LAYOUT_ELEMENTSCHEDULEBUCKETDIALOGTITLE);
    sparseLayoutIds.put(R.layout.fragment_dialog_payments, LAYOUT_FRAGMENTDIALOGPAYMENTS);
    sparseLayoutIds.put(R.layout.fragment_flag_picker, LAYOUT_FRAGMENTFLAGPICKER);
    sparseLayoutIds.put(R.layout.fragment_marketing_consent, LAYOUT_FRAGMENTMARKETINGCONSENT);
    sparseLayoutIds.put(R.layout.fragment_migration_terms_and_conditions, LAYOUT_FRAGMENTMIGRATIONTERMSANDCONDITIONS);
    sparseLayoutIds.put(R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
    sparseLayoutIds.put(R.layout.fragment_signup_topup, LAYOUT_FRAGMENTSIGNUPTOPUP);
    sparseLayoutIds.put(R.layout.fragment_signup_welcome, LAYOUT_FRAGMENTSIGNUPWELCOME);
    sparseLayoutIds.put(R.layout.fragment_update_phone, LAYOUT_FRAGMENTUPDATEPHONE);
    sparseLayoutIds.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
    sparseLayoutIds.put(R.layout.item_payment_account_info, LAYOUT_ITEMPAYMENTACCOUNTINFO);
    sparseLayoutIds.put(R.layout.item_welcome_page_info_section, LAYOUT_ITEMWELCOMEPAGEINFOSECTION);
    sparseLayoutIds.put(R.layout.listitem_payment, LAYOUT_LISTITEMPAYMENT);
    sparseLayoutIds.put(R.layout.listitem_place_suggestion, LAYOUT_LISTITEMPLACESUGGESTION);
    sparseLayoutIds.put(R.layout.listitem_search_spot_number, LAYOUT_LISTITEMSEARCHSPOTNUMBER);
  }

  /**
   * Worked example: R.layout.fragment_payments looks up to 13. The view's tag must then be exactly
   * "layout/fragment_payments_0", and a new FragmentPaymentsBinding is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put in the table comes back as 0, so the method falls through and returns
    // null. That null lets another mapper in collectDependencies handle the id.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    // Tag checks happen only past this test, so an untagged view with a foreign layout id still
    // gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is compared with String literals through equals, so a tag that is not a String
      // never matches and ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root view has no tag fails here, before the switch, with a plain
        // RuntimeException rather than a per-case IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Each binding maps its views, resets its dirty flags and tags the root in its constructor.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag ending in _0. Any other string, even one that differs
        // only in its folder prefix or suffix, throws instead of returning null, so a listed
        // layout never falls through to another mapper.
        case LAYOUT_ACTIVITYFLAGPICKER: {
          if ("layout/activity_flag_picker_0".equals(tag)) {
            return new ActivityFlagPickerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for activity_flag_picker is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYPARKINGRECEIPT: {
          if ("layout/activity_parking_receipt_0".equals(tag)) {
            // The layout name and the binding class name need not agree: activity_parking_receipt
            // yields a FlaggedFrameView. When changing a binding, go by the class constructed
            // here.
            return new FlaggedFrameView(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for activity_parking_receipt is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for activity_register is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYUPDATEPHONE: {
          if ("layout/activity_update_phone_0".equals(tag)) {
            // activity_update_phone is served by FragmentRootDataBinding2, while
            // fragment_update_phone further down gets FragmentUpdatePhoneBinding. These are
            // distinct layout ids with distinct bindings.
            return new FragmentRootDataBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for activity_update_phone is invalid. Received: "));
        }
        case LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for activity_verification_code is invalid. Received: "));
        }
        case  LAYOUT_DIALOGSWITCHPACKAGE: {
          if ("layout/dialog_switch_package_0".equals(tag)) {
            return new DialogSwitchPackageBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for dialog_switch_package is invalid. Received: "));
        }
        case  LAYOUT_ELEMENTDIALOGTITLE: {
          // Six layouts have tags that start with layout-nodpi/ rather than layout/. The prefix is
          // part of the exact string, and LayoutTags must use the same one.
          if ("layout-nodpi/element_dialog_title_0".equals(tag)) {
            return new DialogCloseBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for element_dialog_title is invalid. Received: "));
        }
        case  LAYOUT_ELEMENTSCHEDULEBUCKETDIALOGTITLE: {
          if ("layout-nodpi/element_schedule_bucket_dialog_title_0".equals(tag)) {
            return new ActivityDataBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for element_schedule_bucket_dialog_title is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTDIALOGPAYMENTS: {
          if ("layout/fragment_dialog_payments_0".equals(tag)) {
            // fragment_dialog_payments yields a PaymentItemsDialogBinding, which is separate from
            // the FragmentPaymentsBinding built for fragment_payments.
            return new PaymentItemsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_dialog_payments is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTFLAGPICKER: {
          if ("layout/fragment_flag_picker_0".equals(tag)) {
            return new FragmentFlagPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_flag_picker is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMARKETINGCONSENT: {
          if ("layout/fragment_marketing_consent_0".equals(tag)) {
            return new MarketingConsentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_marketing_consent is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTMIGRATIONTERMSANDCONDITIONS: {
          if ("layout/fragment_migration_terms_and_conditions_0".equals(tag)) {
            return new MigrationTermsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_migration_terms_and_conditions is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTPAYMENTS: {
          if ("layout/fragment_payments_0".equals(tag)) {
            return new FragmentPaymentsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_payments is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSIGNUPTOPUP: {
          if ("layout/fragment_signup_topup_0".equals(tag)) {
            return new FragmentSignupTopupBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_signup_topup is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTSIGNUPWELCOME: {
          if ("layout/fragment_signup_welcome_0".equals(tag)) {
            return new FragmentSignupWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_signup_welcome is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTUPDATEPHONE: {
          if ("layout/fragment_update_phone_0".equals(tag)) {
            return new FragmentUpdatePhoneBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_update_phone is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
          if ("layout/fragment_verification_code_0".equals(tag)) {
            return new FragmentVerificationCodeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_verification_code is invalid. Received: "));
        }
        case  LAYOUT_ITEMPAYMENTACCOUNTINFO: {
          if ("layout-nodpi/item_payment_account_info_0".equals(tag)) {
            return new ItemPaymentAccountInfoBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_payment_account_info is invalid. Received: "));
        }
        case  LAYOUT_ITEMWELCOMEPAGEINFOSECTION: {
          if ("layout/item_welcome_page_info_section_0".equals(tag)) {
            return new TextViewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for item_welcome_page_info_section is invalid. Received: "));
        }
        case  LAYOUT_LISTITEMPAYMENT: {
          if ("layout-nodpi/listitem_payment_0".equals(tag)) {
            return new ListitemPaymentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for listitem_payment is invalid. Received: "));
        }
        case  LAYOUT_LISTITEMPLACESUGGESTION: {
          if ("layout-nodpi/listitem_place_suggestion_0".equals(tag)) {
            return new ListitemPlaceSuggestionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for listitem_place_suggestion is invalid. Received: "));
        }
        case  LAYOUT_LISTITEMSEARCHSPOTNUMBER: {
          if ("layout-nodpi/listitem_search_spot_number_0".equals(tag)) {
            return new CountdownHolder(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for listitem_search_spot_number is invalid. Received: "));
        }
      }
    }
    // Reached for unlisted ids. It is also reached for an index put in the table without a case in
    // the switch, because the switch has no default branch.
    return null;
  }

  /**
   * This multi-view overload never constructs a binding. With no views it returns null, and with a
   * listed layout it only demands a tag on the first view. In every other case it also returns
   * null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The empty array is checked first so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unlisted id skips the tag check and
    // returns null.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a listed layout whose first view carries no tag throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of getDataBinder's lookup and turns a tag string into its layout id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // LayoutTags is a nested class that is initialized when first referenced, so its map is filled
    // by the time this get runs.
    Integer tmpVal = LayoutTags.layoutIds.get(tag);
    // 0 stands for an unknown tag. For example, "layout/fragment_payments_1" is not a key, so get
    // returns null and the result is 0. This check also avoids unboxing a null Integer. A null tag
    // gives 0 as well, because HashMap accepts null keys and none is stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers of the library and of the other app modules. Each call returns a new list of
   * 15 new instances, which matches the initial capacity.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The library's base adapters mapper comes first, and the module mappers follow in
    // alphabetical order of their packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.quarotro.android.accountpaymentadapter.DataBinderMapperImpl());
    result.add(new net.quarotro.android.common.DataBinderMapperImpl());
    result.add(new net.quarotro.android.common.databinding.DataBinderMapperImpl());
    result.add(new net.quarotro.android.login.DataBinderMapperImpl());
    result.add(new net.quarotro.android.map.common.DataBinderMapperImpl());
    result.add(new net.quarotro.android.map.find.DataBinderMapperImpl());
    result.add(new net.quarotro.android.messagecenter.DataBinderMapperImpl());
    result.add(new net.quarotro.android.multifactorverification.DataBinderMapperImpl());
    result.add(new net.quarotro.android.multifactorverificationcompose.DataBinderMapperImpl());
    result.add(new net.quarotro.android.mvvm.payments.declaration.DataBinderMapperImpl());
    result.add(new net.quarotro.android.myparkings.permits.DataBinderMapperImpl());
    result.add(new net.quarotro.android.payments.after.DataBinderMapperImpl());
    result.add(new net.quarotro.android.permits.DataBinderMapperImpl());
    result.add(new net.quarotro.android.uidatabinding.implementation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps each exact layout tag string to its resource id, for getLayoutId. Every key must equal
   * the string checked in the matching getDataBinder case.
   */
  public static final class LayoutTags {
    /**
     * Capacity 22 equals the entry count. Each value must be the same layout id that
     * sparseLayoutIds uses as a key, so a tag and an id resolve to the same layout in both
     * directions.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(22);

    static {
      // Each key joins a folder name, the layout name and a _0 suffix. The same string appears in
      // the switch case for that layout.
      layoutIds.put("layout/activity_flag_picker_0", R.layout.activity_flag_picker);
      layoutIds.put("layout/activity_parking_receipt_0", R.layout.activity_parking_receipt);
      layoutIds.put("layout/activity_register_0", R.layout.activity_register);
      layoutIds.put("layout/activity_update_phone_0", R.layout.activity_update_phone);
      layoutIds.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      layoutIds.put("layout/dialog_switch_package_0", R.layout.dialog_switch_package);
      layoutIds.put("layout-nodpi/element_dialog_title_0", R.layout.element_dialog_title);
      layoutIds.put("layout-nodpi/element_schedule_bucket_dialog_title_0", R.layout.element_schedule_bucket_dialog_title);
      layoutIds.put("layout/fragment_dialog_payments_0", R.layout.fragment_dialog_payments);
      layoutIds.put("layout/fragment_flag_picker_0", R.layout.fragment_flag_picker);
      layoutIds.put("layout/fragment_marketing_consent_0", R.layout.fragment_marketing_consent);
      layoutIds.put("layout/fragment_migration_terms_and_conditions_0", R.layout.fragment_migration_terms_and_conditions);
      layoutIds.put("layout/fragment_payments_0", R.layout.fragment_payments);
      layoutIds.put("layout/fragment_signup_topup_0", R.layout.fragment_signup_topup);
      layoutIds.put("layout/fragment_signup_welcome_0", R.layout.fragment_signup_welcome);
      layoutIds.put("layout/fragment_update_phone_0", R.layout.fragment_update_phone);
      layoutIds.put("layout/fragment_verification_code_0", R.layout.fragment_verification_code);
      layoutIds.put("layout-nodpi/item_payment_account_info_0", R.layout.item_payment_account_info);
      layoutIds.put("layout/item_welcome_page_info_section_0", R.layout.item_welcome_page_info_section);
      layoutIds.put("layout-nodpi/listitem_payment_0", R.layout.listitem_payment);
      layoutIds.put("layout-nodpi/listitem_place_suggestion_0", R.layout.listitem_place_suggestion);
      layoutIds.put("layout-nodpi/listitem_search_spot_number_0", R.layout.listitem_search_spot_number);
    }
  }

    /**
     * Turns a binding field id into its name. Only id 0, named "_all", is known, and any other id
     * yields null because SparseArray.get returns null for missing keys.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * As a nested holder class, it is initialized on the first convertBrIdToString call and not
     * when the mapper class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Key 0 is the only entry, which matches the capacity of 1.
            sKeys.put(0, "_all");
        }
    }
}
