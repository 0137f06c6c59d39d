/*
 * Holds typed references to the five child views of the fragment_c_p_s_wallet layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind. A
 * caller may also call bind directly on a root it already has. bind looks each child up by id in a
 * fixed order and builds the binding only when all five are found; otherwise it throws. Every
 * field is set once in the private constructor and then only read.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class FragmentCPSWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cpsLoader;

  @NonNull
  public final MaterialButton deleteCps;

  @NonNull
  public final CheckBox makeDefault;

  @NonNull
  public final MaterialButton saveCpsType;

  @NonNull
  public final RadioGroup walletRadioGroup;

  private FragmentCPSWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar cpsLoader,
      @NonNull MaterialButton deleteCps, @NonNull CheckBox makeDefault,
      @NonNull MaterialButton saveCpsType, @NonNull RadioGroup walletRadioGroup) {
    this.rootView = rootView;
    this.cpsLoader = cpsLoader;
    this.deleteCps = deleteCps;
    this.makeDefault = makeDefault;
    this.saveCpsType = saveCpsType;
    this.walletRadioGroup = walletRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCPSWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCPSWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because with true LayoutInflater.inflate
    // returns the parent rather than the layout root, and bind needs the root. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_c_p_s_wallet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCPSWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cps_loader;
      ProgressBar cpsLoader = rootView.findViewById(id);
      if (cpsLoader == null) {
        break missingId;
      }

      id = R.id.delete_cps;
      MaterialButton deleteCps = rootView.findViewById(id);
      if (deleteCps == null) {
        break missingId;
      }

      id = R.id.make_default;
      CheckBox makeDefault = rootView.findViewById(id);
      if (makeDefault == null) {
        break missingId;
      }

      id = R.id.save_cps_type;
      MaterialButton saveCpsType = rootView.findViewById(id);
      if (saveCpsType == null) {
        break missingId;
      }

      id = R.id.wallet_radio_group;
      RadioGroup walletRadioGroup = rootView.findViewById(id);
      if (walletRadioGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentCPSWalletBinding((ConstraintLayout) rootView, cpsLoader, deleteCps,
          makeDefault, saveCpsType, walletRadioGroup);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. Example:
    // if delete_cps is absent, the message names it, and later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
