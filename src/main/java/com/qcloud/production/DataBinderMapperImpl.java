/*
 * Maps this module's layout resources to their binding classes, and maps back from tag strings and
 * variable ids. getDataBinder turns a layout resource id into a small local number through a
 * sparse table. It then switches on that number, checks that the root view's tag names the
 * expected layout, and builds the matching binding implementation around the view. getLayoutId
 * goes the other way, from a tag string to a resource id, and convertBrIdToString turns a numeric
 * binding-variable id into its name; both read tables kept in static nested holder classes.
 * collectDependencies returns a one-element list holding the data binding library's base adapters
 * mapper.
 */
package com.qcloud.production;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qcloud.production.databinding.ActivityAgriculturalMaterialAddBindingImpl;
import com.qcloud.production.databinding.ActivityAgriculturalMaterialManagementBindingImpl;
import com.qcloud.production.databinding.ActivityAgriculturalMaterialModifyBindingImpl;
import com.qcloud.production.databinding.ActivityCostManagementDetailsBindingImpl;
import com.qcloud.production.databinding.ActivityCropManagementBindingImpl;
import com.qcloud.production.databinding.ActivityCropModifyBindingImpl;
import com.qcloud.production.databinding.ActivityCropModifyRealBindingImpl;
import com.qcloud.production.databinding.ActivityInputsSelectionBindingImpl;
import com.qcloud.production.databinding.ActivityPlanBindingImpl;
import com.qcloud.production.databinding.ActivityPlanHarvestingBindingImpl;
import com.qcloud.production.databinding.ActivityPlanHarvestingRealBindingImpl;
import com.qcloud.production.databinding.ActivityPlanMineBindingImpl;
import com.qcloud.production.databinding.ActivityPlanMyHarvestingBindingImpl;
import com.qcloud.production.databinding.ActivityPlanMyHarvestingRealBindingImpl;
import com.qcloud.production.databinding.ActivityPlanMyPlantingBindingImpl;
import com.qcloud.production.databinding.ActivityPlanMyPlantingRealBindingImpl;
import com.qcloud.production.databinding.ActivityPlanPlantingBindingImpl;
import com.qcloud.production.databinding.ActivityPlanPlantingRealBindingImpl;
import com.qcloud.production.databinding.ActivityPlantingMethodBindingImpl;
import com.qcloud.production.databinding.ActivityPlantingMethodModifyBindingImpl;
import com.qcloud.production.databinding.ActivityPlantingPlanDrawUpBindingImpl;
import com.qcloud.production.databinding.ActivityScrapBindingImpl;
import com.qcloud.production.databinding.ActivitySwitchPageBindingImpl;
import com.qcloud.production.databinding.ActivityTestingReportAddBindingImpl;
import com.qcloud.production.databinding.ActivityTestingReportAddRealBindingImpl;
import com.qcloud.production.databinding.ActivityUsageRecordsBindingImpl;
import com.qcloud.production.databinding.ActivityVarietyBindingImpl;
import com.qcloud.production.databinding.ActivityVarietyModifyBindingImpl;
import com.qcloud.production.databinding.ActivityWarehousingRecordsBindingImpl;
import com.qcloud.production.databinding.ItemLifecycleBindingImpl;
import com.qcloud.production.databinding.ItemPlantingPlanBindingImpl;
import com.qcloud.production.databinding.LayoutCropBindingImpl;
import com.qcloud.production.databinding.LayoutMaterialAddFertilizerBindingImpl;
import com.qcloud.production.databinding.LayoutMaterialAddOtherBindingImpl;
import com.qcloud.production.databinding.LayoutMaterialAddPesticideBindingImpl;
import com.qcloud.production.databinding.LayoutMaterialAddSeedBindingImpl;
import com.qcloud.production.databinding.LayoutMaterialModifyFertilizerBindingImpl;
import com.qcloud.production.databinding.LayoutMaterialModifyOtherBindingImpl;
import com.qcloud.production.databinding.LayoutMaterialModifyPesticideBindingImpl;
import com.qcloud.production.databinding.LayoutMaterialModifySeedBindingImpl;
import com.qcloud.production.databinding.MaterialsPurchaseBindingImpl;
import com.qcloud.production.databinding.ProAtyFarmingPlanCreateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides five of its methods. It declares no
 * instance fields, so every instance reads the same static tables and behaves the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the 42 layouts run from 1 to 42 with no gaps. Zero stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts". Adding a layout takes four edits: a fresh positive constant here, a put in the
   * static block, a case in the switch, and a tag key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAGRICULTURALMATERIALADD = 1;

  private static final int LAYOUT_ACTIVITYAGRICULTURALMATERIALMANAGEMENT = 2;

  private static final int LAYOUT_ACTIVITYAGRICULTURALMATERIALMODIFY = 3;

  private static final int LAYOUT_ACTIVITYCOSTMANAGEMENTDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCROPMANAGEMENT = 5;

  private static final int LAYOUT_ACTIVITYCROPMODIFY = 6;

  private static final int LAYOUT_ACTIVITYCROPMODIFYREAL = 7;

  private static final int LAYOUT_ACTIVITYPLANTINGMETHOD = 8;

  private static final int LAYOUT_ACTIVITYPLANTINGMETHODMODIFY = 9;

  private static final int LAYOUT_ACTIVITYPLANTINGPLANDRAWUP = 10;

  private static final int LAYOUT_ACTIVITYSCRAP = 11;

  private static final int LAYOUT_ACTIVITYSWITCHPAGE = 12;

  private static final int LAYOUT_ACTIVITYTESTINGREPORTADD = 13;

  private static final int LAYOUT_ACTIVITYTESTINGREPORTADDREAL = 14;

  private static final int LAYOUT_ACTIVITYUSAGERECORDS = 15;

  private static final int LAYOUT_ACTIVITYVARIETY = 16;

  private static final int LAYOUT_ACTIVITYVARIETYMODIFY = 17;

  private static final int LAYOUT_ACTIVITYWAREHOUSINGRECORDS = 18;

  /**
   * The constants from here serve resources whose names start with layout_. Their binding classes
   * keep the Layout prefix, for example layout_crop and LayoutCropBindingImpl.
   */
  private static final int LAYOUT_LAYOUTCROP = 19;

  private static final int LAYOUT_LAYOUTMATERIALADDFERTILIZER = 20;

  private static final int LAYOUT_LAYOUTMATERIALADDOTHER = 21;

  private static final int LAYOUT_LAYOUTMATERIALADDPESTICIDE = 22;

  private static final int LAYOUT_LAYOUTMATERIALADDSEED = 23;

  private static final int LAYOUT_LAYOUTMATERIALMODIFYFERTILIZER = 24;

  private static final int LAYOUT_LAYOUTMATERIALMODIFYOTHER = 25;

  private static final int LAYOUT_LAYOUTMATERIALMODIFYPESTICIDE = 26;

  private static final int LAYOUT_LAYOUTMATERIALMODIFYSEED = 27;

  /**
   * The constants from here serve resources whose names start with pro_, and most of their binding
   * classes drop that prefix. pro_activity_inputs_selection is bound by
   * ActivityInputsSelectionBindingImpl, and pro_activity_material_purchase by
   * MaterialsPurchaseBindingImpl, so a class name cannot be worked out from the resource name
   * alone.
   */
  private static final int LAYOUT_PROACTIVITYINPUTSSELECTION = 28;

  private static final int LAYOUT_PROACTIVITYMATERIALPURCHASE = 29;

  private static final int LAYOUT_PROACTIVITYPLAN = 30;

  private static final int LAYOUT_PROACTIVITYPLANHARVESTING = 31;

  private static final int LAYOUT_PROACTIVITYPLANHARVESTINGREAL = 32;

  private static final int LAYOUT_PROACTIVITYPLANMINE = 33;

  private static final int LAYOUT_PROACTIVITYPLANMYHARVESTING = 34;

  private static final int LAYOUT_PROACTIVITYPLANMYHARVESTINGREAL = 35;

  private static final int LAYOUT_PROACTIVITYPLANMYPLANTING = 36;

  private static final int LAYOUT_PROACTIVITYPLANMYPLANTINGREAL = 37;

  private static final int LAYOUT_PROACTIVITYPLANPLANTING = 38;

  private static final int LAYOUT_PROACTIVITYPLANPLANTINGREAL = 39;

  /**
   * pro_aty_farming_plan_create is the one pro_ resource whose binding class keeps the prefix, as
   * ProAtyFarmingPlanCreateBindingImpl.
   */
  private static final int LAYOUT_PROATYFARMINGPLANCREATE = 40;

  private static final int LAYOUT_PROITEMLIFECYCLE = 41;

  /**
   * The highest local number, 42, equals the layout count and the initial capacity passed to both
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag table in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_PROITEMPLANTINGPLAN = 42;

  /**
   * Translates a resource id from com.qcloud.production.R.layout into the local number the switch
   * in getDataBinder uses. Resource ids are large and scattered, so a SparseIntArray keyed by them
   * replaces a dense array. The 42 is only a starting capacity, and the array grows if more
   * entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. A
    // layout left out of this block makes getDataBinder return null for it, even if a case for it
    // exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_agricultural_material_add, LAYOUT_ACTIVITYAGRICULTURALMATERIALADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_agricultural_material_management, LAYOUT_ACTIVITYAGRICULTURALMATERIALMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_agricultural_material_modify, LAYOUT_ACTIVITYAGRICULTURALMATERIALMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_cost_management_details, LAYOUT_ACTIVITYCOSTMANAGEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_crop_management, LAYOUT_ACTIVITYCROPMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_crop_modify, LAYOUT_ACTIVITYCROPMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_crop_modify_real, LAYOUT_ACTIVITYCROPMODIFYREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_planting_method, LAYOUT_ACTIVITYPLANTINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_planting_method_modify, LAYOUT_ACTIVITYPLANTINGMETHODMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_planting_plan_draw_up, LAYOUT_ACTIVITYPLANTINGPLANDRAWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_scrap, LAYOUT_ACTIVITYSCRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_switch_page, LAYOUT_ACTIVITYSWITCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_testing_report_add, LAYOUT_ACTIVITYTESTINGREPORTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_testing_report_add_real, LAYOUT_ACTIVITYTESTINGREPORTADDREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_usage_records, LAYOUT_ACTIVITYUSAGERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_variety, LAYOUT_ACTIVITYVARIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_variety_modify, LAYOUT_ACTIVITYVARIETYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.activity_warehousing_records, LAYOUT_ACTIVITYWAREHOUSINGRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.layout_crop, LAYOUT_LAYOUTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.layout_material_add_fertilizer, LAYOUT_LAYOUTMATERIALADDFERTILIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.layout_material_add_other, LAYOUT_LAYOUTMATERIALADDOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.layout_material_add_pesticide, LAYOUT_LAYOUTMATERIALADDPESTICIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.layout_material_add_seed, LAYOUT_LAYOUTMATERIALADDSEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.layout_material_modify_fertilizer, LAYOUT_LAYOUTMATERIALMODIFYFERTILIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.layout_material_modify_other, LAYOUT_LAYOUTMATERIALMODIFYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.layout_material_modify_pesticide, LAYOUT_LAYOUTMATERIALMODIFYPESTICIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.layout_material_modify_seed, LAYOUT_LAYOUTMATERIALMODIFYSEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_activity_inputs_selection, LAYOUT_PROACTIVITYINPUTSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_activity_material_purchase, LAYOUT_PROACTIVITYMATERIALPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_activity_plan, LAYOUT_PROACTIVITYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_activity_plan_harvesting, LAYOUT_PROACTIVITYPLANHARVESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_activity_plan_harvesting_real, LAYOUT_PROACTIVITYPLANHARVESTINGREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_activity_plan_mine, LAYOUT_PROACTIVITYPLANMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_activity_plan_my_harvesting, LAYOUT_PROACTIVITYPLANMYHARVESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_activity_plan_my_harvesting_real, LAYOUT_PROACTIVITYPLANMYHARVESTINGREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_activity_plan_my_planting, LAYOUT_PROACTIVITYPLANMYPLANTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_activity_plan_my_planting_real, LAYOUT_PROACTIVITYPLANMYPLANTINGREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_activity_plan_planting, LAYOUT_PROACTIVITYPLANPLANTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_activity_plan_planting_real, LAYOUT_PROACTIVITYPLANPLANTINGREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_aty_farming_plan_create, LAYOUT_PROATYFARMINGPLANCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_item_lifecycle, LAYOUT_PROITEMLIFECYCLE);
    // This is the last of the 42 pairs. The same 42 resource ids appear as values in
    // InnerLayoutIdLookup, which is keyed by tag and covers the reverse direction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qcloud.production.R.layout.pro_item_planting_plan, LAYOUT_PROITEMPLANTINGPLAN);
  }

  /**
   * Builds the binding for a single root view. A known resource id requires the view's tag to
   * equal "layout/<resource name>_0", and then the matching class is constructed with the given
   * component and view. For R.layout.activity_scrap the lookup gives 11, case LAYOUT_ACTIVITYSCRAP
   * compares the tag with "layout/activity_scrap_0", and a match returns an
   * ActivityScrapBindingImpl. An unknown id returns null, while a known id with a missing or
   * different tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any resource id not put in the static block, since 0 is SparseIntArray's
    // default for missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are local numbers. A result of 0 goes straight to the null return
    // without touching the view, so a view from a layout outside this table is left untouched.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case matches. It is handled as an Object, so
      // a tag of any type other than a matching String fails the equals test in the case.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag stops here with a RuntimeException before
      // reaching the switch. The per-layout IllegalArgumentException messages below therefore
      // cover only tags that exist but differ.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 42 cases follow one pattern: compare a literal tag, construct one binding class on a
      // match, and otherwise throw an IllegalArgumentException that quotes the received tag. No
      // case falls through, because each branch either returns or throws.
      switch(localizedLayoutId) {
        // Local number 1 is reached for R.layout.activity_agricultural_material_add, the first
        // pair put in the static block.
        case  LAYOUT_ACTIVITYAGRICULTURALMATERIALADD: {
          // The literal sits on the left of equals, so the call runs on the String and accepts a
          // tag of any class. The _0 suffix must agree with the key used for the same layout in
          // InnerLayoutIdLookup.
          if("layout/activity_agricultural_material_add_0".equals(tag)) {
            return new ActivityAgriculturalMaterialAddBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_agricultural_material_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGRICULTURALMATERIALMANAGEMENT: {
          if("layout/activity_agricultural_material_management_0".equals(tag)) {
            return new ActivityAgriculturalMaterialManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agricultural_material_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGRICULTURALMATERIALMODIFY: {
          if("layout/activity_agricultural_material_modify_0".equals(tag)) {
            return new ActivityAgriculturalMaterialModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agricultural_material_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOSTMANAGEMENTDETAILS: {
          if("layout/activity_cost_management_details_0".equals(tag)) {
            return new ActivityCostManagementDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cost_management_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPMANAGEMENT: {
          if("layout/activity_crop_management_0".equals(tag)) {
            return new ActivityCropManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPMODIFY: {
          if("layout/activity_crop_modify_0".equals(tag)) {
            return new ActivityCropModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPMODIFYREAL: {
          if("layout/activity_crop_modify_real_0".equals(tag)) {
            return new ActivityCropModifyRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_modify_real is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTINGMETHOD: {
          if("layout/activity_planting_method_0".equals(tag)) {
            return new ActivityPlantingMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_planting_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTINGMETHODMODIFY: {
          if("layout/activity_planting_method_modify_0".equals(tag)) {
            return new ActivityPlantingMethodModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_planting_method_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTINGPLANDRAWUP: {
          if("layout/activity_planting_plan_draw_up_0".equals(tag)) {
            return new ActivityPlantingPlanDrawUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_planting_plan_draw_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCRAP: {
          if("layout/activity_scrap_0".equals(tag)) {
            return new ActivityScrapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scrap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHPAGE: {
          if("layout/activity_switch_page_0".equals(tag)) {
            return new ActivitySwitchPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTINGREPORTADD: {
          if("layout/activity_testing_report_add_0".equals(tag)) {
            return new ActivityTestingReportAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_testing_report_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTINGREPORTADDREAL: {
          if("layout/activity_testing_report_add_real_0".equals(tag)) {
            return new ActivityTestingReportAddRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_testing_report_add_real is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSAGERECORDS: {
          if("layout/activity_usage_records_0".equals(tag)) {
            return new ActivityUsageRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usage_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVARIETY: {
          if("layout/activity_variety_0".equals(tag)) {
            return new ActivityVarietyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_variety is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVARIETYMODIFY: {
          if("layout/activity_variety_modify_0".equals(tag)) {
            return new ActivityVarietyModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_variety_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSINGRECORDS: {
          if("layout/activity_warehousing_records_0".equals(tag)) {
            return new ActivityWarehousingRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehousing_records is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCROP: {
          if("layout/layout_crop_0".equals(tag)) {
            return new LayoutCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATERIALADDFERTILIZER: {
          if("layout/layout_material_add_fertilizer_0".equals(tag)) {
            return new LayoutMaterialAddFertilizerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_add_fertilizer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATERIALADDOTHER: {
          if("layout/layout_material_add_other_0".equals(tag)) {
            return new LayoutMaterialAddOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_add_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATERIALADDPESTICIDE: {
          if("layout/layout_material_add_pesticide_0".equals(tag)) {
            return new LayoutMaterialAddPesticideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_add_pesticide is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATERIALADDSEED: {
          if("layout/layout_material_add_seed_0".equals(tag)) {
            return new LayoutMaterialAddSeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_add_seed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATERIALMODIFYFERTILIZER: {
          if("layout/layout_material_modify_fertilizer_0".equals(tag)) {
            return new LayoutMaterialModifyFertilizerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_modify_fertilizer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATERIALMODIFYOTHER: {
          if("layout/layout_material_modify_other_0".equals(tag)) {
            return new LayoutMaterialModifyOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_modify_other is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATERIALMODIFYPESTICIDE: {
          if("layout/layout_material_modify_pesticide_0".equals(tag)) {
            return new LayoutMaterialModifyPesticideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_modify_pesticide is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATERIALMODIFYSEED: {
          if("layout/layout_material_modify_seed_0".equals(tag)) {
            return new LayoutMaterialModifySeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_modify_seed is invalid. Received: " + tag);
        }
        // The tag here uses the resource name pro_activity_inputs_selection, while the class built
        // is ActivityInputsSelectionBindingImpl. Renaming the resource means changing the tag
        // literal and message here, the put in the static block, and the key in
        // InnerLayoutIdLookup together.
        case  LAYOUT_PROACTIVITYINPUTSSELECTION: {
          if("layout/pro_activity_inputs_selection_0".equals(tag)) {
            return new ActivityInputsSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_activity_inputs_selection is invalid. Received: " + tag);
        }
        // The tag pro_activity_material_purchase_0 yields MaterialsPurchaseBindingImpl, a class
        // name that shares little with the resource name, so searching by resource name will not
        // find this class.
        case  LAYOUT_PROACTIVITYMATERIALPURCHASE: {
          if("layout/pro_activity_material_purchase_0".equals(tag)) {
            return new MaterialsPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_activity_material_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_PROACTIVITYPLAN: {
          if("layout/pro_activity_plan_0".equals(tag)) {
            return new ActivityPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_activity_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_PROACTIVITYPLANHARVESTING: {
          if("layout/pro_activity_plan_harvesting_0".equals(tag)) {
            return new ActivityPlanHarvestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_activity_plan_harvesting is invalid. Received: " + tag);
        }
        case  LAYOUT_PROACTIVITYPLANHARVESTINGREAL: {
          if("layout/pro_activity_plan_harvesting_real_0".equals(tag)) {
            return new ActivityPlanHarvestingRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_activity_plan_harvesting_real is invalid. Received: " + tag);
        }
        case  LAYOUT_PROACTIVITYPLANMINE: {
          if("layout/pro_activity_plan_mine_0".equals(tag)) {
            return new ActivityPlanMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_activity_plan_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_PROACTIVITYPLANMYHARVESTING: {
          if("layout/pro_activity_plan_my_harvesting_0".equals(tag)) {
            return new ActivityPlanMyHarvestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_activity_plan_my_harvesting is invalid. Received: " + tag);
        }
        case  LAYOUT_PROACTIVITYPLANMYHARVESTINGREAL: {
          if("layout/pro_activity_plan_my_harvesting_real_0".equals(tag)) {
            return new ActivityPlanMyHarvestingRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_activity_plan_my_harvesting_real is invalid. Received: " + tag);
        }
        case  LAYOUT_PROACTIVITYPLANMYPLANTING: {
          if("layout/pro_activity_plan_my_planting_0".equals(tag)) {
            return new ActivityPlanMyPlantingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_activity_plan_my_planting is invalid. Received: " + tag);
        }
        case  LAYOUT_PROACTIVITYPLANMYPLANTINGREAL: {
          if("layout/pro_activity_plan_my_planting_real_0".equals(tag)) {
            return new ActivityPlanMyPlantingRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_activity_plan_my_planting_real is invalid. Received: " + tag);
        }
        case  LAYOUT_PROACTIVITYPLANPLANTING: {
          if("layout/pro_activity_plan_planting_0".equals(tag)) {
            return new ActivityPlanPlantingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_activity_plan_planting is invalid. Received: " + tag);
        }
        case  LAYOUT_PROACTIVITYPLANPLANTINGREAL: {
          if("layout/pro_activity_plan_planting_real_0".equals(tag)) {
            return new ActivityPlanPlantingRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_activity_plan_planting_real is invalid. Received: " + tag);
        }
        case  LAYOUT_PROATYFARMINGPLANCREATE: {
          if("layout/pro_aty_farming_plan_create_0".equals(tag)) {
            return new ProAtyFarmingPlanCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_aty_farming_plan_create is invalid. Received: " + tag);
        }
        // The last two cases, pro_item_lifecycle and pro_item_planting_plan, build
        // ItemLifecycleBindingImpl and ItemPlantingPlanBindingImpl, dropping the pro_ prefix as
        // the pro_activity_ layouts do.
        case  LAYOUT_PROITEMLIFECYCLE: {
          if("layout/pro_item_lifecycle_0".equals(tag)) {
            return new ItemLifecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_item_lifecycle is invalid. Received: " + tag);
        }
        // Local number 42 is the highest put in the static block, so the switch has a case for
        // every value INTERNAL_LAYOUT_ID_LOOKUP can return.
        case  LAYOUT_PROITEMPLANTINGPLAN: {
          if("layout/pro_item_planting_plan_0".equals(tag)) {
            return new ItemPlantingPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_item_planting_plan is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id has no local number. A known id either returns a binding
    // or throws inside the switch, because the switch covers all 42 local numbers.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views. None of the 42 layouts has a case
   * here, so every path returns null except the missing-tag error. A null or empty array gives
   * null, an unknown id gives null, and a known id gives null once the first view is found to
   * carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup happens only after the guard, so an empty array returns null even when the layout
    // id is known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with an untagged first view throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag string such as "layout/activity_variety_0" into the resource id
   * R.layout.activity_variety by reading InnerLayoutIdLookup. It returns 0 both for a null tag and
   * for any string that is not one of the 42 keys, so 0 means "unknown tag". A tag that differs
   * only in its suffix, such as "_1", also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also yield null for a null key here, so the result would be 0 either way.
    // The early return skips the lookup and also skips initialising the holder class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initialiser. The tag table is therefore built on the first non-null call, not when this
    // mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name, for example 9 to "viewModel" and 10 to "vm".
   * Ids outside 0 to 10 are absent from the SparseArray, whose get returns null for missing keys,
   * so the caller receives null for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the tag table, InnerBrLookup's entries are built on the first access to sKeys, not
    // when this mapper class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding a fresh DataBinderMapperImpl from the library's
   * baseAdapters package. That mapper has the same simple class name as this class, so the fully
   * qualified name is needed to tell them apart.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding-variable id to name. As a static nested class, it is initialised
   * on first use of sKeys, which in this class happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Eleven names under keys 0 to 10, with no gaps between them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Key 0 holds "_all", set apart from the ten named variables at 1 to 10. The keys follow the
      // alphabetical order of the names, which is why "viewModel" comes before "vm".
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "category");
      sKeys.put(3, "content");
      sKeys.put(4, "crop");
      sKeys.put(5, "days");
      sKeys.put(6, "end");
      sKeys.put(7, "item");
      sKeys.put(8, "start");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "vm");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder. Each key is the exact tag literal a case
   * compares against, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to
   * that same layout's local number. Only getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are Strings, so lookups are exact and case-sensitive. The 42 is an initial capacity for
     * the 42 keys, and HashMap resizes as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // A round trip shows how the tables fit together.
      // getLayoutId("layout/activity_agricultural_material_add_0") returns
      // R.layout.activity_agricultural_material_add, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      // That selects the first case in getDataBinder, whose tag check accepts this same string.
      sKeys.put("layout/activity_agricultural_material_add_0", com.qcloud.production.R.layout.activity_agricultural_material_add);
      sKeys.put("layout/activity_agricultural_material_management_0", com.qcloud.production.R.layout.activity_agricultural_material_management);
      sKeys.put("layout/activity_agricultural_material_modify_0", com.qcloud.production.R.layout.activity_agricultural_material_modify);
      sKeys.put("layout/activity_cost_management_details_0", com.qcloud.production.R.layout.activity_cost_management_details);
      sKeys.put("layout/activity_crop_management_0", com.qcloud.production.R.layout.activity_crop_management);
      sKeys.put("layout/activity_crop_modify_0", com.qcloud.production.R.layout.activity_crop_modify);
      sKeys.put("layout/activity_crop_modify_real_0", com.qcloud.production.R.layout.activity_crop_modify_real);
      sKeys.put("layout/activity_planting_method_0", com.qcloud.production.R.layout.activity_planting_method);
      sKeys.put("layout/activity_planting_method_modify_0", com.qcloud.production.R.layout.activity_planting_method_modify);
      sKeys.put("layout/activity_planting_plan_draw_up_0", com.qcloud.production.R.layout.activity_planting_plan_draw_up);
      sKeys.put("layout/activity_scrap_0", com.qcloud.production.R.layout.activity_scrap);
      sKeys.put("layout/activity_switch_page_0", com.qcloud.production.R.layout.activity_switch_page);
      sKeys.put("layout/activity_testing_report_add_0", com.qcloud.production.R.layout.activity_testing_report_add);
      sKeys.put("layout/activity_testing_report_add_real_0", com.qcloud.production.R.layout.activity_testing_report_add_real);
      sKeys.put("layout/activity_usage_records_0", com.qcloud.production.R.layout.activity_usage_records);
      sKeys.put("layout/activity_variety_0", com.qcloud.production.R.layout.activity_variety);
      sKeys.put("layout/activity_variety_modify_0", com.qcloud.production.R.layout.activity_variety_modify);
      sKeys.put("layout/activity_warehousing_records_0", com.qcloud.production.R.layout.activity_warehousing_records);
      sKeys.put("layout/layout_crop_0", com.qcloud.production.R.layout.layout_crop);
      sKeys.put("layout/layout_material_add_fertilizer_0", com.qcloud.production.R.layout.layout_material_add_fertilizer);
      sKeys.put("layout/layout_material_add_other_0", com.qcloud.production.R.layout.layout_material_add_other);
      sKeys.put("layout/layout_material_add_pesticide_0", com.qcloud.production.R.layout.layout_material_add_pesticide);
      sKeys.put("layout/layout_material_add_seed_0", com.qcloud.production.R.layout.layout_material_add_seed);
      sKeys.put("layout/layout_material_modify_fertilizer_0", com.qcloud.production.R.layout.layout_material_modify_fertilizer);
      sKeys.put("layout/layout_material_modify_other_0", com.qcloud.production.R.layout.layout_material_modify_other);
      sKeys.put("layout/layout_material_modify_pesticide_0", com.qcloud.production.R.layout.layout_material_modify_pesticide);
      sKeys.put("layout/layout_material_modify_seed_0", com.qcloud.production.R.layout.layout_material_modify_seed);
      // The key keeps the pro_ resource name even though the binding class built for it in
      // getDataBinder is ActivityInputsSelectionBindingImpl.
      sKeys.put("layout/pro_activity_inputs_selection_0", com.qcloud.production.R.layout.pro_activity_inputs_selection);
      sKeys.put("layout/pro_activity_material_purchase_0", com.qcloud.production.R.layout.pro_activity_material_purchase);
      sKeys.put("layout/pro_activity_plan_0", com.qcloud.production.R.layout.pro_activity_plan);
      sKeys.put("layout/pro_activity_plan_harvesting_0", com.qcloud.production.R.layout.pro_activity_plan_harvesting);
      sKeys.put("layout/pro_activity_plan_harvesting_real_0", com.qcloud.production.R.layout.pro_activity_plan_harvesting_real);
      sKeys.put("layout/pro_activity_plan_mine_0", com.qcloud.production.R.layout.pro_activity_plan_mine);
      sKeys.put("layout/pro_activity_plan_my_harvesting_0", com.qcloud.production.R.layout.pro_activity_plan_my_harvesting);
      sKeys.put("layout/pro_activity_plan_my_harvesting_real_0", com.qcloud.production.R.layout.pro_activity_plan_my_harvesting_real);
      sKeys.put("layout/pro_activity_plan_my_planting_0", com.qcloud.production.R.layout.pro_activity_plan_my_planting);
      sKeys.put("layout/pro_activity_plan_my_planting_real_0", com.qcloud.production.R.layout.pro_activity_plan_my_planting_real);
      sKeys.put("layout/pro_activity_plan_planting_0", com.qcloud.production.R.layout.pro_activity_plan_planting);
      sKeys.put("layout/pro_activity_plan_planting_real_0", com.qcloud.production.R.layout.pro_activity_plan_planting_real);
      sKeys.put("layout/pro_aty_farming_plan_create_0", com.qcloud.production.R.layout.pro_aty_farming_plan_create);
      sKeys.put("layout/pro_item_lifecycle_0", com.qcloud.production.R.layout.pro_item_lifecycle);
      // A new layout needs its tag entered here as well. Otherwise getLayoutId reports 0 for it
      // while getDataBinder still accepts its views.
      sKeys.put("layout/pro_item_planting_plan_0", com.qcloud.production.R.layout.pro_item_planting_plan);
    }
  }
}
