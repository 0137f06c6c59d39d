/*
 * Binds the item_debugflag layout, a ConstraintLayout root holding a Switch and a TextView for a
 * flag's name, to typed fields. The inflate overloads inflate the root unattached, attach it on
 * request, and call bind. bind resolves switch_flag, then textview_flag_name, and throws on the
 * first one that is absent.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class ItemDebugflagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch switchFlag;

  @NonNull
  public final TextView textviewFlagName;

  private ItemDebugflagBinding(@NonNull ConstraintLayout rootView, @NonNull Switch switchFlag,
      @NonNull TextView textviewFlagName) {
    this.rootView = rootView;
    this.switchFlag = switchFlag;
    this.textviewFlagName = textviewFlagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugflagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugflagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attachment is done only in the branch below,
    // which dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_debugflag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugflagBinding bind(@NonNull View rootView) {
    // id is set to the first required view that was not found.
    int id;
    missingId: {
      Switch switchFlag = rootView.findViewById(R.id.switch_flag);
      if (switchFlag == null) {
        id = R.id.switch_flag;
        break missingId;
      }

      // Looked up only after the switch was found. If both views are missing, the error names
      // switch_flag, because that check breaks out first.
      TextView textviewFlagName = rootView.findViewById(R.id.textview_flag_name);
      if (textviewFlagName == null) {
        id = R.id.textview_flag_name;
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemDebugflagBinding((ConstraintLayout) rootView, switchFlag, textviewFlagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
