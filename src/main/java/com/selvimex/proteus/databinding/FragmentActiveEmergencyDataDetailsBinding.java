/*
 * View binding for fragment_active_emergency_data_details, a frame holding headed sections and a
 * submit button. bind looks up the layout's required ids in a fixed order and wraps each included
 * section with its own binding type's bind. The resulting object exposes these child bindings and
 * the button as final fields. The first missing id ends the lookups and raises
 * NullPointerException naming that id.
 */
package com.selvimex.proteus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvimex.proteus.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentActiveEmergencyDataDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Several sections reuse HeaderLayoutBinding; each field wraps a separate included header.
   */
  @NonNull
  public final HeaderLayoutBinding basicDataHeader;

  @NonNull
  public final BasicDataRowBinding basicDataRow;

  /**
   * The comment section reuses the emergency information row binding, so it and
   * emergencyInformationData each hold their own title.
   */
  @NonNull
  public final EmergencyInformationRowBinding commentData;

  @NonNull
  public final HeaderLayoutBinding commentHeader;

  @NonNull
  public final HeaderLayoutBinding downloadHeader;

  /**
   * Wraps the included nested list layout of the download section.
   */
  @NonNull
  public final NestedRecyclerViewLayoutBinding downloadRow;

  @NonNull
  public final HeaderLayoutBinding emergencyDataHeader;

  /**
   * Data-binding row whose eight string variables fill the emergency data section.
   */
  @NonNull
  public final EmergencyDataRowBinding emergencyDataRow;

  @NonNull
  public final EmergencyInformationRowBinding emergencyInformationData;

  @NonNull
  public final HeaderLayoutBinding emergencyInformationHeader;

  @NonNull
  public final ProtecteeInformationLayoutBinding protecteeInformationData;

  @NonNull
  public final HeaderLayoutBinding protecteeInformationHeader;

  @NonNull
  public final MaterialButton submitButton;

  private FragmentActiveEmergencyDataDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull HeaderLayoutBinding basicDataHeader, @NonNull BasicDataRowBinding basicDataRow,
      @NonNull EmergencyInformationRowBinding commentData,
      @NonNull HeaderLayoutBinding commentHeader, @NonNull HeaderLayoutBinding downloadHeader,
      @NonNull NestedRecyclerViewLayoutBinding downloadRow,
      @NonNull HeaderLayoutBinding emergencyDataHeader, @NonNull EmergencyDataRowBinding emergencyDataRow,
      @NonNull EmergencyInformationRowBinding emergencyInformationData,
      @NonNull HeaderLayoutBinding emergencyInformationHeader,
      @NonNull ProtecteeInformationLayoutBinding protecteeInformationData,
      @NonNull HeaderLayoutBinding protecteeInformationHeader, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.basicDataHeader = basicDataHeader;
    this.basicDataRow = basicDataRow;
    this.commentData = commentData;
    this.commentHeader = commentHeader;
    this.downloadHeader = downloadHeader;
    this.downloadRow = downloadRow;
    this.emergencyDataHeader = emergencyDataHeader;
    this.emergencyDataRow = emergencyDataRow;
    this.emergencyInformationData = emergencyInformationData;
    this.emergencyInformationHeader = emergencyInformationHeader;
    this.protecteeInformationData = protecteeInformationData;
    this.protecteeInformationHeader = protecteeInformationHeader;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveEmergencyDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveEmergencyDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when asked; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_active_emergency_data_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveEmergencyDataDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when one fails and the block is left, the message names
    // the first absent view and later ids are not checked.
    missingId: {
      id = R.id.basicDataHeader;
      View basicDataHeader = ViewBindings.findChildViewById(rootView, id);
      if (basicDataHeader == null) {
        break missingId;
      }
      // Wraps the found include in its own binding type; the same pattern repeats for each section
      // below.
      HeaderLayoutBinding basicDataHeaderBinding = HeaderLayoutBinding.bind(basicDataHeader);

      id = R.id.basicDataRow;
      View basicDataRow = ViewBindings.findChildViewById(rootView, id);
      if (basicDataRow == null) {
        break missingId;
      }
      BasicDataRowBinding basicDataRowBinding = BasicDataRowBinding.bind(basicDataRow);

      id = R.id.commentData;
      View commentData = ViewBindings.findChildViewById(rootView, id);
      if (commentData == null) {
        break missingId;
      }
      // Uses the data-binding bind of EmergencyInformationRowBinding with the default binding
      // component.
      EmergencyInformationRowBinding commentDataBinding = EmergencyInformationRowBinding.bind(commentData);

      id = R.id.commentHeader;
      View commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }
      HeaderLayoutBinding commentHeaderBinding = HeaderLayoutBinding.bind(commentHeader);

      id = R.id.downloadHeader;
      View downloadHeader = ViewBindings.findChildViewById(rootView, id);
      if (downloadHeader == null) {
        break missingId;
      }
      HeaderLayoutBinding downloadHeaderBinding = HeaderLayoutBinding.bind(downloadHeader);

      id = R.id.downloadRow;
      View downloadRow = ViewBindings.findChildViewById(rootView, id);
      if (downloadRow == null) {
        break missingId;
      }
      NestedRecyclerViewLayoutBinding downloadRowBinding = NestedRecyclerViewLayoutBinding.bind(downloadRow);

      id = R.id.emergencyDataHeader;
      View emergencyDataHeader = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDataHeader == null) {
        break missingId;
      }
      HeaderLayoutBinding emergencyDataHeaderBinding = HeaderLayoutBinding.bind(emergencyDataHeader);

      id = R.id.emergencyDataRow;
      View emergencyDataRow = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDataRow == null) {
        break missingId;
      }
      EmergencyDataRowBinding emergencyDataRowBinding = EmergencyDataRowBinding.bind(emergencyDataRow);

      id = R.id.emergencyInformationData;
      View emergencyInformationData = ViewBindings.findChildViewById(rootView, id);
      if (emergencyInformationData == null) {
        break missingId;
      }
      EmergencyInformationRowBinding emergencyInformationDataBinding = EmergencyInformationRowBinding.bind(emergencyInformationData);

      id = R.id.emergencyInformationHeader;
      View emergencyInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (emergencyInformationHeader == null) {
        break missingId;
      }
      HeaderLayoutBinding emergencyInformationHeaderBinding = HeaderLayoutBinding.bind(emergencyInformationHeader);

      id = R.id.protecteeInformationData;
      View protecteeInformationData = ViewBindings.findChildViewById(rootView, id);
      if (protecteeInformationData == null) {
        break missingId;
      }
      ProtecteeInformationLayoutBinding protecteeInformationDataBinding = ProtecteeInformationLayoutBinding.bind(protecteeInformationData);

      id = R.id.protecteeInformationHeader;
      View protecteeInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (protecteeInformationHeader == null) {
        break missingId;
      }
      HeaderLayoutBinding protecteeInformationHeaderBinding = HeaderLayoutBinding.bind(protecteeInformationHeader);

      // The button is held directly rather than through an include binding.
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; the arguments follow the
      // constructor's parameter order.
      return new FragmentActiveEmergencyDataDetailsBinding((FrameLayout) rootView,
          basicDataHeaderBinding, basicDataRowBinding, commentDataBinding, commentHeaderBinding,
          downloadHeaderBinding, downloadRowBinding, emergencyDataHeaderBinding,
          emergencyDataRowBinding, emergencyInformationDataBinding, emergencyInformationHeaderBinding,
          protecteeInformationDataBinding, protecteeInformationHeaderBinding, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
