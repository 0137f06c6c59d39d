/*
 * Gives typed access to the views of the fragment_contact_us layout: two LinearLayout rows, two
 * ImageViews and four TextViews under a LinearLayout root. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up the eight children by id in field order and stops
 * at the first one that is absent. Only when every lookup succeeds is the binding built; otherwise
 * bind throws with that id's resource name.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emailMemberServices;

  @NonNull
  public final ImageView icMemberServices;

  @NonNull
  public final ImageView icSendFeedback;

  @NonNull
  public final LinearLayout sendFeedback;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView9;

  private FragmentContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailMemberServices, @NonNull ImageView icMemberServices,
      @NonNull ImageView icSendFeedback, @NonNull LinearLayout sendFeedback,
      @NonNull TextView textView10, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.emailMemberServices = emailMemberServices;
    this.icMemberServices = icMemberServices;
    this.icSendFeedback = icSendFeedback;
    this.sendFeedback = sendFeedback;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination of those
    // arguments that works without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; a non-null parent is still used for the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since addView is invoked on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from net.cytenix.parkmobilev2.R, while the others here use this package's
      // R. It must match the id used in fragment_contact_us, or bind throws here.
      id = net.cytenix.parkmobilev2.R.id.email_member_services;
      LinearLayout emailMemberServices = rootView.findViewById(id);
      if (emailMemberServices == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so each view may sit at any depth
      // of the layout; if an id appears twice, the first match found is used.
      id = R.id.ic_member_services;
      ImageView icMemberServices = rootView.findViewById(id);
      if (icMemberServices == null) {
        break missingId;
      }

      id = R.id.ic_send_feedback;
      ImageView icSendFeedback = rootView.findViewById(id);
      if (icSendFeedback == null) {
        break missingId;
      }

      id = R.id.send_feedback;
      LinearLayout sendFeedback = rootView.findViewById(id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not layout order. Swapping two
      // TextViews here would still compile but bind the wrong views to the fields.
      return new FragmentContactUsBinding((LinearLayout) rootView, emailMemberServices,
          icMemberServices, icSendFeedback, sendFeedback, textView10, textView2, textView3, textView9);
    }
    // Only reachable through a break, so id names the first absent view in lookup order. A later
    // missing view is reported only once this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
