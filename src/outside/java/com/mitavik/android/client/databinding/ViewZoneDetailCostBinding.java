/*
 * Binds a cost breakdown layout whose root is the custom ZoneDetailCost view. Its children are
 * four LinearLayout containers for parking, discount, taxes and transaction fee, each with a label
 * and a value text view, plus a divider, a total text view and a free-parking container. Both
 * inflate overloads inflate detached, optionally add the root to the parent, and pass it to bind.
 * bind casts the root, looks up the fifteen children one by one, and either returns one holder or
 * throws naming the first missing id.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;
import com.mitavik.android.client.views.ZoneDetailCost;

public final class ViewZoneDetailCostBinding implements ViewBinding {
  /**
   * Holds the root ZoneDetailCost; vZoneDetailCost below refers to the same instance, so callers
   * can reach the custom view through either field or through getRoot.
   */
  @NonNull
  private final ZoneDetailCost rootView;

  @NonNull
  public final ZoneDetailCost vZoneDetailCost;

  /**
   * Each container is bound alongside its own label and value, so callers can reach a whole row
   * through the container or its two text views one at a time.
   */
  @NonNull
  public final LinearLayout vZoneDetailCostDiscountContainer;

  @NonNull
  public final TextView vZoneDetailCostDiscountLabel;

  @NonNull
  public final TextView vZoneDetailCostDiscountValue;

  /**
   * Declared as a plain View, so any view type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View vZoneDetailCostDivider;

  @NonNull
  public final LinearLayout vZoneDetailCostParkingContainer;

  @NonNull
  public final TextView vZoneDetailCostParkingLabel;

  @NonNull
  public final TextView vZoneDetailCostParkingValue;

  @NonNull
  public final LinearLayout vZoneDetailCostTaxesContainer;

  @NonNull
  public final TextView vZoneDetailCostTaxesLabel;

  @NonNull
  public final TextView vZoneDetailCostTaxesValue;

  /**
   * Unlike the cost rows, the total is a single TextView with no container or label bound here.
   */
  @NonNull
  public final TextView vZoneDetailCostTotal;

  @NonNull
  public final LinearLayout vZoneDetailCostTransactionFeeContainer;

  @NonNull
  public final TextView vZoneDetailCostTransactionFeeLabel;

  @NonNull
  public final TextView vZoneDetailCostTransactionFeeValue;

  /**
   * The free-parking container is bound without any label or value field of its own; only the
   * container itself is looked up.
   */
  @NonNull
  public final LinearLayout vZoneDetailFreeParkingContainer;

  private ViewZoneDetailCostBinding(@NonNull ZoneDetailCost rootView,
      @NonNull ZoneDetailCost vZoneDetailCost,
      @NonNull LinearLayout vZoneDetailCostDiscountContainer,
      @NonNull TextView vZoneDetailCostDiscountLabel,
      @NonNull TextView vZoneDetailCostDiscountValue, @NonNull View vZoneDetailCostDivider,
      @NonNull LinearLayout vZoneDetailCostParkingContainer,
      @NonNull TextView vZoneDetailCostParkingLabel, @NonNull TextView vZoneDetailCostParkingValue,
      @NonNull LinearLayout vZoneDetailCostTaxesContainer,
      @NonNull TextView vZoneDetailCostTaxesLabel, @NonNull TextView vZoneDetailCostTaxesValue,
      @NonNull TextView vZoneDetailCostTotal,
      @NonNull LinearLayout vZoneDetailCostTransactionFeeContainer,
      @NonNull TextView vZoneDetailCostTransactionFeeLabel,
      @NonNull TextView vZoneDetailCostTransactionFeeValue,
      @NonNull LinearLayout vZoneDetailFreeParkingContainer) {
    this.rootView = rootView;
    this.vZoneDetailCost = vZoneDetailCost;
    this.vZoneDetailCostDiscountContainer = vZoneDetailCostDiscountContainer;
    this.vZoneDetailCostDiscountLabel = vZoneDetailCostDiscountLabel;
    this.vZoneDetailCostDiscountValue = vZoneDetailCostDiscountValue;
    this.vZoneDetailCostDivider = vZoneDetailCostDivider;
    this.vZoneDetailCostParkingContainer = vZoneDetailCostParkingContainer;
    this.vZoneDetailCostParkingLabel = vZoneDetailCostParkingLabel;
    this.vZoneDetailCostParkingValue = vZoneDetailCostParkingValue;
    this.vZoneDetailCostTaxesContainer = vZoneDetailCostTaxesContainer;
    this.vZoneDetailCostTaxesLabel = vZoneDetailCostTaxesLabel;
    this.vZoneDetailCostTaxesValue = vZoneDetailCostTaxesValue;
    this.vZoneDetailCostTotal = vZoneDetailCostTotal;
    this.vZoneDetailCostTransactionFeeContainer = vZoneDetailCostTransactionFeeContainer;
    this.vZoneDetailCostTransactionFeeLabel = vZoneDetailCostTransactionFeeLabel;
    this.vZoneDetailCostTransactionFeeValue = vZoneDetailCostTransactionFeeValue;
    this.vZoneDetailFreeParkingContainer = vZoneDetailFreeParkingContainer;
  }

  @Override
  @NonNull
  public ZoneDetailCost getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZoneDetailCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZoneDetailCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters for the detached root; attaching is done
    // by addView, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_zone_detail_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZoneDetailCostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ZoneDetailCost throws
      // ClassCastException instead of the missing-view exception.
      ZoneDetailCost vZoneDetailCost = (ZoneDetailCost) rootView;

      // These ids all come from the client R class, unlike other bindings that mix in the
      // net.cytenix.parkmobilev2 R class.
      id = R.id.v_zone_detail_cost_discount_container;
      LinearLayout vZoneDetailCostDiscountContainer = rootView.findViewById(id);
      if (vZoneDetailCostDiscountContainer == null) {
        break missingId;
      }

      id = R.id.v_zone_detail_cost_discount_label;
      TextView vZoneDetailCostDiscountLabel = rootView.findViewById(id);
      if (vZoneDetailCostDiscountLabel == null) {
        break missingId;
      }

      id = R.id.v_zone_detail_cost_discount_value;
      TextView vZoneDetailCostDiscountValue = rootView.findViewById(id);
      if (vZoneDetailCostDiscountValue == null) {
        break missingId;
      }

      // The lookups run in the same order as the constructor's parameters, so the reported view is
      // the first one absent in that order; for example, if both the divider and the taxes label
      // are absent, the divider's id is the one reported.
      id = R.id.v_zone_detail_cost_divider;
      View vZoneDetailCostDivider = rootView.findViewById(id);
      if (vZoneDetailCostDivider == null) {
        break missingId;
      }

      id = R.id.v_zone_detail_cost_parking_container;
      LinearLayout vZoneDetailCostParkingContainer = rootView.findViewById(id);
      if (vZoneDetailCostParkingContainer == null) {
        break missingId;
      }

      id = R.id.v_zone_detail_cost_parking_label;
      TextView vZoneDetailCostParkingLabel = rootView.findViewById(id);
      if (vZoneDetailCostParkingLabel == null) {
        break missingId;
      }

      id = R.id.v_zone_detail_cost_parking_value;
      TextView vZoneDetailCostParkingValue = rootView.findViewById(id);
      if (vZoneDetailCostParkingValue == null) {
        break missingId;
      }

      // Each cost row is checked container first, then label, then value; a row whose container
      // exists but whose value view is absent still fails the whole bind.
      id = R.id.v_zone_detail_cost_taxes_container;
      LinearLayout vZoneDetailCostTaxesContainer = rootView.findViewById(id);
      if (vZoneDetailCostTaxesContainer == null) {
        break missingId;
      }

      id = R.id.v_zone_detail_cost_taxes_label;
      TextView vZoneDetailCostTaxesLabel = rootView.findViewById(id);
      if (vZoneDetailCostTaxesLabel == null) {
        break missingId;
      }

      id = R.id.v_zone_detail_cost_taxes_value;
      TextView vZoneDetailCostTaxesValue = rootView.findViewById(id);
      if (vZoneDetailCostTaxesValue == null) {
        break missingId;
      }

      id = R.id.v_zone_detail_cost_total;
      TextView vZoneDetailCostTotal = rootView.findViewById(id);
      if (vZoneDetailCostTotal == null) {
        break missingId;
      }

      id = R.id.v_zone_detail_cost_transaction_fee_container;
      LinearLayout vZoneDetailCostTransactionFeeContainer = rootView.findViewById(id);
      if (vZoneDetailCostTransactionFeeContainer == null) {
        break missingId;
      }

      id = R.id.v_zone_detail_cost_transaction_fee_label;
      TextView vZoneDetailCostTransactionFeeLabel = rootView.findViewById(id);
      if (vZoneDetailCostTransactionFeeLabel == null) {
        break missingId;
      }

      id = R.id.v_zone_detail_cost_transaction_fee_value;
      TextView vZoneDetailCostTransactionFeeValue = rootView.findViewById(id);
      if (vZoneDetailCostTransactionFeeValue == null) {
        break missingId;
      }

      // Last lookup; once it succeeds no break can follow, so the constructor call is reached only
      // with all fifteen children non-null.
      id = R.id.v_zone_detail_free_parking_container;
      LinearLayout vZoneDetailFreeParkingContainer = rootView.findViewById(id);
      if (vZoneDetailFreeParkingContainer == null) {
        break missingId;
      }

      // Views already found are dropped if a later lookup fails, since the holder is built only
      // here.
      return new ViewZoneDetailCostBinding((ZoneDetailCost) rootView, vZoneDetailCost,
          vZoneDetailCostDiscountContainer, vZoneDetailCostDiscountLabel,
          vZoneDetailCostDiscountValue, vZoneDetailCostDivider, vZoneDetailCostParkingContainer,
          vZoneDetailCostParkingLabel, vZoneDetailCostParkingValue, vZoneDetailCostTaxesContainer,
          vZoneDetailCostTaxesLabel, vZoneDetailCostTaxesValue, vZoneDetailCostTotal,
          vZoneDetailCostTransactionFeeContainer, vZoneDetailCostTransactionFeeLabel,
          vZoneDetailCostTransactionFeeValue, vZoneDetailFreeParkingContainer);
    }
    // Control arrives here only through a break, and id then holds the failing lookup's id;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
