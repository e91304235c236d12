/*
 * Binds the main activity layout: an app bar, a toolbar, a banner container, two included banners
 * and the navigation host container. bind resolves six ids in order, wrapping the two included
 * banner roots in their own bindings via GpsBannerLayoutBinding.bind and
 * InternetBannerLayoutBinding.bind. It throws a NullPointerException naming the first id not
 * found. Both inflate overloads inflate activity_main unattached and then call bind, so getRoot
 * returns the CoordinatorLayout itself.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the included GPS
   * banner.
   */
  @NonNull
  public final GpsBannerLayoutBinding gpsBannerLayout;

  @NonNull
  public final InternetBannerLayoutBinding internetBannerLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bannerLayout,
      @NonNull GpsBannerLayoutBinding gpsBannerLayout,
      @NonNull InternetBannerLayoutBinding internetBannerLayout,
      @NonNull FragmentContainerView navHostFragment, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerLayout = bannerLayout;
    this.gpsBannerLayout = gpsBannerLayout;
    this.internetBannerLayout = internetBannerLayout;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the CoordinatorLayout that bind expects;
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // These two ids come from the com.selvimex.soscall R class, not this package's R, so the
      // included banners must be declared under that resource namespace.
      id = com.selvimex.soscall.R.id.gpsBannerLayout;
      // The included banner is fetched as a plain View and handed to GpsBannerLayoutBinding.bind
      // before the remaining ids are checked, so any exception from that call surfaces first.
      View gpsBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsBannerLayout == null) {
        break missingId;
      }
      GpsBannerLayoutBinding binding_gpsBannerLayout = GpsBannerLayoutBinding.bind(gpsBannerLayout);

      id = com.selvimex.soscall.R.id.internetBannerLayout;
      View internetBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetBannerLayout == null) {
        break missingId;
      }
      InternetBannerLayoutBinding binding_internetBannerLayout = InternetBannerLayoutBinding.bind(internetBannerLayout);

      // The resource id is nav_host_fragment while the field is navHostFragment; renaming the id
      // in the layout means changing this line too.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView must be a CoordinatorLayout or the
      // cast throws ClassCastException.
      return new ActivityMainBinding((CoordinatorLayout) rootView, appBarLayout, bannerLayout,
          binding_gpsBannerLayout, binding_internetBannerLayout, navHostFragment, toolbar);
    }
    // Turns whichever id failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
