/*
 * Connects the dialog fragment's two view fields to views found by id in the inflated layout,
 * throwing if either view is missing or has the wrong type. unbind clears both fields and drops
 * the target, so calling unbind a second time throws IllegalStateException.
 */
package com.mitavik.android.client.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavik.android.client.R;

public class BMWLicensePlateSelectDialogFragment_ViewBinding implements Unbinder {
  private BMWLicensePlateSelectDialogFragment target;

  @UiThread
  public BMWLicensePlateSelectDialogFragment_ViewBinding(BMWLicensePlateSelectDialogFragment target,
      View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.mitavik_vehicle_list, "field 'list'", ListView.class);
    target.bmwVehicleTitleText = Utils.findRequiredViewAsType(source, R.id.bmw_select_vehicle_text, "field 'bmwVehicleTitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    BMWLicensePlateSelectDialogFragment target = this.target;
    // The target is cleared on the first unbind, which is what makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.bmwVehicleTitleText = null;
  }
}
