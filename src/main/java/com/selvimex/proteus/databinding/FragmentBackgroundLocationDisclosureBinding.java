/*
 * Holds typed references to the views of the background location disclosure layout: a root
 * ConstraintLayout with two image views, three text views and a MaterialButton. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and stops at the first
 * one that is absent. A binding is built only when all six views are found, so every public field
 * is non-null once an instance exists. Callers use getRoot as the content view and the fields to
 * reach the children.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;
import com.google.android.material.button.MaterialButton;

/**
 * A [ViewBinding][androidx.viewbinding.ViewBinding] for the [R.layout.fragment_background_location_disclosure].
 */
public final class FragmentBackgroundLocationDisclosureBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the view it receives to ConstraintLayout, so a
   * layout with another top element fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A direct child view.
   */
  @NonNull
  public final AppCompatImageView gpsIco;

  /**
   * A direct child view.
   */
  @NonNull
  public final AppCompatTextView inOrderToSeeTheMapTextView;

  /**
   * A direct child view.
   */
  @NonNull
  public final AppCompatImageView mapIco;

  /**
   * A direct child view.
   */
  @NonNull
  public final MaterialButton turnOnButton;

  /**
   * A direct child view.
   */
  @NonNull
  public final AppCompatTextView useLocationDescriptionTextView;

  /**
   * A direct child view.
   */
  @NonNull
  public final AppCompatTextView useLocationTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentBackgroundLocationDisclosureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gpsIco, @NonNull AppCompatTextView inOrderToSeeTheMapTextView,
      @NonNull AppCompatImageView mapIco, @NonNull MaterialButton turnOnButton,
      @NonNull AppCompatTextView useLocationDescriptionTextView,
      @NonNull AppCompatTextView useLocationTextView) {
    this.rootView = rootView;
    this.gpsIco = gpsIco;
    this.inOrderToSeeTheMapTextView = inOrderToSeeTheMapTextView;
    this.mapIco = mapIco;
    this.turnOnButton = turnOnButton;
    this.useLocationDescriptionTextView = useLocationDescriptionTextView;
    this.useLocationTextView = useLocationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundLocationDisclosureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundLocationDisclosureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent only supplies
    // layout params here, and the view is added below, so the returned root is always the layout's
    // own top view.
    View root = inflater.inflate(R.layout.fragment_background_location_disclosure, parent, false);
    // parent is nullable, but it must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundLocationDisclosureBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // naming the first missing view. For example, if mapIco is absent, the first two lookups pass
    // and id holds R.id.mapIco.
    missingId: {
      id = R.id.gpsIco;
      AppCompatImageView gpsIco = ViewBindings.findChildViewById(rootView, id);
      if (gpsIco == null) {
        break missingId;
      }

      id = R.id.inOrderToSeeTheMapTextView;
      AppCompatTextView inOrderToSeeTheMapTextView = ViewBindings.findChildViewById(rootView, id);
      if (inOrderToSeeTheMapTextView == null) {
        break missingId;
      }

      id = R.id.mapIco;
      AppCompatImageView mapIco = ViewBindings.findChildViewById(rootView, id);
      if (mapIco == null) {
        break missingId;
      }

      id = R.id.turnOnButton;
      MaterialButton turnOnButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnButton == null) {
        break missingId;
      }

      id = R.id.useLocationDescriptionTextView;
      AppCompatTextView useLocationDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (useLocationDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.useLocationTextView;
      AppCompatTextView useLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (useLocationTextView == null) {
        break missingId;
      }

      return new FragmentBackgroundLocationDisclosureBinding((ConstraintLayout) rootView, gpsIco,
          inOrderToSeeTheMapTextView, mapIco, turnOnButton, useLocationDescriptionTextView,
          useLocationTextView);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
