/*
 * Connects the bottom sheet's three buttons to its fields and click handlers, and later undoes
 * that. The constructor looks up each view in source, casts it to Button and stores it on the
 * target. It also keeps its own reference to each view so unbind can remove the click listener.
 * unbind clears the target's fields and these references, and it may run only once per binding.
 */
package com.mitavik.android.client.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavik.android.client.R;

public class ActiveReservationBottomDialogFragment_ViewBinding implements Unbinder {
  private ActiveReservationBottomDialogFragment target;

  private View viewReservation;

  private View viewMakeNewReservation;

  private View viewCancel;

  @UiThread
  public ActiveReservationBottomDialogFragment_ViewBinding(
      final ActiveReservationBottomDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description string passed to the lookup and the cast names the field and method
    // involved, so any lookup error identifies them. The layout ids and field types must match.
    view = Utils.findRequiredView(source, R.id.view_reservation,
        "field 'viewReservation' and method 'newReservation'");
    target.viewReservation = Utils.castView(view, R.id.view_reservation, "field 'viewReservation'",
        Button.class);
    viewReservation = view;
    // The listener forwards each click to the target's handler. The same steps of lookup, cast,
    // store and listener repeat for the other two buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newReservation();
      }
    });
    view = Utils.findRequiredView(source, R.id.make_new_reservation,
        "field 'makeNewReservation' and method 'makeNewReservation'");
    target.makeNewReservation =
        Utils.castView(view, R.id.make_new_reservation, "field 'makeNewReservation'", Button.class);
    viewMakeNewReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeNewReservation();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancelDialog'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second call hits the
    // check above and throws instead of touching views that are already cleared.
    ActiveReservationBottomDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewReservation = null;
    target.makeNewReservation = null;
    target.cancel = null;

    // Removing the listeners drops the anonymous classes, which hold the target, from the views.
    viewReservation.setOnClickListener(null);
    viewReservation = null;
    viewMakeNewReservation.setOnClickListener(null);
    viewMakeNewReservation = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
