/*
 * Binds the embassy details layout: a title text view, a LinearLayout, and four rows that are each
 * wrapped in their own DetailItemRowBinding. bind walks the six ids in a fixed order. Each row is
 * bound as soon as it is found, so the row binding's own checks run before the next lookup. A
 * binding is returned only after every step succeeds; otherwise the first missing id is reported
 * in a NullPointerException.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;

/**
 * A [ViewBinding][androidx.viewbinding.ViewBinding] for the [R.layout.fragment_embassy_details].
 */
public final class FragmentEmbassyDetailsBinding implements ViewBinding {
  /**
   * The bind argument cast to ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A direct child view.
   */
  @NonNull
  public final DetailItemRowBinding emailRow;

  /**
   * A direct child view.
   */
  @NonNull
  public final LinearLayout embassyLl;

  /**
   * A direct child view.
   */
  @NonNull
  public final DetailItemRowBinding leaderRow;

  /**
   * A direct child view.
   */
  @NonNull
  public final DetailItemRowBinding postalRow;

  /**
   * A direct child view.
   */
  @NonNull
  public final DetailItemRowBinding telephoneRow;

  /**
   * A direct child view.
   */
  @NonNull
  public final AppCompatTextView titleTV;

  private FragmentEmbassyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailItemRowBinding emailRow, @NonNull LinearLayout embassyLl,
      @NonNull DetailItemRowBinding leaderRow, @NonNull DetailItemRowBinding postalRow,
      @NonNull DetailItemRowBinding telephoneRow, @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.emailRow = emailRow;
    this.embassyLl = embassyLl;
    this.leaderRow = leaderRow;
    this.postalRow = postalRow;
    this.telephoneRow = telephoneRow;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmbassyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmbassyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only shapes layout params. The addView below performs any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_embassy_details, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmbassyDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emailRow;
      // Looked up as a plain View because only DetailItemRowBinding.bind knows the row's inner
      // structure.
      View emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }
      // Bound right after it is found. A failure inside the row therefore stops bind before
      // embassy_ll and the later views are looked up.
      DetailItemRowBinding binding_emailRow = DetailItemRowBinding.bind(emailRow);

      id = R.id.embassy_ll;
      LinearLayout embassyLl = ViewBindings.findChildViewById(rootView, id);
      if (embassyLl == null) {
        break missingId;
      }

      id = R.id.leaderRow;
      View leaderRow = ViewBindings.findChildViewById(rootView, id);
      if (leaderRow == null) {
        break missingId;
      }
      DetailItemRowBinding binding_leaderRow = DetailItemRowBinding.bind(leaderRow);

      id = R.id.postalRow;
      View postalRow = ViewBindings.findChildViewById(rootView, id);
      if (postalRow == null) {
        break missingId;
      }
      DetailItemRowBinding binding_postalRow = DetailItemRowBinding.bind(postalRow);

      id = R.id.telephoneRow;
      View telephoneRow = ViewBindings.findChildViewById(rootView, id);
      if (telephoneRow == null) {
        break missingId;
      }
      DetailItemRowBinding binding_telephoneRow = DetailItemRowBinding.bind(telephoneRow);

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Receives the row bindings, not the raw row views, in the constructor's parameter order.
      return new FragmentEmbassyDetailsBinding((ConstraintLayout) rootView, binding_emailRow,
          embassyLl, binding_leaderRow, binding_postalRow, binding_telephoneRow, titleTV);
    }
    // Reached only via a break. The resource name of the last assigned id identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
