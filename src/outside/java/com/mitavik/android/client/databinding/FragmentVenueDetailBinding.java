/*
 * Binds the venue detail layout, a CoordinatorLayout holding an app bar, a collapsing toolbar,
 * tabs, a pager and a loader, to typed fields. inflate creates the hierarchy and passes its root
 * to bind. bind resolves each child in turn and throws with the resource name of the first one
 * missing. One child is an included header, which bind wraps in its own
 * VenueDetailHeaderViewBinding, so callers reach the header's views through that nested object.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mitavik.android.client.R;

/**
 * Every field is set once by the private constructor after bind has checked it. The header field
 * holds a nested binding, not a raw View.
 */
public final class FragmentVenueDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Created by VenueDetailHeaderViewBinding.bind on the included header view, so the header's own
   * children are reached through this object.
   */
  @NonNull
  public final VenueDetailHeaderViewBinding toolbarHeaderView;

  @NonNull
  public final ProgressBar venueLoader;

  @NonNull
  public final ViewPager viewpager;

  private FragmentVenueDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView header, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull VenueDetailHeaderViewBinding toolbarHeaderView, @NonNull ProgressBar venueLoader,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.header = header;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarHeaderView = toolbarHeaderView;
    this.venueLoader = venueLoader;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVenueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view is never attached here, so the returned
    // view is this layout's root and can go to bind.
    View root = inflater.inflate(R.layout.fragment_venue_detail, parent, false);
    // With attachToParent true, a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVenueDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the ID just tried. Falling through
    // to the end of the block means every view, including the header, was found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_header_view;
      // Fetched as a plain View because here only its presence is checked. Its contents are
      // handled by the nested bind call below.
      View toolbarHeaderView = rootView.findViewById(id);
      if (toolbarHeaderView == null) {
        break missingId;
      }
      // Runs before venue_loader and viewpager are looked up, so those two are checked only after
      // the header has been bound.
      VenueDetailHeaderViewBinding toolbarHeaderViewBinding = VenueDetailHeaderViewBinding.bind(toolbarHeaderView);

      id = R.id.venue_loader;
      ProgressBar venueLoader = rootView.findViewById(id);
      if (venueLoader == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout. A root of any other type throws ClassCastException
      // even though all the children were found.
      return new FragmentVenueDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, header, tabs, toolbar, toolbarHeaderViewBinding, venueLoader,
          viewpager);
    }
    // For example, if viewpager is absent, id holds R.id.viewpager, and the message names that
    // resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
