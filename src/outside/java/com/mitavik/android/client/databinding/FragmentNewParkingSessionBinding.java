/*
 * Holds direct references to the tab strip, pager and registration view of the new-parking-session
 * layout so callers need no repeated id lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind finds each child by id and throws a NullPointerException naming the
 * first one that is absent. getRoot returns the top-level frame.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitavik.android.client.R;
import com.mitavik.android.client.views.RegistrationView;

public final class FragmentNewParkingSessionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout parkingSessionTabLayout;

  @NonNull
  public final ViewPager parkingSessionViewpager;

  @NonNull
  public final RegistrationView registrationViewActivity;

  private FragmentNewParkingSessionBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout parkingSessionTabLayout, @NonNull ViewPager parkingSessionViewpager,
      @NonNull RegistrationView registrationViewActivity) {
    this.rootView = rootView;
    this.parkingSessionTabLayout = parkingSessionTabLayout;
    this.parkingSessionViewpager = parkingSessionViewpager;
    this.registrationViewActivity = registrationViewActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewParkingSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewParkingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, so the parent only supplies layout params and addView
    // below does the attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_parking_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewParkingSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.parking_session_tab_layout;
      TabLayout parkingSessionTabLayout = rootView.findViewById(id);
      if (parkingSessionTabLayout == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.parking_session_viewpager;
      ViewPager parkingSessionViewpager = rootView.findViewById(id);
      if (parkingSessionViewpager == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.registration_view_activity;
      RegistrationView registrationViewActivity = rootView.findViewById(id);
      if (registrationViewActivity == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNewParkingSessionBinding((FrameLayout) rootView, parkingSessionTabLayout,
          parkingSessionViewpager, registrationViewActivity);
    }
    // getResourceName gives the full package:type/entry name, so a missing pager is reported as
    // its parking_session_viewpager entry rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
