/*
 * Binds a layout that holds only a WebView under a ConstraintLayout root. inflate creates the view
 * and passes it to bind. bind looks up R.id.about_wv and throws with that id's resource name if it
 * is not there.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;

/**
 * A [ViewBinding][androidx.viewbinding.ViewBinding] for the [R.layout.fragment_web_view_loader].
 */
public final class FragmentWebViewLoaderBinding implements ViewBinding {
  /**
   * The bind argument cast to ConstraintLayout; another root type makes the cast throw.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A direct child view.
   */
  @NonNull
  public final WebView aboutWv;

  private FragmentWebViewLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView aboutWv) {
    this.rootView = rootView;
    this.aboutWv = aboutWv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_web_view_loader, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewLoaderBinding bind(@NonNull View rootView) {
    int id;
    // With one child, a break here can only mean about_wv was not found.
    missingId: {
      id = R.id.about_wv;
      WebView aboutWv = ViewBindings.findChildViewById(rootView, id);
      if (aboutWv == null) {
        break missingId;
      }

      return new FragmentWebViewLoaderBinding((ConstraintLayout) rootView, aboutWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
