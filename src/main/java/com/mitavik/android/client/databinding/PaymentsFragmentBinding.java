/*
 * Gives typed access to the payments_fragment layout: a disclaimer text, a progress bar and a
 * recycler view under a FrameLayout root, which is also exposed as paymentsContainer. inflate
 * builds the tree and hands it to bind. bind finds the three children in order and throws a
 * NullPointerException naming the first absent one.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class PaymentsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView disclaimerText;

  /**
   * The same object as the private root returned by getRoot.
   */
  @NonNull
  public final FrameLayout paymentsContainer;

  @NonNull
  public final ProgressBar paymentsLoader;

  @NonNull
  public final RecyclerView paymentsRecycler;

  private PaymentsFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView disclaimerText,
      @NonNull FrameLayout paymentsContainer, @NonNull ProgressBar paymentsLoader,
      @NonNull RecyclerView paymentsRecycler) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
    this.paymentsContainer = paymentsContainer;
    this.paymentsLoader = paymentsLoader;
    this.paymentsRecycler = paymentsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payments_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.disclaimer_text;
      TextView disclaimerText = rootView.findViewById(id);
      if (disclaimerText == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a FrameLayout throws a
      // ClassCastException here, before payments_loader and payments_recycler are checked, even if
      // one of them is missing.
      FrameLayout paymentsContainer = (FrameLayout) rootView;

      id = R.id.payments_loader;
      ProgressBar paymentsLoader = rootView.findViewById(id);
      if (paymentsLoader == null) {
        break missingId;
      }

      id = R.id.payments_recycler;
      RecyclerView paymentsRecycler = rootView.findViewById(id);
      if (paymentsRecycler == null) {
        break missingId;
      }

      return new PaymentsFragmentBinding((FrameLayout) rootView, disclaimerText, paymentsContainer,
          paymentsLoader, paymentsRecycler);
    }
    // Example: if only payments_recycler is absent, the first two lookups pass and the message
    // names payments_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
