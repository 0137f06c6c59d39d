/*
 * Bottom sheet with view-reservation, make-new-reservation and cancel buttons for one item.
 * newInstance stores the given index in the fragment arguments and the callback in a static field.
 * onViewCreated reads the index back into zoneId and binds the buttons. The two reservation
 * buttons pass zoneId to the callback, and cancel dismisses the sheet.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavik.android.client.R;

public class ActiveReservationBottomDialogFragment extends BottomSheetDialogFragment {

  /**
   * This field is static, so every instance shares it: the latest newInstance call replaces it,
   * and onDestroy of any instance clears it for all of them.
   */
  private static OnOptionsClickListener listener;
  private static final String EXTRA_MAP_ITEM = "extra_map_item";
  @BindView(R.id.view_reservation) Button viewReservation;
  @BindView(R.id.make_new_reservation) Button makeNewReservation;
  @BindView(R.id.cancel) Button cancel;
  private int zoneId;

  /**
   * Create the sheet only through this method, because onViewCreated reads the argument bundle set
   * here and would fail if there were none.
   */
  public static ActiveReservationBottomDialogFragment newInstance(int mapItemIndex,
      OnOptionsClickListener onOptionsClickListener) {
    listener = onOptionsClickListener;
    Bundle bundle = new Bundle();
    bundle.putInt(EXTRA_MAP_ITEM, mapItemIndex);
    ActiveReservationBottomDialogFragment fragment =
        new ActiveReservationBottomDialogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.custom_active_reservation_bottom_sheet, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Read from the arguments rather than stored in newInstance, because arguments survive when
    // the fragment is recreated.
    zoneId = getArguments().getInt(EXTRA_MAP_ITEM);
    ButterKnife.bind(this, view);
  }

  @Override
  public void onDestroy() {
    // After this point, clicks reach no callback until newInstance sets a new one.
    listener = null;
    super.onDestroy();
  }

  @OnClick(R.id.view_reservation) public void newReservation() {
    // Does nothing if no listener is set.
    if (listener == null) return;
    listener.OnViewReservationClickListener(zoneId);
  }

  @OnClick(R.id.make_new_reservation) public void makeNewReservation() {
    if (listener == null) return;
    listener.OnBookReservationClickListener(zoneId);
  }

  @OnClick(R.id.cancel) public void cancelDialog() {
    dismiss();
  }

  public interface OnOptionsClickListener {
    void OnViewReservationClickListener(int zoneId);

    void OnBookReservationClickListener(int zoneId);
  }
}
