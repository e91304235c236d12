/*
 * Gives typed access to the five views of the active emergencies layout, so callers need no
 * repeated id lookups. Both inflate overloads inflate active_emergencies_fragment and pass its
 * root to bind. bind finds each child by id in a fixed order and builds the instance only when all
 * five exist. The first absent id aborts with a NullPointerException naming it, and getRoot
 * returns the same FrameLayout that bind received.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;

public final class ActiveEmergenciesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final AppCompatImageView noDataLogo;

  @NonNull
  public final AppCompatTextView noEmergencyTextView;

  @NonNull
  public final AppCompatTextView relaxTextView;

  private ActiveEmergenciesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView dataRecyclerView, @NonNull ConstraintLayout noDataLayout,
      @NonNull AppCompatImageView noDataLogo, @NonNull AppCompatTextView noEmergencyTextView,
      @NonNull AppCompatTextView relaxTextView) {
    this.rootView = rootView;
    this.dataRecyclerView = dataRecyclerView;
    this.noDataLayout = noDataLayout;
    this.noDataLogo = noDataLogo;
    this.noEmergencyTextView = noEmergencyTextView;
    this.relaxTextView = relaxTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveEmergenciesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveEmergenciesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, which bind
    // requires; attaching is done by hand afterwards, and with attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.active_emergencies_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveEmergenciesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed; full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.dataRecyclerView;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      ConstraintLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.noDataLogo;
      AppCompatImageView noDataLogo = ViewBindings.findChildViewById(rootView, id);
      if (noDataLogo == null) {
        break missingId;
      }

      id = R.id.noEmergencyTextView;
      AppCompatTextView noEmergencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (noEmergencyTextView == null) {
        break missingId;
      }

      id = R.id.relaxTextView;
      AppCompatTextView relaxTextView = ViewBindings.findChildViewById(rootView, id);
      if (relaxTextView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout; otherwise ClassCastException is
      // thrown even when every child was found.
      return new ActiveEmergenciesFragmentBinding((FrameLayout) rootView, dataRecyclerView,
          noDataLayout, noDataLogo, noEmergencyTextView, relaxTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
