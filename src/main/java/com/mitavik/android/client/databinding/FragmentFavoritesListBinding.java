/*
 * Binds the fragment_favorites_list layout, a ConstraintLayout root with one RecyclerView, to
 * typed fields. The inflate overloads end in bind, which looks up the recycler by id and throws if
 * it is absent.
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

public final class FragmentFavoritesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favoriteRecycler;

  private FragmentFavoritesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView favoriteRecycler) {
    this.rootView = rootView;
    this.favoriteRecycler = favoriteRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the root itself; a non-null parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_favorites_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from net.cytenix.parkmobilev2.R, not the imported R. It must match the
      // layout's id, or bind throws.
      id = net.cytenix.parkmobilev2.R.id.favorite_recycler;
      RecyclerView favoriteRecycler = rootView.findViewById(id);
      if (favoriteRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentFavoritesListBinding((ConstraintLayout) rootView, favoriteRecycler);
    }
    // Reached only when the recycler lookup returned null, so the message always names
    // favorite_recycler's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
