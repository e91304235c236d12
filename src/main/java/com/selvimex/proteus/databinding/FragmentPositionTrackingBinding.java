/*
 * Binds the position tracking layout: a Google Maps MapView, an included protectee information
 * layout wrapped in its own binding, and a MaterialButton, under a ConstraintLayout root. inflate
 * creates the view tree and passes it to bind. bind checks the three ids in order and returns a
 * binding only if all of them resolve. Otherwise it throws, naming the first missing id.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

/**
 * A [ViewBinding][androidx.viewbinding.ViewBinding] for the [R.layout.fragment_position_tracking].
 */
public final class FragmentPositionTrackingBinding implements ViewBinding {
  /**
   * The bind argument cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A direct child view.
   */
  @NonNull
  public final MapView mapFragment;

  /**
   * A direct child view.
   */
  @NonNull
  public final ProtecteeInformationLayoutBinding protecteeInformationData;

  /**
   * A direct child view.
   */
  @NonNull
  public final MaterialButton submitButton;

  private FragmentPositionTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapFragment, @NonNull ProtecteeInformationLayoutBinding protecteeInformationData,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.mapFragment = mapFragment;
    this.protecteeInformationData = protecteeInformationData;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root. Attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.fragment_position_tracking, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionTrackingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapFragment;
      MapView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.protecteeInformationData;
      // Found as a plain View and then passed to ProtecteeInformationLayoutBinding.bind. That call
      // runs before submitButton is looked up, so a problem inside the included layout surfaces
      // first.
      View protecteeInformationData = ViewBindings.findChildViewById(rootView, id);
      if (protecteeInformationData == null) {
        break missingId;
      }
      ProtecteeInformationLayoutBinding binding_protecteeInformationData = ProtecteeInformationLayoutBinding.bind(protecteeInformationData);

      // id is overwritten here, so a break below reports submitButton, not an earlier view.
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new FragmentPositionTrackingBinding((ConstraintLayout) rootView, mapFragment,
          binding_protecteeInformationData, submitButton);
    }
    // Names the missing view by resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
