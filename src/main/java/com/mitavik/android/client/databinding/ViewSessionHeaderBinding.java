/*
 * Binds the views of a header layout whose root is a merge tag, so the layout has no root view of
 * its own. inflate puts the layout's children straight into the caller's parent and then calls
 * bind on that parent, so getRoot returns the parent rather than a view from the layout. bind
 * looks up one button, one image and three text views by id. It either returns them all in one
 * holder or throws, naming the first id it could not find.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

// <merge> tag automatically omitted
public final class ViewSessionHeaderBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent group, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton viewActiveSessionDetail;

  @NonNull
  public final ImageView viewSessionHeaderEdit;

  @NonNull
  public final TextView viewSessionHeaderLocation;

  @NonNull
  public final TextView viewSessionHeaderSpace;

  @NonNull
  public final TextView viewSessionHeaderZone;

  private ViewSessionHeaderBinding(@NonNull View rootView,
      @NonNull ImageButton viewActiveSessionDetail, @NonNull ImageView viewSessionHeaderEdit,
      @NonNull TextView viewSessionHeaderLocation, @NonNull TextView viewSessionHeaderSpace,
      @NonNull TextView viewSessionHeaderZone) {
    this.rootView = rootView;
    this.viewActiveSessionDetail = viewActiveSessionDetail;
    this.viewSessionHeaderEdit = viewSessionHeaderEdit;
    this.viewSessionHeaderLocation = viewSessionHeaderLocation;
    this.viewSessionHeaderSpace = viewSessionHeaderSpace;
    this.viewSessionHeaderZone = viewSessionHeaderZone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflating, so a null parent fails with the name "parent" rather than
    // later inside the inflater; a merge layout cannot be inflated without a parent to receive its
    // children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the merged children land directly
    // in parent, and bind then finds them by searching parent itself.
    inflater.inflate(R.layout.view_session_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSessionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Some ids come from the net.cytenix.parkmobilev2 R class and others from the client R
      // class; both must resolve within the same hierarchy.
      id = net.cytenix.parkmobilev2.R.id.view_active_session_detail;
      ImageButton viewActiveSessionDetail = rootView.findViewById(id);
      if (viewActiveSessionDetail == null) {
        break missingId;
      }

      id = R.id.view_session_header_edit;
      ImageView viewSessionHeaderEdit = rootView.findViewById(id);
      if (viewSessionHeaderEdit == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.view_session_header_location;
      TextView viewSessionHeaderLocation = rootView.findViewById(id);
      if (viewSessionHeaderLocation == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.view_session_header_space;
      TextView viewSessionHeaderSpace = rootView.findViewById(id);
      if (viewSessionHeaderSpace == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.view_session_header_zone;
      TextView viewSessionHeaderZone = rootView.findViewById(id);
      if (viewSessionHeaderZone == null) {
        break missingId;
      }

      return new ViewSessionHeaderBinding(rootView, viewActiveSessionDetail, viewSessionHeaderEdit,
          viewSessionHeaderLocation, viewSessionHeaderSpace, viewSessionHeaderZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
