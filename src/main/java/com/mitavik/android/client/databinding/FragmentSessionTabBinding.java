/*
 * Binds the session tab layout by looking up six child views under its ConstraintLayout root and
 * holding them in final fields. inflate builds the view tree and passes it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind either returns a binding with every view found
 * or throws an exception that names the first absent view, so callers never get a partly filled
 * binding.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentSessionTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noSessionMessage;

  @NonNull
  public final TextView noSessionSign;

  @NonNull
  public final RecyclerView sessionRecycler;

  @NonNull
  public final TextView sessionSwipeRefreshLabel;

  @NonNull
  public final SwipeRefreshLayout sessionSwipeRefreshLayout;

  @NonNull
  public final ProgressBar sessionTabProgressBar;

  /**
   * The constructor is private, so an instance exists only after bind has found all six views.
   */
  private FragmentSessionTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noSessionMessage, @NonNull TextView noSessionSign,
      @NonNull RecyclerView sessionRecycler, @NonNull TextView sessionSwipeRefreshLabel,
      @NonNull SwipeRefreshLayout sessionSwipeRefreshLayout,
      @NonNull ProgressBar sessionTabProgressBar) {
    this.rootView = rootView;
    this.noSessionMessage = noSessionMessage;
    this.noSessionSign = noSessionSign;
    this.sessionRecycler = sessionRecycler;
    this.sessionSwipeRefreshLabel = sessionSwipeRefreshLabel;
    this.sessionSwipeRefreshLayout = sessionSwipeRefreshLayout;
    this.sessionTabProgressBar = sessionTabProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters. The view is added only by
    // the addView call below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_session_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionTabBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each step writes id before its findViewById, and a null result breaks out of this labeled
    // block to the error path below. Views are checked in field order, and the first missing one
    // stops the search. For example, if no_session_message and no_session_sign are found but
    // session_recycler is not, id still holds session_recycler's ID when the block is left.
    missingId: {
      // All IDs in this binding come from net.cytenix.parkmobilev2.R, unlike some other bindings
      // that mix in the client R.
      id = net.cytenix.parkmobilev2.R.id.no_session_message;
      TextView noSessionMessage = rootView.findViewById(net.cytenix.parkmobilev2.R.id.no_session_message);
      if (noSessionMessage == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.no_session_sign;
      TextView noSessionSign = rootView.findViewById(net.cytenix.parkmobilev2.R.id.no_session_sign);
      if (noSessionSign == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.session_recycler;
      RecyclerView sessionRecycler = rootView.findViewById(net.cytenix.parkmobilev2.R.id.session_recycler);
      if (sessionRecycler == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.session_swipe_refresh_label;
      TextView sessionSwipeRefreshLabel = rootView.findViewById(net.cytenix.parkmobilev2.R.id.session_swipe_refresh_label);
      if (sessionSwipeRefreshLabel == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.session_swipe_refresh_layout;
      SwipeRefreshLayout sessionSwipeRefreshLayout = rootView.findViewById(net.cytenix.parkmobilev2.R.id.session_swipe_refresh_layout);
      if (sessionSwipeRefreshLayout == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.session_tab_progress_bar;
      ProgressBar sessionTabProgressBar = rootView.findViewById(net.cytenix.parkmobilev2.R.id.session_tab_progress_bar);
      if (sessionTabProgressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even after all six lookups succeed.
      return new FragmentSessionTabBinding((ConstraintLayout) rootView, noSessionMessage,
          noSessionSign, sessionRecycler, sessionSwipeRefreshLabel, sessionSwipeRefreshLayout,
          sessionTabProgressBar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. A null
    // rootView never reaches this point, because the first findViewById call already throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
