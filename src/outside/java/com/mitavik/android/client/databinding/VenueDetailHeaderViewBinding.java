/*
 * Gives typed access to the venue detail header layout, whose root is the custom
 * VenueDetailHeaderView holding a title and a subtitle TextView. inflate builds the root and
 * passes it to bind, which finds both children and throws NullPointerException naming the first
 * missing id. bind also casts the root so getRoot can return the custom type.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;
import com.mitavik.android.client.views.VenueDetailHeaderView;

public final class VenueDetailHeaderViewBinding implements ViewBinding {
  /**
   * The layout root cast to VenueDetailHeaderView, so the layout's root element must be that
   * class.
   */
  @NonNull
  private final VenueDetailHeaderView rootView;

  @NonNull
  public final TextView headerViewSubTitle;

  @NonNull
  public final TextView headerViewTitle;

  private VenueDetailHeaderViewBinding(@NonNull VenueDetailHeaderView rootView,
      @NonNull TextView headerViewSubTitle, @NonNull TextView headerViewTitle) {
    this.rootView = rootView;
    this.headerViewSubTitle = headerViewSubTitle;
    this.headerViewTitle = headerViewTitle;
  }

  @Override
  @NonNull
  public VenueDetailHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static VenueDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so bind receives the layout root. addView then attaches it when
   * asked and needs a non-null parent.
   */
  @NonNull
  public static VenueDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.venue_detail_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VenueDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_view_sub_title;
      TextView headerViewSubTitle = rootView.findViewById(id);
      if (headerViewSubTitle == null) {
        break missingId;
      }

      id = R.id.header_view_title;
      TextView headerViewTitle = rootView.findViewById(id);
      if (headerViewTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing subtitle or title is reported
      // before a wrong root type.
      return new VenueDetailHeaderViewBinding((VenueDetailHeaderView) rootView, headerViewSubTitle,
          headerViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
