/*
 * Binds the views of the availability map legend layout to typed, final fields so callers reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and hands its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up every required view by id in a fixed order and builds the binding only once all of them
 * are found. The first view that cannot be found stops the process with an exception naming its
 * id. No other state is kept, and getRoot returns the same root view that bind received.
 */
package io.mitavik.availability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import io.mitavik.availability.R;

/**
 * Instances come only from bind, since the constructor is private; each field refers to a view
 * found under the root that getRoot returns.
 */
public final class AvailabilityMapLegendFragmentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the root view to ConstraintLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * The six Flow fields, here and below, are layout helpers that bind looks up like any other
   * view, and bind requires each of them to be present.
   */
  @NonNull
  public final Flow bottomLeftLegendColors;

  @NonNull
  public final Flow bottomLegendColors;

  @NonNull
  public final Flow bottomRightLegendColors;

  @NonNull
  public final MaterialTextView findYourSpotTitle;

  /**
   * The four pill fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View highAvailabilityPillView;

  @NonNull
  public final MaterialTextView highAvailabilityTextView;

  @NonNull
  public final View lowAvailabilityPillView;

  @NonNull
  public final MaterialTextView lowAvailabilityTextView;

  @NonNull
  public final ImageView mapLegendImage;

  @NonNull
  public final MaterialTextView mapLegendTitle;

  @NonNull
  public final View mdAvailabilityPillView;

  @NonNull
  public final MaterialTextView mdAvailabilityTextView;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Flow topLeftLegendColors;

  @NonNull
  public final Flow topLegendColors;

  @NonNull
  public final Flow topRightLegendColors;

  @NonNull
  public final View unknownAvailabilityPillView;

  @NonNull
  public final MaterialTextView unknownAvailabilityTextView;

  @NonNull
  public final MaterialTextView useParkingAvailability;

  /**
   * Stores the views found by bind unchanged and performs no checks, so the non-null guarantee on
   * every field rests on bind having verified each lookup first.
   */
  private AvailabilityMapLegendFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull Flow bottomLeftLegendColors,
      @NonNull Flow bottomLegendColors, @NonNull Flow bottomRightLegendColors,
      @NonNull MaterialTextView findYourSpotTitle, @NonNull View highAvailabilityPillView,
      @NonNull MaterialTextView highAvailabilityTextView, @NonNull View lowAvailabilityPillView,
      @NonNull MaterialTextView lowAvailabilityTextView, @NonNull ImageView mapLegendImage,
      @NonNull MaterialTextView mapLegendTitle, @NonNull View mdAvailabilityPillView,
      @NonNull MaterialTextView mdAvailabilityTextView, @NonNull View separatorLine,
      @NonNull MaterialToolbar topAppBar, @NonNull Flow topLeftLegendColors,
      @NonNull Flow topLegendColors, @NonNull Flow topRightLegendColors,
      @NonNull View unknownAvailabilityPillView,
      @NonNull MaterialTextView unknownAvailabilityTextView,
      @NonNull MaterialTextView useParkingAvailability) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.bottomLeftLegendColors = bottomLeftLegendColors;
    this.bottomLegendColors = bottomLegendColors;
    this.bottomRightLegendColors = bottomRightLegendColors;
    this.findYourSpotTitle = findYourSpotTitle;
    this.highAvailabilityPillView = highAvailabilityPillView;
    this.highAvailabilityTextView = highAvailabilityTextView;
    this.lowAvailabilityPillView = lowAvailabilityPillView;
    this.lowAvailabilityTextView = lowAvailabilityTextView;
    this.mapLegendImage = mapLegendImage;
    this.mapLegendTitle = mapLegendTitle;
    this.mdAvailabilityPillView = mdAvailabilityPillView;
    this.mdAvailabilityTextView = mdAvailabilityTextView;
    this.separatorLine = separatorLine;
    this.topAppBar = topAppBar;
    this.topLeftLegendColors = topLeftLegendColors;
    this.topLegendColors = topLegendColors;
    this.topRightLegendColors = topRightLegendColors;
    this.unknownAvailabilityPillView = unknownAvailabilityPillView;
    this.unknownAvailabilityTextView = unknownAvailabilityTextView;
    this.useParkingAvailability = useParkingAvailability;
  }

  /**
   * Returns the same root view that bind received and cast, without any new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated detached, so no parent layout params
   * are applied and nothing is attached.
   */
  @NonNull
  public static AvailabilityMapLegendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the legend layout and binds it; when attachToParent is true, parent must be non-null
   * because addView is then called on it.
   */
  @NonNull
  public static AvailabilityMapLegendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root rather than
    // parent, which is what bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.availability_map_legend_fragment, parent, false);
    // Attaching afterwards keeps the attachToParent option while root stays the value passed to
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id in field order and builds the binding only if every lookup
   * succeeds; otherwise it throws after the block.
   */
  @NonNull
  public static AvailabilityMapLegendFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. For example, if
    // the first two Flow lookups succeed but bottom_legend_colors is absent, the break leaves id
    // set to that id, and only that id is reported even if later views are missing too.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.bottom_left_legend_colors;
      Flow bottomLeftLegendColors = rootView.findViewById(id);
      if (bottomLeftLegendColors == null) {
        break missingId;
      }

      id = R.id.bottom_legend_colors;
      Flow bottomLegendColors = rootView.findViewById(id);
      if (bottomLegendColors == null) {
        break missingId;
      }

      id = R.id.bottom_right_legend_colors;
      Flow bottomRightLegendColors = rootView.findViewById(id);
      if (bottomRightLegendColors == null) {
        break missingId;
      }

      id = R.id.find_your_spot_title;
      MaterialTextView findYourSpotTitle = rootView.findViewById(id);
      if (findYourSpotTitle == null) {
        break missingId;
      }

      id = R.id.high_availability_pill_view;
      View highAvailabilityPillView = rootView.findViewById(id);
      if (highAvailabilityPillView == null) {
        break missingId;
      }

      id = R.id.high_availability_text_view;
      MaterialTextView highAvailabilityTextView = rootView.findViewById(id);
      if (highAvailabilityTextView == null) {
        break missingId;
      }

      id = R.id.low_availability_pill_view;
      View lowAvailabilityPillView = rootView.findViewById(id);
      if (lowAvailabilityPillView == null) {
        break missingId;
      }

      id = R.id.low_availability_text_view;
      MaterialTextView lowAvailabilityTextView = rootView.findViewById(id);
      if (lowAvailabilityTextView == null) {
        break missingId;
      }

      id = R.id.map_legend_image;
      ImageView mapLegendImage = rootView.findViewById(id);
      if (mapLegendImage == null) {
        break missingId;
      }

      id = R.id.map_legend_title;
      MaterialTextView mapLegendTitle = rootView.findViewById(id);
      if (mapLegendTitle == null) {
        break missingId;
      }

      id = R.id.md_availability_pill_view;
      View mdAvailabilityPillView = rootView.findViewById(id);
      if (mdAvailabilityPillView == null) {
        break missingId;
      }

      id = R.id.md_availability_text_view;
      MaterialTextView mdAvailabilityTextView = rootView.findViewById(id);
      if (mdAvailabilityTextView == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = rootView.findViewById(id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.top_left_legend_colors;
      Flow topLeftLegendColors = rootView.findViewById(id);
      if (topLeftLegendColors == null) {
        break missingId;
      }

      id = R.id.top_legend_colors;
      Flow topLegendColors = rootView.findViewById(id);
      if (topLegendColors == null) {
        break missingId;
      }

      id = R.id.top_right_legend_colors;
      Flow topRightLegendColors = rootView.findViewById(id);
      if (topRightLegendColors == null) {
        break missingId;
      }

      id = R.id.unknown_availability_pill_view;
      View unknownAvailabilityPillView = rootView.findViewById(id);
      if (unknownAvailabilityPillView == null) {
        break missingId;
      }

      id = R.id.unknown_availability_text_view;
      MaterialTextView unknownAvailabilityTextView = rootView.findViewById(id);
      if (unknownAvailabilityTextView == null) {
        break missingId;
      }

      id = R.id.use_parking_availability;
      MaterialTextView useParkingAvailability = rootView.findViewById(id);
      if (useParkingAvailability == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the cast to ConstraintLayout throws
      // ClassCastException if the root is another type.
      return new AvailabilityMapLegendFragmentBinding((ConstraintLayout) rootView, appbarlayout,
          bottomLeftLegendColors, bottomLegendColors, bottomRightLegendColors, findYourSpotTitle,
          highAvailabilityPillView, highAvailabilityTextView, lowAvailabilityPillView,
          lowAvailabilityTextView, mapLegendImage, mapLegendTitle, mdAvailabilityPillView,
          mdAvailabilityTextView, separatorLine, topAppBar, topLeftLegendColors, topLegendColors,
          topRightLegendColors, unknownAvailabilityPillView, unknownAvailabilityTextView,
          useParkingAvailability);
    }
    // Turns the numeric id into its resource name so the message is readable; this runs only after
    // a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
