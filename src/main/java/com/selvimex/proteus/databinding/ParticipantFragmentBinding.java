/*
 * Holds the views of participant_fragment under a ConstraintLayout root: a WebView, a FrameLayout
 * container, and accept and decline buttons. inflate creates the tree and passes its root to bind.
 * bind checks the container, web view, accept button and decline button in that order. It builds
 * the holder only when all four exist; otherwise it throws with the first missing id's resource
 * name.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;

public final class ParticipantFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnsLayout;

  /**
   * Kept only as a reference; no content or settings are loaded into the WebView here.
   */
  @NonNull
  public final WebView participantAgreementWv;

  @NonNull
  public final Button snackAcceptBtn;

  @NonNull
  public final Button snackDeclineBtn;

  private ParticipantFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnsLayout, @NonNull WebView participantAgreementWv,
      @NonNull Button snackAcceptBtn, @NonNull Button snackDeclineBtn) {
    this.rootView = rootView;
    this.btnsLayout = btnsLayout;
    this.participantAgreementWv = participantAgreementWv;
    this.snackAcceptBtn = snackAcceptBtn;
    this.snackDeclineBtn = snackDeclineBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives correct layout params while returning the
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.participant_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // btns_layout, snack_accept_btn and snack_decline_btn are also looked up by
      // PrivacyFragmentBinding and PrivacyMedconFragmentBinding. If the id is renamed in only one
      // layout, R.id still compiles, and this bind then throws at runtime.
      id = R.id.btns_layout;
      FrameLayout btnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.participant_agreement_wv;
      WebView participantAgreementWv = ViewBindings.findChildViewById(rootView, id);
      if (participantAgreementWv == null) {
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

      // Requires the layout root to be a ConstraintLayout; any other root fails this cast.
      return new ParticipantFragmentBinding((ConstraintLayout) rootView, btnsLayout,
          participantAgreementWv, snackAcceptBtn, snackDeclineBtn);
    }
    // id holds whichever lookup broke out. For example, with both buttons missing, only the accept
    // button's name appears, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
