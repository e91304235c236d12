/*
 * Binds the main_fragment layout: two buttons, a MapView and an included banner, whose views are
 * wrapped in a nested AlertBannerLayoutBinding. inflate creates the tree and hands its root to
 * bind. bind resolves the children by id in declaration order and stops at the first one that is
 * absent, throwing with that id's resource name. The nested banner binding is built during the
 * same pass, so the banner is fully bound before the map view is looked up.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;
import com.google.android.gms.maps.MapView;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activeSosCallBtn;

  @NonNull
  public final Button callLocalEmergencyBtn;

  /**
   * Holds the included banner as its own binding rather than a raw view; the banner's root is
   * reached through that binding's getRoot.
   */
  @NonNull
  public final AlertBannerLayoutBinding emergenciesBanner;

  /**
   * Nothing in this class forwards lifecycle calls to the MapView, so the holder of this binding
   * has to.
   */
  @NonNull
  public final MapView mapFragment;

  private MainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activeSosCallBtn, @NonNull Button callLocalEmergencyBtn,
      @NonNull AlertBannerLayoutBinding emergenciesBanner, @NonNull MapView mapFragment) {
    this.rootView = rootView;
    this.activeSosCallBtn = activeSosCallBtn;
    this.callLocalEmergencyBtn = callLocalEmergencyBtn;
    this.emergenciesBanner = emergenciesBanner;
    this.mapFragment = mapFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, so the returned view is the
    // layout root and not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.active_sos_call_btn;
      Button activeSosCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeSosCallBtn == null) {
        break missingId;
      }

      id = R.id.call_local_emergency_btn;
      Button callLocalEmergencyBtn = ViewBindings.findChildViewById(rootView, id);
      if (callLocalEmergencyBtn == null) {
        break missingId;
      }

      id = R.id.emergenciesBanner;
      View emergenciesBanner = ViewBindings.findChildViewById(rootView, id);
      if (emergenciesBanner == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates directly and skips the missingId exit
      // below.
      AlertBannerLayoutBinding binding_emergenciesBanner = AlertBannerLayoutBinding.bind(emergenciesBanner);

      id = R.id.mapFragment;
      MapView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      return new MainFragmentBinding((ConstraintLayout) rootView, activeSosCallBtn,
          callLocalEmergencyBtn, binding_emergenciesBanner, mapFragment);
    }
    // This line is reached only through a break, so id still names the first failed lookup. A
    // layout without the map, for example, gives a message ending in ":id/mapFragment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
