/*
 * Binds the embassy list layout, whose ConstraintLayout root holds a ProgressBar, a RecyclerView
 * and a TextView. inflate creates the layout and passes it to bind. bind finds each child by id
 * and returns a binding only when all three exist; otherwise it throws, naming the first id it
 * could not find.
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

/**
 * A [ViewBinding][androidx.viewbinding.ViewBinding] for the [R.layout.fragment_country_embassy_list].
 */
public final class FragmentCountryEmbassyListBinding implements ViewBinding {
  /**
   * The bind argument cast to ConstraintLayout; any other root type makes that cast throw.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A direct child view.
   */
  @NonNull
  public final ProgressBar embassiesListPb;

  /**
   * A direct child view.
   */
  @NonNull
  public final RecyclerView embassyList;

  /**
   * A direct child view.
   */
  @NonNull
  public final TextView noEmbassy;

  private FragmentCountryEmbassyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar embassiesListPb, @NonNull RecyclerView embassyList,
      @NonNull TextView noEmbassy) {
    this.rootView = rootView;
    this.embassiesListPb = embassiesListPb;
    this.embassyList = embassyList;
    this.noEmbassy = noEmbassy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryEmbassyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryEmbassyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. Attaching happens in the next step, so
    // the result is the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_country_embassy_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryEmbassyListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run progress bar, then list, then the no-embassy text. Because id is assigned before
    // each search, after a break it identifies exactly which view was missing.
    missingId: {
      id = R.id.embassies_list_pb;
      ProgressBar embassiesListPb = ViewBindings.findChildViewById(rootView, id);
      if (embassiesListPb == null) {
        break missingId;
      }

      id = R.id.embassy_list;
      RecyclerView embassyList = ViewBindings.findChildViewById(rootView, id);
      if (embassyList == null) {
        break missingId;
      }

      id = R.id.no_embassy;
      TextView noEmbassy = ViewBindings.findChildViewById(rootView, id);
      if (noEmbassy == null) {
        break missingId;
      }

      return new FragmentCountryEmbassyListBinding((ConstraintLayout) rootView, embassiesListPb,
          embassyList, noEmbassy);
    }
    // Uses the id's resource name rather than its number, so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
