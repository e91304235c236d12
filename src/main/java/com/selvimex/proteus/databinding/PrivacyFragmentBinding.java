/*
 * Holds the views of privacy_fragment: an ExpandableListView, a FrameLayout container, and accept
 * and decline buttons under a ConstraintLayout root. inflate builds the tree and passes its root
 * to bind. bind resolves the container, list, accept button and decline button in that order and
 * returns the holder only if all exist. Otherwise it throws naming the first missing id.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;

public final class PrivacyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnsLayout;

  /**
   * Only the list reference is held; no adapter is attached here.
   */
  @NonNull
  public final ExpandableListView expandedMenu;

  @NonNull
  public final Button snackAcceptBtn;

  @NonNull
  public final Button snackDeclineBtn;

  private PrivacyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnsLayout, @NonNull ExpandableListView expandedMenu,
      @NonNull Button snackAcceptBtn, @NonNull Button snackDeclineBtn) {
    this.rootView = rootView;
    this.btnsLayout = btnsLayout;
    this.expandedMenu = expandedMenu;
    this.snackAcceptBtn = snackAcceptBtn;
    this.snackDeclineBtn = snackDeclineBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but is not attached to, so bind receives the layout root.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.privacy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // The same btns_layout and snack button ids are used by the participant and medcon bindings.
      // A layout that drops one still compiles against R.id but throws here.
      id = R.id.btns_layout;
      FrameLayout btnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.expanded_menu;
      ExpandableListView expandedMenu = ViewBindings.findChildViewById(rootView, id);
      if (expandedMenu == null) {
        break missingId;
      }

      id = R.id.snack_accept_btn;
      Button snackAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (snackAcceptBtn == null) {
        break missingId;
      }

      id = R.id.snack_decline_btn;
      Button snackDeclineBtn = ViewBindings.findChildViewById(rootView, id);
      if (snackDeclineBtn == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws.
      return new PrivacyFragmentBinding((ConstraintLayout) rootView, btnsLayout, expandedMenu,
          snackAcceptBtn, snackDeclineBtn);
    }
    // id names the lookup that broke out. For example, a missing expanded_menu gives a message
    // ending in ":id/expanded_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
