/*
 * Binds the fragment_webview layout, a CoordinatorLayout that holds a WebView and a ProgressBar,
 * to two final fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the two children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewProgressBar;

  private FragmentWebviewBinding(@NonNull CoordinatorLayout rootView, @NonNull WebView webview,
      @NonNull ProgressBar webviewProgressBar) {
    this.rootView = rootView;
    this.webview = webview;
    this.webviewProgressBar = webviewProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the inflater layout params; the view is attached by the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Each of the two ids is read from a separate R class rather than this module's own; after a
      // break at either lookup, id holds that view's id for the message.
      id = io.mitavik.ui.R.id.webview;
      WebView webview = rootView.findViewById(io.mitavik.ui.R.id.webview);
      if (webview == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.webview_progress_bar;
      ProgressBar webviewProgressBar = rootView.findViewById(net.cytenix.parkmobilev2.R.id.webview_progress_bar);
      if (webviewProgressBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a
      // CoordinatorLayout fails with a ClassCastException and not with the missing-view error.
      return new FragmentWebviewBinding((CoordinatorLayout) rootView, webview, webviewProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
