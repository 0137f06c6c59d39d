/*
 * Gives typed access to the URL changer layout: two EditText fields and a RecyclerView under a
 * LinearLayout root. Both inflate variants end in bind, which looks up the three children in order
 * and throws NullPointerException naming the first id it cannot find.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class UrlChangerFragmentBinding implements ViewBinding {
  /**
   * Set from a cast to LinearLayout in bind, so any other root type fails with ClassCastException
   * after the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPrimaryUrlText;

  @NonNull
  public final EditText editUrlText;

  @NonNull
  public final RecyclerView urlRecyclerView;

  private UrlChangerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPrimaryUrlText, @NonNull EditText editUrlText,
      @NonNull RecyclerView urlRecyclerView) {
    this.rootView = rootView;
    this.editPrimaryUrlText = editPrimaryUrlText;
    this.editUrlText = editUrlText;
    this.urlRecyclerView = urlRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlChangerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the layout root is returned for bind. addView then attaches it
   * when asked, which needs a non-null parent.
   */
  @NonNull
  public static UrlChangerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.url_changer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlChangerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The layout comes from this module's R, but all three ids come from the second R class. Each
    // must still name a view inside the inflated tree.
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.edit_primary_url_text;
      EditText editPrimaryUrlText = rootView.findViewById(id);
      if (editPrimaryUrlText == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.edit_url_text;
      EditText editUrlText = rootView.findViewById(id);
      if (editUrlText == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.url_recycler_view;
      RecyclerView urlRecyclerView = rootView.findViewById(id);
      if (urlRecyclerView == null) {
        break missingId;
      }

      return new UrlChangerFragmentBinding((LinearLayout) rootView, editPrimaryUrlText, editUrlText,
          urlRecyclerView);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
