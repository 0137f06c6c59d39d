/*
 * Binds the search screen layout. Under a CoordinatorLayout root it finds an AppBarLayout, a
 * ParkSearchBar, a LinearLayout with two TextViews, a ProgressBar and a RecyclerView, and keeps
 * each one in a final field. inflate builds the view tree and hands it to bind. bind either
 * returns a complete binding or throws for the first view it cannot find.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mitavik.android.client.R;
import com.mitavik.android.client.views.ParkSearchBar;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ParkSearchBar parkSearchBar;

  @NonNull
  public final LinearLayout searchNoParkingFound;

  @NonNull
  public final TextView searchNoParkingFoundMessage;

  @NonNull
  public final TextView searchNoParkingFoundTitle;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final RecyclerView searchRecycler;

  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ParkSearchBar parkSearchBar,
      @NonNull LinearLayout searchNoParkingFound, @NonNull TextView searchNoParkingFoundMessage,
      @NonNull TextView searchNoParkingFoundTitle, @NonNull ProgressBar searchProgressBar,
      @NonNull RecyclerView searchRecycler) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.parkSearchBar = parkSearchBar;
    this.searchNoParkingFound = searchNoParkingFound;
    this.searchNoParkingFoundMessage = searchNoParkingFoundMessage;
    this.searchNoParkingFoundTitle = searchNoParkingFoundTitle;
    this.searchProgressBar = searchProgressBar;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout parameters without attaching the view. Only the addView call below adds
    // it, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it naming the missing view.
    int id;
    // Each lookup stores its ID in id, calls findViewById and breaks out of this block on null, so
    // the later lookups are skipped. For example, if appBarLayout2 and park_search_bar are found
    // but search_no_parking_found is absent, the block exits with id set to that ID and the
    // exception below names it.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = rootView.findViewById(R.id.appBarLayout2);
      if (appBarLayout2 == null) {
        break missingId;
      }

      // Some IDs come from net.cytenix.parkmobilev2.R and others from the client R; each lookup
      // must use the same class the layout defines it in, or it finds nothing.
      id = net.cytenix.parkmobilev2.R.id.park_search_bar;
      ParkSearchBar parkSearchBar = rootView.findViewById(net.cytenix.parkmobilev2.R.id.park_search_bar);
      if (parkSearchBar == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.search_no_parking_found;
      LinearLayout searchNoParkingFound = rootView.findViewById(net.cytenix.parkmobilev2.R.id.search_no_parking_found);
      if (searchNoParkingFound == null) {
        break missingId;
      }

      // These two TextViews are looked up through the client R, unlike search_no_parking_found,
      // which is looked up just before them.
      id = R.id.search_no_parking_found_message;
      TextView searchNoParkingFoundMessage = rootView.findViewById(R.id.search_no_parking_found_message);
      if (searchNoParkingFoundMessage == null) {
        break missingId;
      }

      id = R.id.search_no_parking_found_title;
      TextView searchNoParkingFoundTitle = rootView.findViewById(R.id.search_no_parking_found_title);
      if (searchNoParkingFoundTitle == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.search_progress_bar;
      ProgressBar searchProgressBar = rootView.findViewById(net.cytenix.parkmobilev2.R.id.search_progress_bar);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.search_recycler;
      RecyclerView searchRecycler = rootView.findViewById(net.cytenix.parkmobilev2.R.id.search_recycler);
      if (searchRecycler == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, appBarLayout2, parkSearchBar,
          searchNoParkingFound, searchNoParkingFoundMessage, searchNoParkingFoundTitle,
          searchProgressBar, searchRecycler);
    }
    // getResourceName gives the full resource name of the recorded ID. The NullPointerException
    // carries that name, so the failure identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
