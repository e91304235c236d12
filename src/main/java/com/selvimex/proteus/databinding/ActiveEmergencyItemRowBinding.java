/*
 * Gives typed access to the seven views of one active emergency row: the arrow, icon and separator
 * images and four text views. Both inflate overloads inflate active_emergency_item_row and pass
 * its root to bind. bind resolves each child by id in alphabetical field order and constructs the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id; the bound root must be a ConstraintLayout, which getRoot returns.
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

public final class ActiveEmergencyItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alertArrow;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatTextView portionNumberTextView;

  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ActiveEmergencyItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alertArrow, @NonNull AppCompatImageView alertIcon,
      @NonNull AppCompatTextView dateView, @NonNull AppCompatTextView portionNumberTextView,
      @NonNull AppCompatImageView separator, @NonNull AppCompatTextView subtitleTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.alertArrow = alertArrow;
    this.alertIcon = alertIcon;
    this.dateView = dateView;
    this.portionNumberTextView = portionNumberTextView;
    this.separator = separator;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveEmergencyItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and its root layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveEmergencyItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the row's own ConstraintLayout; when attachToParent is
    // true it is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.active_emergency_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveEmergencyItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block at the first null, leaving id set to the failing id for the
    // message below; for example, a row lacking separator fails after five lookups, before
    // subtitleTextView and titleTextView are checked.
    missingId: {
      id = R.id.alertArrow;
      AppCompatImageView alertArrow = ViewBindings.findChildViewById(rootView, id);
      if (alertArrow == null) {
        break missingId;
      }

      id = R.id.alertIcon;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.dateView;
      AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.portionNumberTextView;
      AppCompatTextView portionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (portionNumberTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActiveEmergencyItemRowBinding((ConstraintLayout) rootView, alertArrow, alertIcon,
          dateView, portionNumberTextView, separator, subtitleTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
