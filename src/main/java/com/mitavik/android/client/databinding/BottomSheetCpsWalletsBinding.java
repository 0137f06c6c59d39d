/*
 * Binds the bottom_sheet_cps_wallets layout, a LinearLayout holding a header text, a recycler and
 * a manage button. bind finds the recycler first, then the button, then the header, and throws
 * naming the first missing id. Otherwise it builds the holder around the root cast to
 * LinearLayout.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class BottomSheetCpsWalletsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only stores this reference. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView cpsDetailRecycler;

  @NonNull
  public final Button manageButton;

  @NonNull
  public final TextView walletHeader;

  private BottomSheetCpsWalletsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cpsDetailRecycler, @NonNull Button manageButton,
      @NonNull TextView walletHeader) {
    this.rootView = rootView;
    this.cpsDetailRecycler = cpsDetailRecycler;
    this.manageButton = manageButton;
    this.walletHeader = walletHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCpsWalletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCpsWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Whether the view is attached is decided
    // on the next line.
    View root = inflater.inflate(R.layout.bottom_sheet_cps_wallets, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCpsWalletsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cps_detail_recycler;
      RecyclerView cpsDetailRecycler = rootView.findViewById(id);
      if (cpsDetailRecycler == null) {
        break missingId;
      }

      // manage_button comes from the net.cytenix.parkmobilev2 R class while the other two ids
      // use the app's R.
      id = net.cytenix.parkmobilev2.R.id.manage_button;
      Button manageButton = rootView.findViewById(id);
      if (manageButton == null) {
        break missingId;
      }

      id = R.id.wallet_header;
      TextView walletHeader = rootView.findViewById(id);
      if (walletHeader == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new BottomSheetCpsWalletsBinding((LinearLayout) rootView, cpsDetailRecycler,
          manageButton, walletHeader);
    }
    // For example, if the recycler is missing, the button and header are never checked, and the
    // message names the recycler's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
