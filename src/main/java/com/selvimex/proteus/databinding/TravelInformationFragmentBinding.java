/*
 * Binds the travel_information_fragment layout: a ConstraintLayout root with a ProgressBar, a
 * TextView and a RecyclerView. bind finds the three children in that order and either builds the
 * instance or throws for the first missing one. Both inflate overloads route through bind, so a
 * returned instance always holds all three views.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;

public final class TravelInformationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar countriesListPb;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView list;

  private TravelInformationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar countriesListPb, @NonNull TextView emptyView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.countriesListPb = countriesListPb;
    this.emptyView = emptyView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelInformationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, id still holds the lookup that returned null, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.countries_list_pb;
      ProgressBar countriesListPb = ViewBindings.findChildViewById(rootView, id);
      if (countriesListPb == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The list is checked last, so a missing countries_list_pb or empty_view is reported ahead
      // of it.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException,
      // even when all three children were found.
      return new TravelInformationFragmentBinding((ConstraintLayout) rootView, countriesListPb,
          emptyView, list);
    }
    // Example message: "Missing required view with ID: com.selvimex.proteus:id/empty_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
