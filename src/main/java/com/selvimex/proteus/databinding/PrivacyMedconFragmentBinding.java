/*
 * Binds the privacy_medcon_fragment layout: a WebView, a FrameLayout container, and accept and
 * decline buttons under a ConstraintLayout root. inflate creates the tree and hands its root to
 * bind. bind checks the four ids in order, container first and decline button last, and builds the
 * holder only when each is present. A missing view throws with its resource name.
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

public final class PrivacyMedconFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnsLayout;

  /**
   * A reference only; loading the agreement content into this WebView happens outside this class.
   */
  @NonNull
  public final WebView privacyAgreementWv;

  @NonNull
  public final Button snackAcceptBtn;

  @NonNull
  public final Button snackDeclineBtn;

  private PrivacyMedconFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnsLayout, @NonNull WebView privacyAgreementWv,
      @NonNull Button snackAcceptBtn, @NonNull Button snackDeclineBtn) {
    this.rootView = rootView;
    this.btnsLayout = btnsLayout;
    this.privacyAgreementWv = privacyAgreementWv;
    this.snackAcceptBtn = snackAcceptBtn;
    this.snackDeclineBtn = snackDeclineBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyMedconFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyMedconFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching yields proper layout params while returning the
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_medcon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyMedconFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // btns_layout and both snack button ids are shared with the other privacy and participant
      // layouts. A rename there leaves R.id compiling, but this lookup then fails at runtime.
      id = R.id.btns_layout;
      FrameLayout btnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_wv;
      WebView privacyAgreementWv = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementWv == null) {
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

      // All four lookups succeeded; the cast still requires a ConstraintLayout root element.
      return new PrivacyMedconFragmentBinding((ConstraintLayout) rootView, btnsLayout,
          privacyAgreementWv, snackAcceptBtn, snackDeclineBtn);
    }
    // Resolves the failed id into package:id/name. With the WebView missing, for example, the
    // message ends in ":id/privacy_agreement_wv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
