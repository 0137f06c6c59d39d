/*
 * Binds the active session time views, three time values each with a label plus two colon
 * separators, inside a parent the caller supplies. inflate attaches the layout to that parent and
 * then binds the parent itself, so the binding's root is the parent, typed only as View. bind
 * looks up all eight TextViews under whatever root it is given and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class ViewActiveSessionTimeBinding implements ViewBinding {
  /**
   * The parent from inflate, or whatever view was passed to bind. It is never cast, so any View
   * type works.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView vActiveSessionColonLeft;

  @NonNull
  public final TextView vActiveSessionColonRight;

  @NonNull
  public final TextView vActiveSessionTimeLeft;

  @NonNull
  public final TextView vActiveSessionTimeLeftLabel;

  @NonNull
  public final TextView vActiveSessionTimeMid;

  @NonNull
  public final TextView vActiveSessionTimeMidLabel;

  @NonNull
  public final TextView vActiveSessionTimeRight;

  @NonNull
  public final TextView vActiveSessionTimeRightLabel;

  /**
   * Only bind calls this, once all eight lookups have returned views.
   */
  private ViewActiveSessionTimeBinding(@NonNull View rootView,
      @NonNull TextView vActiveSessionColonLeft, @NonNull TextView vActiveSessionColonRight,
      @NonNull TextView vActiveSessionTimeLeft, @NonNull TextView vActiveSessionTimeLeftLabel,
      @NonNull TextView vActiveSessionTimeMid, @NonNull TextView vActiveSessionTimeMidLabel,
      @NonNull TextView vActiveSessionTimeRight, @NonNull TextView vActiveSessionTimeRightLabel) {
    this.rootView = rootView;
    this.vActiveSessionColonLeft = vActiveSessionColonLeft;
    this.vActiveSessionColonRight = vActiveSessionColonRight;
    this.vActiveSessionTimeLeft = vActiveSessionTimeLeft;
    this.vActiveSessionTimeLeftLabel = vActiveSessionTimeLeftLabel;
    this.vActiveSessionTimeMid = vActiveSessionTimeMid;
    this.vActiveSessionTimeMidLabel = vActiveSessionTimeMidLabel;
    this.vActiveSessionTimeRight = vActiveSessionTimeRight;
    this.vActiveSessionTimeRightLabel = vActiveSessionTimeRightLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout is attached to it and the lookups run on it. The
   * explicit check throws NullPointerException with message parent before anything is inflated.
   */
  @NonNull
  public static ViewActiveSessionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload attaches the inflated layout to parent. Its return value
    // is dropped because parent is bound instead.
    inflater.inflate(R.layout.view_active_session_time, parent);
    // Lookups search all of parent's descendants. A view with one of these ids that parent held
    // before, and that comes earlier in the traversal, would be found instead of the new one.
    return bind(parent);
  }

  /**
   * Inflates nothing. It can bind any view whose tree already contains these eight children, such
   * as a parent filled by inflate.
   */
  @NonNull
  public static ViewActiveSessionTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The two colon ids come from this module's R and the time and label ids from the
      // net.cytenix.parkmobilev2 R.
      id = R.id.v_active_session_colon_left;
      TextView vActiveSessionColonLeft = rootView.findViewById(id);
      if (vActiveSessionColonLeft == null) {
        break missingId;
      }

      id = R.id.v_active_session_colon_right;
      TextView vActiveSessionColonRight = rootView.findViewById(id);
      if (vActiveSessionColonRight == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.v_active_session_time_left;
      TextView vActiveSessionTimeLeft = rootView.findViewById(id);
      if (vActiveSessionTimeLeft == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.v_active_session_time_left_label;
      TextView vActiveSessionTimeLeftLabel = rootView.findViewById(id);
      if (vActiveSessionTimeLeftLabel == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.v_active_session_time_mid;
      TextView vActiveSessionTimeMid = rootView.findViewById(id);
      if (vActiveSessionTimeMid == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.v_active_session_time_mid_label;
      TextView vActiveSessionTimeMidLabel = rootView.findViewById(id);
      if (vActiveSessionTimeMidLabel == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.v_active_session_time_right;
      TextView vActiveSessionTimeRight = rootView.findViewById(id);
      if (vActiveSessionTimeRight == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.v_active_session_time_right_label;
      TextView vActiveSessionTimeRightLabel = rootView.findViewById(id);
      if (vActiveSessionTimeRightLabel == null) {
        break missingId;
      }

      return new ViewActiveSessionTimeBinding(rootView, vActiveSessionColonLeft,
          vActiveSessionColonRight, vActiveSessionTimeLeft, vActiveSessionTimeLeftLabel,
          vActiveSessionTimeMid, vActiveSessionTimeMidLabel, vActiveSessionTimeRight,
          vActiveSessionTimeRightLabel);
    }
    // Only reached by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
