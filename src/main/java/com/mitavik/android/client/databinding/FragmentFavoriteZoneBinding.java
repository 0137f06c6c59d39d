/*
 * Holds typed references to the fragment_favorite_zone layout: two MaterialButtons, an EditText, a
 * ProgressBar and an AppBarLayout under a CoordinatorLayout root. The inflate overloads create the
 * tree, attach it only on request, and then hand the root to bind. bind resolves the five children
 * in field order and constructs the binding only once all are found. If a child is absent, it
 * throws with the first absent id's resource name.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class FragmentFavoriteZoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton favoriteAction;

  @NonNull
  public final MaterialButton favoriteSave;

  @NonNull
  public final EditText favoriteZoneNickname;

  @NonNull
  public final ProgressBar favoriteZoneProgress;

  @NonNull
  public final AppBarLayout sessionHeader;

  private FragmentFavoriteZoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton favoriteAction, @NonNull MaterialButton favoriteSave,
      @NonNull EditText favoriteZoneNickname, @NonNull ProgressBar favoriteZoneProgress,
      @NonNull AppBarLayout sessionHeader) {
    this.rootView = rootView;
    this.favoriteAction = favoriteAction;
    this.favoriteSave = favoriteSave;
    this.favoriteZoneNickname = favoriteZoneNickname;
    this.favoriteZoneProgress = favoriteZoneProgress;
    this.sessionHeader = sessionHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so inflate returns the CoordinatorLayout root rather than parent, which
    // is what bind and the cast below need.
    View root = inflater.inflate(R.layout.fragment_favorite_zone, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every id in this method comes from net.cytenix.parkmobilev2.R rather than the imported
      // R. The layout must define the same ids for bind to succeed.
      id = net.cytenix.parkmobilev2.R.id.favorite_action;
      MaterialButton favoriteAction = rootView.findViewById(id);
      if (favoriteAction == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.favorite_save;
      MaterialButton favoriteSave = rootView.findViewById(id);
      if (favoriteSave == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.favorite_zone_nickname;
      EditText favoriteZoneNickname = rootView.findViewById(id);
      if (favoriteZoneNickname == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.favorite_zone_progress;
      ProgressBar favoriteZoneProgress = rootView.findViewById(id);
      if (favoriteZoneProgress == null) {
        break missingId;
      }

      // The view found under session_header must be an AppBarLayout; a different type fails with
      // ClassCastException when assigned here, not with the missing-view message.
      id = net.cytenix.parkmobilev2.R.id.session_header;
      AppBarLayout sessionHeader = rootView.findViewById(id);
      if (sessionHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. Arguments follow the
      // constructor's parameter order.
      return new FragmentFavoriteZoneBinding((CoordinatorLayout) rootView, favoriteAction,
          favoriteSave, favoriteZoneNickname, favoriteZoneProgress, sessionHeader);
    }
    // Only reached through a break, so id is the first absent view. Example: if favorite_save is
    // missing, the message names favorite_save, and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
