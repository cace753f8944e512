package io.virtualapp;

import android.databinding.DataBinderMapper;

import io.virtualapp.databinding.ActivityAboutBindingImpl;
import io.virtualapp.databinding.ActivityApplyAddrTocopyBindingImpl;
import io.virtualapp.databinding.ActivityCopyManagerBindingImpl;
import io.virtualapp.databinding.ActivityDakaAddrManagerBindingImpl;
import io.virtualapp.databinding.ActivityDot2BindingImpl;
import io.virtualapp.databinding.ActivityHelpBindingImpl;
import io.virtualapp.databinding.ActivityHelpInfoBindingImpl;
import io.virtualapp.databinding.ActivityJingdianDetailBindingImpl;
import io.virtualapp.databinding.ActivityReportBindingImpl;
import io.virtualapp.databinding.ActivityReportIndexBindingImpl;
import io.virtualapp.databinding.ActivitySelectCitysBindingImpl;
import io.virtualapp.databinding.ActivitySelectJingdian2BindingImpl;
import io.virtualapp.databinding.ActivitySelectSaveAddrBindingImpl;
import io.virtualapp.databinding.ActivitySelectVirtualAddressBindingImpl;
import io.virtualapp.databinding.ActivitySettingBindingImpl;
import io.virtualapp.databinding.ActivityWebBindingImpl;
import io.virtualapp.databinding.FragmentHomeBindingImpl;
import io.virtualapp.databinding.FragmentMainTabBindingImpl;
import io.virtualapp.databinding.FragmentMeBindingImpl;
import io.virtualapp.databinding.LayoutLocationDialog2BindingImpl;

import java.util.HashMap;

