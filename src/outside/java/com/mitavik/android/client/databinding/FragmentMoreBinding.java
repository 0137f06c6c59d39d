/*
 * Binds the more-screen layout, a ConstraintLayout root holding a RecyclerView and a
 * RegistrationView. inflate builds R.layout.fragment_more, and bind finds both views by ids from
 * net.cytenix.parkmobilev2.R, failing with the first missing id.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;
import com.mitavik.android.client.views.RegistrationView;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView moreRecycler;

  /**
   * Typed as RegistrationView, so the view under registration_view must be of that class or the
   * lookup below fails with ClassCastException.
   */
  @NonNull
  public final RegistrationView registrationView;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView moreRecycler, @NonNull RegistrationView registrationView) {
    this.rootView = rootView;
    this.moreRecycler = moreRecycler;
    this.registrationView = registrationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching, when asked, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The recycler is looked up first, so if both views are missing, only more_recycler is named
      // in the exception.
      id = net.cytenix.parkmobilev2.R.id.more_recycler;
      RecyclerView moreRecycler = rootView.findViewById(id);
      if (moreRecycler == null) {
        break missingId;
      }
      id = net.cytenix.parkmobilev2.R.id.registration_view;
      RegistrationView registrationView = rootView.findViewById(id);
      if (registrationView == null) {
        break missingId;
      }
      return new FragmentMoreBinding((ConstraintLayout) rootView, moreRecycler, registrationView);
    }
    // Reached only through a break, with id holding the id of whichever view was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
