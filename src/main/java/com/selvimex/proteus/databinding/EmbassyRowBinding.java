/*
 * Holds references to the four child views of the embassy_row layout: a nested LinearLayout and
 * three text views under a LinearLayout root. Both inflate overloads feed the new tree into bind.
 * bind checks each view in declaration order and throws, naming the first one it cannot find.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;

public final class EmbassyRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout embassyLinearLayout;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final TextView letterTV;

  @NonNull
  public final TextView nameTV;

  private EmbassyRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout embassyLinearLayout, @NonNull TextView hintTV,
      @NonNull TextView letterTV, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.embassyLinearLayout = embassyLinearLayout;
    this.hintTV = hintTV;
    this.letterTV = letterTV;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbassyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbassyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.embassy_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbassyRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order decides which id is reported. With hintTV and nameTV both absent, the block stops
    // at hintTV, so only hintTV appears in the message.
    missingId: {
      id = R.id.embassy_linearLayout;
      LinearLayout embassyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (embassyLinearLayout == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.letterTV;
      TextView letterTV = ViewBindings.findChildViewById(rootView, id);
      if (letterTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast.
      return new EmbassyRowBinding((LinearLayout) rootView, embassyLinearLayout, hintTV, letterTV,
          nameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
