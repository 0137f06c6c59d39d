/*
 * Wraps the custom_info_window layout, a LinearLayout with title and snippet TextViews, as a
 * ViewBinding. inflate builds the tree and hands it to bind. bind finds txtSnippet and then
 * txtTitle by ID, and either returns the binding or throws naming the first missing one.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSnippet;

  @NonNull
  public final TextView txtTitle;

  private CustomInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSnippet,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtSnippet = txtSnippet;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // If txtSnippet is missing, txtTitle is never searched.
    missingId: {
      id = R.id.txtSnippet;
      TextView txtSnippet = rootView.findViewById(id);
      if (txtSnippet == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new CustomInfoWindowBinding((LinearLayout) rootView, txtSnippet, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
