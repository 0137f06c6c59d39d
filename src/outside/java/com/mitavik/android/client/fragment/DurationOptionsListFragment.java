/*
 * Shows a list of duration options in a bottom sheet, reports the tapped option to a listener,
 * then closes the sheet. The options arrive serialized in the arguments bundle from newInstance
 * and are read back in onCreateView. onViewCreated binds the views, wraps the options in an
 * adapter and wires up the click handler. The listener is set by newInstance or, if still unset,
 * by onAttach.
 */
package com.mitavik.android.client.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavik.android.client.R;
import com.mitavik.android.client.adapter.DurationOptionsSelectionAdapter;
import com.mitavik.android.client.model.DurationOptionsSelection;

import java.util.ArrayList;

public class DurationOptionsListFragment extends BottomSheetDialogFragment {

  /**
   * newInstance stores the options list under this key, and onCreateView reads it back from it.
   */
  public static final String EXTRA_DURATION_OPTIONS = "extra_duration_options";
  /**
   * Held per instance and not saved; after the sheet is recreated it is taken from the parent
   * fragment or activity when either implements the interface.
   */
  private OnDurationSelectedListener listener;

  /**
   * ButterKnife binds this field in onViewCreated, and it is null before that call.
   */
  @BindView(R.id.listview)
  ListView listView;

  /**
   * Filled in onCreateView, and item clicks index into it, so it must line up with the adapter's
   * rows.
   */
  private ArrayList<DurationOptionsSelection> options;

  public DurationOptionsListFragment() {
  }

  /**
   * The options list travels in the arguments bundle; the listener cannot, so it is stored in an
   * instance field instead.
   */
  public static DurationOptionsListFragment newInstance(
      ArrayList<DurationOptionsSelection> optionsSelections, OnDurationSelectedListener listener) {
    DurationOptionsListFragment fragment = new DurationOptionsListFragment();
    Bundle args = new Bundle();
    // The list and its elements must be serializable for the bundle to be saved and restored.
    args.putSerializable(EXTRA_DURATION_OPTIONS, optionsSelections);
    fragment.listener = listener;
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The listener is only filled here when newInstance did not set one, so a listener passed
    // directly wins over the parent fragment and the context.
    if (listener == null) {
      // The parent fragment is checked first, so if both it and the activity implement the
      // interface, the parent gets the selection.
      if (getParentFragment() instanceof OnDurationSelectedListener) {
        listener = (OnDurationSelectedListener) getParentFragment();
      } else if (context instanceof OnDurationSelectedListener) {
        listener = (OnDurationSelectedListener) context;
      }
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    if (getArguments() != null) {
      options = (ArrayList<DurationOptionsSelection>) getArguments().getSerializable(
          EXTRA_DURATION_OPTIONS);
    }

    View view = inflater.inflate(R.layout.durations_bottom_sheet_dialog, container, false);
    return view;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This must run before listView is used below, since the binding is what sets that field.
    ButterKnife.bind(this, view);

    DurationOptionsSelectionAdapter adapter =
        new DurationOptionsSelectionAdapter(getActivity(), android.R.layout.simple_list_item_2,
            options);
    adapter.setIncludeExpiration(true);
    listView.setAdapter(adapter);

    listView.setOnItemClickListener(
        (parent, view1, position, id) -> {

          // The clicked position maps straight into options because the adapter was built from
          // that same list.
          DurationOptionsSelection selection = options.get(position);
          // With no listener the tap still dismisses the sheet, but the selection goes nowhere.
          if (listener != null) {
            listener.onDurationSelected(selection, position);
          }
          dismiss();
        });
  }

  //Interface to handle data returned from the dialog fragment
  public interface OnDurationSelectedListener {
    /**
     * Receives the chosen option and its position, for example index 2 when the third row is
     * tapped.
     */
    void onDurationSelected(DurationOptionsSelection selection, int selectedOptionIndex);
  }
}
