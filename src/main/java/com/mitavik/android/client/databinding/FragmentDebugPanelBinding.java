/*
 * Binds the fragment_debug_panel layout to typed fields: two Buttons and a RecyclerView under a
 * ConstraintLayout root. The inflate overloads create the tree without attaching it and then pass
 * the root to bind. bind checks the three children in order and builds the binding only when all
 * exist. If a child is missing, it throws with the name of the first absent id.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentDebugPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button restartButton;

  private FragmentDebugPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearButton, @NonNull RecyclerView recyclerView,
      @NonNull Button restartButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.recyclerView = recyclerView;
    this.restartButton = restartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree whose root has no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the root that bind expects; with
    // true, inflate would return parent.
    View root = inflater.inflate(R.layout.fragment_debug_panel, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with no parent ends in a
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // All three ids here come from net.cytenix.parkmobilev2.R, not the imported R. They must
      // match the ids defined in fragment_debug_panel.
      id = net.cytenix.parkmobilev2.R.id.clear_button;
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.restart_button;
      Button restartButton = rootView.findViewById(id);
      if (restartButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even though
      // all three children were found.
      return new FragmentDebugPanelBinding((ConstraintLayout) rootView, clearButton, recyclerView,
          restartButton);
    }
    // id still holds the value from the lookup that triggered the break; getResourceName renders
    // it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
