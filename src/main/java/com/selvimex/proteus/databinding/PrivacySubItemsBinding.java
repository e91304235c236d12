/*
 * Holds typed references to the views of the privacy_sub_items layout: a LinearLayoutCompat root
 * with a text view and an expandable list. Both inflate overloads end in bind. bind checks every
 * required child before the private constructor runs, so a returned instance never holds a null
 * view.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;

public final class PrivacySubItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final ExpandableListView expandedSubMenu;

  private PrivacySubItemsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contentTextView, @NonNull ExpandableListView expandedSubMenu) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.expandedSubMenu = expandedSubMenu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySubItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySubItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the view
    // is attached by hand below; attachToParent set true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.privacy_sub_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySubItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed, so the code after the
    // block can name that view; the return inside is the only normal exit.
    missingId: {
      id = R.id.contentTextView;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.expanded_sub_menu;
      ExpandableListView expandedSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (expandedSubMenu == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new PrivacySubItemsBinding((LinearLayoutCompat) rootView, contentTextView,
          expandedSubMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
