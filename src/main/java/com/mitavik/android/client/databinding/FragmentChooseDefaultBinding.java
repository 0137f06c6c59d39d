/*
 * Binds the fragment_choose_default layout, a FrameLayout root with one RecyclerView, to typed
 * fields. Both inflate overloads end in bind, which finds the recycler by id and throws if it is
 * absent.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentChooseDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView defaultRecycler;

  private FragmentChooseDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView defaultRecycler) {
    this.rootView = rootView;
    this.defaultRecycler = defaultRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no container, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, not the parent; attaching when asked happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.default_recycler;
      RecyclerView defaultRecycler = rootView.findViewById(id);
      if (defaultRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChooseDefaultBinding((FrameLayout) rootView, defaultRecycler);
    }
    // Only reachable through the break, so id is the recycler's id, the one view this method looks
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