/**
 * Maps layout resource ids to binding classes, using the tag each data-binding root view carries.
 * Layouts this mapper does not own give null, so the dependencies from collectDependencies can
 * handle them.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. 0 therefore means
   * "not a layout of this module", and no constant may use it.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYAPPLYADDRTOCOPY = 2;
  private static final int LAYOUT_ACTIVITYCOPYMANAGER = 3;
  private static final int LAYOUT_ACTIVITYDAKAADDRMANAGER = 4;
  private static final int LAYOUT_ACTIVITYDOT2 = 5;
  private static final int LAYOUT_ACTIVITYHELP = 6;
  private static final int LAYOUT_ACTIVITYHELPINFO = 7;
  private static final int LAYOUT_ACTIVITYJINGDIANDETAIL = 8;
  private static final int LAYOUT_ACTIVITYREPORT = 9;
  private static final int LAYOUT_ACTIVITYREPORTINDEX = 10;
  private static final int LAYOUT_ACTIVITYSELECTCITYS = 11;
  private static final int LAYOUT_ACTIVITYSELECTJINGDIAN2 = 12;
  private static final int LAYOUT_ACTIVITYSELECTSAVEADDR = 13;
  private static final int LAYOUT_ACTIVITYSELECTVIRTUALADDRESS = 14;
  private static final int LAYOUT_ACTIVITYSETTING = 15;
  private static final int LAYOUT_ACTIVITYWEB = 16;
  private static final int LAYOUT_FRAGMENTHOME = 17;
  private static final int LAYOUT_FRAGMENTMAINTAB = 18;
  private static final int LAYOUT_FRAGMENTME = 19;
  private static final int LAYOUT_LAYOUTLOCATIONDIALOG2 = 20;
  /**
   * The capacity of 20 matches the number of layouts. Adding a layout needs a new constant, a put
   * here, a case in getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(20);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_apply_addr_tocopy, LAYOUT_ACTIVITYAPPLYADDRTOCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_copy_manager, LAYOUT_ACTIVITYCOPYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_daka_addr_manager, LAYOUT_ACTIVITYDAKAADDRMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_dot2, LAYOUT_ACTIVITYDOT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_help_info, LAYOUT_ACTIVITYHELPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_jingdian_detail, LAYOUT_ACTIVITYJINGDIANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_report_index, LAYOUT_ACTIVITYREPORTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_select_citys, LAYOUT_ACTIVITYSELECTCITYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_select_jingdian2, LAYOUT_ACTIVITYSELECTJINGDIAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_select_save_addr, LAYOUT_ACTIVITYSELECTSAVEADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_select_virtual_address, LAYOUT_ACTIVITYSELECTVIRTUALADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.fragment_main_tab, LAYOUT_FRAGMENTMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.virtualapp.R.layout.layout_location_dialog2, LAYOUT_LAYOUTLOCATIONDIALOG2);
  }
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // An unknown layout id yields 0, skips the switch and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant that was inflated. A root view with no tag was not
      // inflated from a data-binding layout, so this fails loudly instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Each layout has only the "_0" variant. A different tag, such as one from another
          // layout reusing this id, throws instead of building a binding over the wrong views.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYADDRTOCOPY: {
          if ("layout/activity_apply_addr_tocopy_0".equals(tag)) {
            return new ActivityApplyAddrTocopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_addr_tocopy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOPYMANAGER: {
          if ("layout/activity_copy_manager_0".equals(tag)) {
            return new ActivityCopyManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copy_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAKAADDRMANAGER: {
          if ("layout/activity_daka_addr_manager_0".equals(tag)) {
            return new ActivityDakaAddrManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daka_addr_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOT2: {
          if ("layout/activity_dot2_0".equals(tag)) {
            return new ActivityDot2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dot2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPINFO: {
          if ("layout/activity_help_info_0".equals(tag)) {
            return new ActivityHelpInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJINGDIANDETAIL: {
          if ("layout/activity_jingdian_detail_0".equals(tag)) {
            return new ActivityJingdianDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jingdian_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTINDEX: {
          if ("layout/activity_report_index_0".equals(tag)) {
            return new ActivityReportIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITYS: {
          if ("layout/activity_select_citys_0".equals(tag)) {
            return new ActivitySelectCitysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_citys is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTJINGDIAN2: {
          if ("layout/activity_select_jingdian2_0".equals(tag)) {
            return new ActivitySelectJingdian2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_jingdian2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSAVEADDR: {
          if ("layout/activity_select_save_addr_0".equals(tag)) {
            return new ActivitySelectSaveAddrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_save_addr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTVIRTUALADDRESS: {
          if ("layout/activity_select_virtual_address_0".equals(tag)) {
            return new ActivitySelectVirtualAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_virtual_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTAB: {
          if ("layout/fragment_main_tab_0".equals(tag)) {
            return new FragmentMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONDIALOG2: {
          if ("layout/layout_location_dialog2_0".equals(tag)) {
            return new LayoutLocationDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_dialog2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not map.
    return null;
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // Size 1 holds the single base-adapters mapper, which is consulted for ids this mapper does
    // not recognise.
    java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /**
   * BR id 0 is "_all", the id that means every bindable property changed. Id 1 is the only
   * variable these layouts declare.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imageurl");
    }
  }

  /**
   * The keys must be exactly the tag strings tested in getDataBinder. If they differ, getLayoutId
   * returns 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);
    static {
      sKeys.put("layout/activity_about_0", io.virtualapp.R.layout.activity_about);
      sKeys.put("layout/activity_apply_addr_tocopy_0", io.virtualapp.R.layout.activity_apply_addr_tocopy);
      sKeys.put("layout/activity_copy_manager_0", io.virtualapp.R.layout.activity_copy_manager);
      sKeys.put("layout/activity_daka_addr_manager_0", io.virtualapp.R.layout.activity_daka_addr_manager);
      sKeys.put("layout/activity_dot2_0", io.virtualapp.R.layout.activity_dot2);
      sKeys.put("layout/activity_help_0", io.virtualapp.R.layout.activity_help);
      sKeys.put("layout/activity_help_info_0", io.virtualapp.R.layout.activity_help_info);
      sKeys.put("layout/activity_jingdian_detail_0", io.virtualapp.R.layout.activity_jingdian_detail);
      sKeys.put("layout/activity_report_0", io.virtualapp.R.layout.activity_report);
      sKeys.put("layout/activity_report_index_0", io.virtualapp.R.layout.activity_report_index);
      sKeys.put("layout/activity_select_citys_0", io.virtualapp.R.layout.activity_select_citys);
      sKeys.put("layout/activity_select_jingdian2_0", io.virtualapp.R.layout.activity_select_jingdian2);
      sKeys.put("layout/activity_select_save_addr_0", io.virtualapp.R.layout.activity_select_save_addr);
      sKeys.put("layout/activity_select_virtual_address_0", io.virtualapp.R.layout.activity_select_virtual_address);
      sKeys.put("layout/activity_setting_0", io.virtualapp.R.layout.activity_setting);
      sKeys.put("layout/activity_web_0", io.virtualapp.R.layout.activity_web);
      sKeys.put("layout/fragment_home_0", io.virtualapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_main_tab_0", io.virtualapp.R.layout.fragment_main_tab);
      sKeys.put("layout/fragment_me_0", io.virtualapp.R.layout.fragment_me);
      sKeys.put("layout/layout_location_dialog2_0", io.virtualapp.R.layout.layout_location_dialog2);
    }
  }
}
