/*
 * Binds a layout that holds a progress bar and a web view inside a FrameLayout root. inflate
 * builds the tree and calls bind. bind finds both views by id and either returns a binding holding
 * them or throws a NullPointerException naming the first id that was missing.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentBillingWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar billingProgressBar;

  @NonNull
  public final WebView billingWebview;

  /**
   * Private, so both views are known to be non-null whenever an instance exists.
   */
  private FragmentBillingWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar billingProgressBar, @NonNull WebView billingWebview) {
    this.rootView = rootView;
    this.billingProgressBar = billingProgressBar;
    this.billingWebview = billingWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_billing_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingWebViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.billing_progress_bar;
      ProgressBar billingProgressBar = rootView.findViewById(id);
      if (billingProgressBar == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.billing_webview;
      WebView billingWebview = rootView.findViewById(id);
      if (billingWebview == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new FragmentBillingWebViewBinding((FrameLayout) rootView, billingProgressBar,
          billingWebview);
    }
    // If both views were missing, id still holds billing_progress_bar, so the message names that
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
