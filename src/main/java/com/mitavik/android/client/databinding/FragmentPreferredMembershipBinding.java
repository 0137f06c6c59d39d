/*
 * Gives typed, final fields for thirteen views of the fragment_preferred_membership layout, so
 * callers need no lookups of their own. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each view by ID in a fixed order and builds the binding only if
 * every lookup succeeds. getRoot returns the same CoordinatorLayout that bind received. Each field
 * is set once in the private constructor, so an instance always refers to the one tree it was
 * bound from.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class FragmentPreferredMembershipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final MaterialButton buttonPreferredMembership;

  @NonNull
  public final TextView confirmSubscriptionMsg;

  @NonNull
  public final TextView confirmSubscriptionTitle;

  @NonNull
  public final TextView newUserBanner;

  @NonNull
  public final ProgressBar preferredLoader;

  @NonNull
  public final RelativeLayout preferredMembership;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewContainer;

  @NonNull
  public final TextView success;

  @NonNull
  public final LinearLayout successContainer;

  @NonNull
  public final RelativeLayout topContainer;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup
   * returned a non-null view.
   */
  private FragmentPreferredMembershipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull RelativeLayout bottomContainer,
      @NonNull MaterialButton buttonPreferredMembership,
      @NonNull TextView confirmSubscriptionMsg, @NonNull TextView confirmSubscriptionTitle,
      @NonNull TextView newUserBanner, @NonNull ProgressBar preferredLoader,
      @NonNull RelativeLayout preferredMembership, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout recyclerViewContainer, @NonNull TextView success,
      @NonNull LinearLayout successContainer, @NonNull RelativeLayout topContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bottomContainer = bottomContainer;
    this.buttonPreferredMembership = buttonPreferredMembership;
    this.confirmSubscriptionMsg = confirmSubscriptionMsg;
    this.confirmSubscriptionTitle = confirmSubscriptionTitle;
    this.newUserBanner = newUserBanner;
    this.preferredLoader = preferredLoader;
    this.preferredMembership = preferredMembership;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.success = success;
    this.successContainer = successContainer;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. parent, when given, is still used to build the root's layout params. Attaching is
    // then done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_preferred_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both branches. If the inflater had attached, it would have
    // returned parent and bind would search the wrong tree.
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredMembershipBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each step stores its ID in id and breaks out on the first null. The return inside the block
    // is reached only when all thirteen views are found. For example, if background_image is found
    // but bottom_container is not, control leaves the block with id set to bottom_container's ID,
    // and no later lookup runs.
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.background_image;
      // findViewById checks rootView itself and then its descendants, and returns null when no
      // view in the tree has this ID. The result is cast to the declared type, so a view of
      // another class under this ID throws ClassCastException here instead.
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.bottom_container;
      RelativeLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.button_preferred_membership;
      MaterialButton buttonPreferredMembership = rootView.findViewById(id);
      if (buttonPreferredMembership == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.confirm_subscription_msg;
      TextView confirmSubscriptionMsg = rootView.findViewById(id);
      if (confirmSubscriptionMsg == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.confirm_subscription_title;
      TextView confirmSubscriptionTitle = rootView.findViewById(id);
      if (confirmSubscriptionTitle == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.newUserBanner;
      TextView newUserBanner = rootView.findViewById(id);
      if (newUserBanner == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.preferred_loader;
      ProgressBar preferredLoader = rootView.findViewById(id);
      if (preferredLoader == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.preferred_membership;
      RelativeLayout preferredMembership = rootView.findViewById(id);
      if (preferredMembership == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookups mix this module's R with net.cytenix.parkmobilev2.R. Each ID must be the one the
      // layout gives that view, or the lookup returns null and bind throws.
      id = R.id.recycler_view_container;
      LinearLayout recyclerViewContainer = rootView.findViewById(id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      id = R.id.success_container;
      LinearLayout successContainer = rootView.findViewById(id);
      if (successContainer == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.top_container;
      RelativeLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout. Any other root type
      // throws ClassCastException here, not the missing-view error below.
      return new FragmentPreferredMembershipBinding((CoordinatorLayout) rootView, backgroundImage,
          bottomContainer, buttonPreferredMembership, confirmSubscriptionMsg,
          confirmSubscriptionTitle, newUserBanner, preferredLoader, preferredMembership,
          recyclerView, recyclerViewContainer, success, successContainer, topContainer);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Only the first missing ID in lookup
    // order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
