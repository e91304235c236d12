/*
 * Links layout resource ids and view tags to the binding classes of eight layouts, for the
 * data-binding framework. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the one string
 * that layout expects before it builds that layout's binding. getLayoutId goes the other way, from
 * a tag string to a resource id, and convertBrIdToString turns BR numbers back into property
 * names. The two nested lookup classes keep these tables in static maps, which are filled the
 * first time each class is used.
 */
package com.selvimex.proteus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvimex.proteus.databinding.AlertBannerLayoutBindingImpl;
import com.selvimex.proteus.databinding.BasicDataRowBindingImpl;
import com.selvimex.proteus.databinding.ContentHeaderLayoutBindingImpl;
import com.selvimex.proteus.databinding.DownloadFileRowBindingImpl;
import com.selvimex.proteus.databinding.EmergencyDataRowBindingImpl;
import com.selvimex.proteus.databinding.EmergencyInformationRowBindingImpl;
import com.selvimex.proteus.databinding.HeaderLayoutBindingImpl;
import com.selvimex.proteus.databinding.ProtecteeInformationLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers serve only as switch cases in getDataBinder. Each must be unique and greater
   * than 0.
   */
  private static final int LAYOUT_ALERTBANNERLAYOUT = 1;

  private static final int LAYOUT_BASICDATAROW = 2;

  private static final int LAYOUT_CONTENTHEADERLAYOUT = 3;

  private static final int LAYOUT_DOWNLOADFILEROW = 4;

  private static final int LAYOUT_EMERGENCYDATAROW = 5;

  private static final int LAYOUT_EMERGENCYINFORMATIONROW = 6;

  private static final int LAYOUT_HEADERLAYOUT = 7;

  private static final int LAYOUT_PROTECTEEINFORMATIONLAYOUT = 8;

  /**
   * Keyed by R.layout id. A key that is not in the table reads as 0, and getDataBinder takes 0 to
   * mean a layout this mapper does not handle, which is why every local number starts at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Adding a layout takes an entry here, a matching case in getDataBinder and its tag in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_banner_layout, LAYOUT_ALERTBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_data_row, LAYOUT_BASICDATAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_header_layout, LAYOUT_CONTENTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_file_row, LAYOUT_DOWNLOADFILEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_data_row, LAYOUT_EMERGENCYDATAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_information_row, LAYOUT_EMERGENCYINFORMATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.protectee_information_layout, LAYOUT_PROTECTEEINFORMATIONLAYOUT);
  }

  /**
   * Returns null for a layout id not in the table. It throws RuntimeException when the view has no
   * tag and IllegalArgumentException when the tag is not the layout's expected string. For
   * example, R.layout.header_layout looks up to 7, and a view tagged "layout/header_layout_0" gets
   * a new HeaderLayoutBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds, so an untagged view of some other layout
      // just yields null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALERTBANNERLAYOUT: {
          // Only the "_0" tag is accepted. Calling equals on the constant means a tag that is not
          // a String simply fails to match and reaches the throw.
          if ("layout/alert_banner_layout_0".equals(tag)) {
            return new AlertBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICDATAROW: {
          if ("layout/basic_data_row_0".equals(tag)) {
            return new BasicDataRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_data_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHEADERLAYOUT: {
          if ("layout/content_header_layout_0".equals(tag)) {
            return new ContentHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADFILEROW: {
          if ("layout/download_file_row_0".equals(tag)) {
            return new DownloadFileRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_file_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EMERGENCYDATAROW: {
          if ("layout/emergency_data_row_0".equals(tag)) {
            return new EmergencyDataRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_data_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EMERGENCYINFORMATIONROW: {
          if ("layout/emergency_information_row_0".equals(tag)) {
            return new EmergencyInformationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_information_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLAYOUT: {
          if ("layout/header_layout_0".equals(tag)) {
            return new HeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROTECTEEINFORMATIONLAYOUT: {
          if ("layout/protectee_information_layout_0".equals(tag)) {
            return new ProtecteeInformationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for protectee_information_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since every case above either returns or
    // throws.
    return null;
  }

  /**
   * Returns null for a null or empty array. For known layouts it only checks that the first view
   * has a tag and then still returns null, so no binding is built here from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag or one missing from InnerLayoutIdLookup; otherwise it returns the
   * R.layout id. For example, "layout/basic_data_row_0" gives R.layout.basic_data_row. The null
   * check keeps the Integer from being unboxed when it is null.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id outside 0 to 16, because SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Adds the mapper from the androidx base adapters library so its bindings are looked up along
   * with these. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Numbers and names must match the constants in BR one for one. The capacity of 17 covers
   * entries 0 through 16.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "alertText");
      sKeys.put(2, "batteryCapacity");
      sKeys.put(3, "codeWord");
      sKeys.put(4, "countryCode");
      sKeys.put(5, "id");
      sKeys.put(6, "mobile");
      sKeys.put(7, "name");
      sKeys.put(8, "participant");
      sKeys.put(9, "provider");
      sKeys.put(10, "reference");
      sKeys.put(11, "roamingStatus");
      sKeys.put(12, "subTitle");
      sKeys.put(13, "timeStamp");
      sKeys.put(14, "title");
      sKeys.put(15, "uniqueId");
      sKeys.put(16, "userCode");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each key is the exact tag string accepted
   * there, and each value is that layout's resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/alert_banner_layout_0", R.layout.alert_banner_layout);
      sKeys.put("layout/basic_data_row_0", R.layout.basic_data_row);
      sKeys.put("layout/content_header_layout_0", R.layout.content_header_layout);
      sKeys.put("layout/download_file_row_0", R.layout.download_file_row);
      sKeys.put("layout/emergency_data_row_0", R.layout.emergency_data_row);
      sKeys.put("layout/emergency_information_row_0", R.layout.emergency_information_row);
      sKeys.put("layout/header_layout_0", R.layout.header_layout);
      sKeys.put("layout/protectee_information_layout_0", R.layout.protectee_information_layout);
    }
  }
}
