/*
 * Holds direct references to the views of the detail_item_row layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id in a fixed order and either returns a holder with all eight views or throws,
 * naming the first id it could not find.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DetailItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataLinearLayout;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final RelativeLayout roundRelativeLayout;

  @NonNull
  public final CircleImageView statusDotView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DetailItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataLinearLayout, @NonNull ImageView icArrow,
      @NonNull ImageView iconImageView, @NonNull RelativeLayout mainRelativeLayout,
      @NonNull RelativeLayout roundRelativeLayout, @NonNull CircleImageView statusDotView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dataLinearLayout = dataLinearLayout;
    this.icArrow = icArrow;
    this.iconImageView = iconImageView;
    this.mainRelativeLayout = mainRelativeLayout;
    this.roundRelativeLayout = roundRelativeLayout;
    this.statusDotView = statusDotView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so the inflater can build the root's layout params
    // from it, while attaching is left to the check below. When attachToParent is true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.detail_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out of this block and skips the rest. For example, if ic_arrow
    // is absent, the block ends with id equal to R.id.ic_arrow and the message names that
    // resource; iconImageView and the later views are never looked up.
    missingId: {
      id = R.id.dataLinearLayout;
      LinearLayout dataLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLinearLayout == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.main_relative_layout;
      RelativeLayout mainRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRelativeLayout == null) {
        break missingId;
      }

      id = R.id.roundRelativeLayout;
      RelativeLayout roundRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundRelativeLayout == null) {
        break missingId;
      }

      id = R.id.status_dot_view;
      CircleImageView statusDotView = ViewBindings.findChildViewById(rootView, id);
      if (statusDotView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; another root type fails here with a
      // ClassCastException, not the missing-view error.
      return new DetailItemRowBinding((ConstraintLayout) rootView, dataLinearLayout, icArrow,
          iconImageView, mainRelativeLayout, roundRelativeLayout, statusDotView, subtitleTextView,
          titleTextView);
    }
    // Reached only through a break; getResourceName gives the full resource name of that id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
