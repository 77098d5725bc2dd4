/*
 * Picks the binding class to construct for an inflated layout. A layout resource id is first
 * turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then
 * checks the root view's tag against the one string expected for that layout before constructing
 * the matching binding. Single-root and multi-root requests arrive through the two getDataBinder
 * overloads, and the single-view path splits its switch between getDataBinder (local ids 1 to 50)
 * and internalGetViewDataBinding1 (51 to 76). getLayoutId maps a tag string back to its resource
 * id, convertBrIdToString names four binding variable ids, and every table is static and filled
 * once, so instances carry no state of their own.
 */
package com.qc.nyb.toc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qc.nyb.toc.databinding.AppAct030BindingImpl;
import com.qc.nyb.toc.databinding.AppAty002BindingImpl;
import com.qc.nyb.toc.databinding.AppAty004BindingImpl;
import com.qc.nyb.toc.databinding.AppAty008BindingImpl;
import com.qc.nyb.toc.databinding.AppAty010BindingImpl;
import com.qc.nyb.toc.databinding.AppAty012BindingImpl;
import com.qc.nyb.toc.databinding.AppAty013BindingImpl;
import com.qc.nyb.toc.databinding.AppAty014BindingImpl;
import com.qc.nyb.toc.databinding.AppAty015BindingImpl;
import com.qc.nyb.toc.databinding.AppAty020BindingImpl;
import com.qc.nyb.toc.databinding.AppAty027BindingImpl;
import com.qc.nyb.toc.databinding.AppAty031BindingImpl;
import com.qc.nyb.toc.databinding.AppAty032BindingImpl;
import com.qc.nyb.toc.databinding.AppAty033BindingImpl;
import com.qc.nyb.toc.databinding.AppAtyBindingMgtBindingImpl;
import com.qc.nyb.toc.databinding.AppAtyCrop3BindingImpl;
import com.qc.nyb.toc.databinding.AppAtyFarmDetailBindingImpl;
import com.qc.nyb.toc.databinding.AppAtyFarmModifyBindingImpl;
import com.qc.nyb.toc.databinding.AppAtyFarmWorkCalendarBindingImpl;
import com.qc.nyb.toc.databinding.AppAtyFarmWorkDetailBindingImpl;
import com.qc.nyb.toc.databinding.AppAtyFarmWorkModifyBindingImpl;
import com.qc.nyb.toc.databinding.AppAtyFarmWorkOptBindingImpl;
import com.qc.nyb.toc.databinding.AppAtyLoginBindingImpl;
import com.qc.nyb.toc.databinding.AppAtyMaterialModify1BindingImpl;
import com.qc.nyb.toc.databinding.AppAtyMaterialModify2BindingImpl;
import com.qc.nyb.toc.databinding.AppAtyMaterialModify3BindingImpl;
import com.qc.nyb.toc.databinding.AppAtyPwForgetBindingImpl;
import com.qc.nyb.toc.databinding.AppAtyPwModifyBindingImpl;
import com.qc.nyb.toc.databinding.AppAtyStock2BindingImpl;
import com.qc.nyb.toc.databinding.AppAtyStock3BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag001BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag002BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag003BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag004BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag005BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag006BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag008BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag009BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag010BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag011BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag012BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag013BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag014BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag015BindingImpl;
import com.qc.nyb.toc.databinding.AppFrag016BindingImpl;
import com.qc.nyb.toc.databinding.AppFragMsgBindingImpl;
import com.qc.nyb.toc.databinding.AppLayout001BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout002BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout003BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout004BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout005BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout006BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout007BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout008BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout009BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout010BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout011BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout013BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout014BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout016BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout017BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout018BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout019BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout027BindingImpl;
import com.qc.nyb.toc.databinding.AppLayout035BindingImpl;
import com.qc.nyb.toc.databinding.AppLayoutCalendarBindingImpl;
import com.qc.nyb.toc.databinding.AppLayoutFarmWorkStatBindingImpl;
import com.qc.nyb.toc.databinding.AppUi1FragHomeBindingImpl;
import com.qc.nyb.toc.databinding.AppUi1FragMineBindingImpl;
import com.qc.nyb.toc.databinding.AppUi2FragHomeBindingImpl;
import com.qc.nyb.toc.databinding.AppUi2FragMaterialBindingImpl;
import com.qc.nyb.toc.databinding.AppUi2FragMineBindingImpl;
import com.qc.nyb.toc.databinding.AppUi2FragProduceBindingImpl;
import com.qc.nyb.toc.databinding.AppWidgetDevCqBindingImpl;
import com.qc.nyb.toc.databinding.AppWidgetDevFmBindingImpl;
import com.qc.nyb.toc.databinding.AppWidgetDevSfBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the library's DataBinderMapper contract for 76 layouts. Each override answers only
 * for those layouts and returns null or 0, rather than throwing, for an id or tag it does not
 * know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run without gaps from 1 to 76, in the same order as the imports and the lookup puts.
   * They serve only as switch labels and must stay above 0, because the lookup's default of 0 is
   * read as an unknown layout in both getDataBinder overloads.
   */
  private static final int LAYOUT_APPACT030 = 1;

  private static final int LAYOUT_APPATY002 = 2;

  private static final int LAYOUT_APPATY004 = 3;

  private static final int LAYOUT_APPATY008 = 4;

  private static final int LAYOUT_APPATY010 = 5;

  private static final int LAYOUT_APPATY012 = 6;

  private static final int LAYOUT_APPATY013 = 7;

  private static final int LAYOUT_APPATY014 = 8;

  private static final int LAYOUT_APPATY015 = 9;

  private static final int LAYOUT_APPATY020 = 10;

  private static final int LAYOUT_APPATY027 = 11;

  private static final int LAYOUT_APPATY031 = 12;

  private static final int LAYOUT_APPATY032 = 13;

  private static final int LAYOUT_APPATY033 = 14;

  private static final int LAYOUT_APPATYBINDINGMGT = 15;

  private static final int LAYOUT_APPATYCROP3 = 16;

  private static final int LAYOUT_APPATYFARMDETAIL = 17;

  private static final int LAYOUT_APPATYFARMMODIFY = 18;

  private static final int LAYOUT_APPATYFARMWORKCALENDAR = 19;

  private static final int LAYOUT_APPATYFARMWORKDETAIL = 20;

  private static final int LAYOUT_APPATYFARMWORKMODIFY = 21;

  private static final int LAYOUT_APPATYFARMWORKOPT = 22;

  private static final int LAYOUT_APPATYLOGIN = 23;

  private static final int LAYOUT_APPATYMATERIALMODIFY1 = 24;

  private static final int LAYOUT_APPATYMATERIALMODIFY2 = 25;

  private static final int LAYOUT_APPATYMATERIALMODIFY3 = 26;

  private static final int LAYOUT_APPATYPWFORGET = 27;

  private static final int LAYOUT_APPATYPWMODIFY = 28;

  private static final int LAYOUT_APPATYSTOCK2 = 29;

  private static final int LAYOUT_APPATYSTOCK3 = 30;

  private static final int LAYOUT_APPFRAG001 = 31;

  private static final int LAYOUT_APPFRAG002 = 32;

  private static final int LAYOUT_APPFRAG003 = 33;

  private static final int LAYOUT_APPFRAG004 = 34;

  private static final int LAYOUT_APPFRAG005 = 35;

  private static final int LAYOUT_APPFRAG006 = 36;

  /**
   * Local ids follow a layout's position in the list, not the digits in its name: app_frag006 is
   * 36 and app_frag008 takes the next value, 37.
   */
  private static final int LAYOUT_APPFRAG008 = 37;

  private static final int LAYOUT_APPFRAG009 = 38;

  private static final int LAYOUT_APPFRAG010 = 39;

  private static final int LAYOUT_APPFRAG011 = 40;

  private static final int LAYOUT_APPFRAG012 = 41;

  private static final int LAYOUT_APPFRAG013 = 42;

  private static final int LAYOUT_APPFRAG014 = 43;

  private static final int LAYOUT_APPFRAG015 = 44;

  private static final int LAYOUT_APPFRAG016 = 45;

  private static final int LAYOUT_APPFRAGMSG = 46;

  /**
   * LAYOUT_APPLAYOUT001 through LAYOUT_APPLAYOUT007 (47 to 53) and the three widget layouts (74 to
   * 76) are the only layouts whose bindings are built from a View array, and they are the only
   * ones the View[] overload accepts.
   */
  private static final int LAYOUT_APPLAYOUT001 = 47;

  private static final int LAYOUT_APPLAYOUT002 = 48;

  private static final int LAYOUT_APPLAYOUT003 = 49;

  private static final int LAYOUT_APPLAYOUT004 = 50;

  private static final int LAYOUT_APPLAYOUT005 = 51;

  private static final int LAYOUT_APPLAYOUT006 = 52;

  private static final int LAYOUT_APPLAYOUT007 = 53;

  private static final int LAYOUT_APPLAYOUT008 = 54;

  private static final int LAYOUT_APPLAYOUT009 = 55;

  private static final int LAYOUT_APPLAYOUT010 = 56;

  private static final int LAYOUT_APPLAYOUT011 = 57;

  /**
   * app_layout011 is 57 and app_layout013 is 58, so the sequence stays contiguous and the highest
   * local id, 76, equals the number of layouts.
   */
  private static final int LAYOUT_APPLAYOUT013 = 58;

  private static final int LAYOUT_APPLAYOUT014 = 59;

  private static final int LAYOUT_APPLAYOUT016 = 60;

  private static final int LAYOUT_APPLAYOUT017 = 61;

  private static final int LAYOUT_APPLAYOUT018 = 62;

  private static final int LAYOUT_APPLAYOUT019 = 63;

  private static final int LAYOUT_APPLAYOUT027 = 64;

  private static final int LAYOUT_APPLAYOUT035 = 65;

  private static final int LAYOUT_APPLAYOUTCALENDAR = 66;

  private static final int LAYOUT_APPLAYOUTFARMWORKSTAT = 67;

  private static final int LAYOUT_APPUI1FRAGHOME = 68;

  private static final int LAYOUT_APPUI1FRAGMINE = 69;

  private static final int LAYOUT_APPUI2FRAGHOME = 70;

  private static final int LAYOUT_APPUI2FRAGMATERIAL = 71;

  private static final int LAYOUT_APPUI2FRAGMINE = 72;

  private static final int LAYOUT_APPUI2FRAGPRODUCE = 73;

  private static final int LAYOUT_APPWIDGETDEVCQ = 74;

  private static final int LAYOUT_APPWIDGETDEVFM = 75;

  private static final int LAYOUT_APPWIDGETDEVSF = 76;

  /**
   * Maps R.layout resource ids to the local ids above and is sized for its 76 entries.
   * SparseIntArray.get returns 0 for an absent key, which is why no local id may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each layout is put once; a repeated resource id here would silently replace the earlier
    // local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_act030, LAYOUT_APPACT030);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty002, LAYOUT_APPATY002);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty004, LAYOUT_APPATY004);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty008, LAYOUT_APPATY008);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty010, LAYOUT_APPATY010);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty012, LAYOUT_APPATY012);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty013, LAYOUT_APPATY013);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty014, LAYOUT_APPATY014);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty015, LAYOUT_APPATY015);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty020, LAYOUT_APPATY020);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty027, LAYOUT_APPATY027);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty031, LAYOUT_APPATY031);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty032, LAYOUT_APPATY032);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty033, LAYOUT_APPATY033);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_binding_mgt, LAYOUT_APPATYBINDINGMGT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_crop3, LAYOUT_APPATYCROP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_farm_detail, LAYOUT_APPATYFARMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_farm_modify, LAYOUT_APPATYFARMMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_farm_work_calendar, LAYOUT_APPATYFARMWORKCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_farm_work_detail, LAYOUT_APPATYFARMWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_farm_work_modify, LAYOUT_APPATYFARMWORKMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_farm_work_opt, LAYOUT_APPATYFARMWORKOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_login, LAYOUT_APPATYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_material_modify1, LAYOUT_APPATYMATERIALMODIFY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_material_modify2, LAYOUT_APPATYMATERIALMODIFY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_material_modify3, LAYOUT_APPATYMATERIALMODIFY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_pw_forget, LAYOUT_APPATYPWFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_pw_modify, LAYOUT_APPATYPWMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_stock2, LAYOUT_APPATYSTOCK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_aty_stock3, LAYOUT_APPATYSTOCK3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag001, LAYOUT_APPFRAG001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag002, LAYOUT_APPFRAG002);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag003, LAYOUT_APPFRAG003);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag004, LAYOUT_APPFRAG004);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag005, LAYOUT_APPFRAG005);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag006, LAYOUT_APPFRAG006);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag008, LAYOUT_APPFRAG008);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag009, LAYOUT_APPFRAG009);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag010, LAYOUT_APPFRAG010);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag011, LAYOUT_APPFRAG011);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag012, LAYOUT_APPFRAG012);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag013, LAYOUT_APPFRAG013);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag014, LAYOUT_APPFRAG014);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag015, LAYOUT_APPFRAG015);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag016, LAYOUT_APPFRAG016);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag_msg, LAYOUT_APPFRAGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout001, LAYOUT_APPLAYOUT001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout002, LAYOUT_APPLAYOUT002);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout003, LAYOUT_APPLAYOUT003);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout004, LAYOUT_APPLAYOUT004);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout005, LAYOUT_APPLAYOUT005);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout006, LAYOUT_APPLAYOUT006);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout007, LAYOUT_APPLAYOUT007);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout008, LAYOUT_APPLAYOUT008);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout009, LAYOUT_APPLAYOUT009);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout010, LAYOUT_APPLAYOUT010);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout011, LAYOUT_APPLAYOUT011);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout013, LAYOUT_APPLAYOUT013);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout014, LAYOUT_APPLAYOUT014);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout016, LAYOUT_APPLAYOUT016);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout017, LAYOUT_APPLAYOUT017);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout018, LAYOUT_APPLAYOUT018);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout019, LAYOUT_APPLAYOUT019);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout027, LAYOUT_APPLAYOUT027);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout035, LAYOUT_APPLAYOUT035);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout_calendar, LAYOUT_APPLAYOUTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_layout_farm_work_stat, LAYOUT_APPLAYOUTFARMWORKSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_ui1_frag_home, LAYOUT_APPUI1FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_ui1_frag_mine, LAYOUT_APPUI1FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_ui2_frag_home, LAYOUT_APPUI2FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_ui2_frag_material, LAYOUT_APPUI2FRAGMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_ui2_frag_mine, LAYOUT_APPUI2FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_ui2_frag_produce, LAYOUT_APPUI2FRAGPRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_widget_dev_cq, LAYOUT_APPWIDGETDEVCQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_widget_dev_fm, LAYOUT_APPWIDGETDEVFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_widget_dev_sf, LAYOUT_APPWIDGETDEVSF);
  }

  /**
   * Single-root entry point. It returns null for any layoutId not in the lookup, throws if the
   * view has no tag or the wrong tag, and otherwise constructs the binding. Example:
   * R.layout.app_aty_login gives local id 23, the tag must equal "layout/app_aty_login_0", and the
   * result is an AppAtyLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup does a binary search over the stored resource ids; a resource id that is not
    // stored yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to read the tag. Any other id drops to the final return
    // null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by both switches, including the part that continues in
      // internalGetViewDataBinding1.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag counts as an error, unlike an unknown layoutId,
        // which simply yields null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string. A view inflated from a different
      // layout but passed with this layoutId fails here instead of being handed the binding class
      // for another layout.
      switch(localizedLayoutId) {
        case  LAYOUT_APPACT030: {
          // The literal is on the left of equals, so a tag that is not a String, or a different
          // string, compares false and falls through to the IllegalArgumentException; the
          // comparison itself cannot throw.
          if ("layout/app_act030_0".equals(tag)) {
            return new AppAct030BindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag received. For example, a view
          // tagged "layout/app_aty002_0" passed with R.layout.app_act030 reports that tag here.
          throw new IllegalArgumentException("The tag for app_act030 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATY002: {
          if ("layout/app_aty002_0".equals(tag)) {
            return new AppAty002BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty002 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATY004: {
          if ("layout/app_aty004_0".equals(tag)) {
            return new AppAty004BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty004 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATY008: {
          if ("layout/app_aty008_0".equals(tag)) {
            return new AppAty008BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty008 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATY010: {
          if ("layout/app_aty010_0".equals(tag)) {
            return new AppAty010BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty010 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATY012: {
          if ("layout/app_aty012_0".equals(tag)) {
            return new AppAty012BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty012 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATY013: {
          if ("layout/app_aty013_0".equals(tag)) {
            return new AppAty013BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty013 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATY014: {
          if ("layout/app_aty014_0".equals(tag)) {
            return new AppAty014BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty014 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATY015: {
          if ("layout/app_aty015_0".equals(tag)) {
            return new AppAty015BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty015 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATY020: {
          if ("layout/app_aty020_0".equals(tag)) {
            return new AppAty020BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty020 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATY027: {
          if ("layout/app_aty027_0".equals(tag)) {
            return new AppAty027BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty027 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATY031: {
          if ("layout/app_aty031_0".equals(tag)) {
            return new AppAty031BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty031 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATY032: {
          if ("layout/app_aty032_0".equals(tag)) {
            return new AppAty032BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty032 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATY033: {
          if ("layout/app_aty033_0".equals(tag)) {
            return new AppAty033BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty033 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYBINDINGMGT: {
          if ("layout/app_aty_binding_mgt_0".equals(tag)) {
            return new AppAtyBindingMgtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_binding_mgt is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYCROP3: {
          if ("layout/app_aty_crop3_0".equals(tag)) {
            return new AppAtyCrop3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_crop3 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYFARMDETAIL: {
          if ("layout/app_aty_farm_detail_0".equals(tag)) {
            return new AppAtyFarmDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_farm_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYFARMMODIFY: {
          if ("layout/app_aty_farm_modify_0".equals(tag)) {
            return new AppAtyFarmModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_farm_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYFARMWORKCALENDAR: {
          if ("layout/app_aty_farm_work_calendar_0".equals(tag)) {
            return new AppAtyFarmWorkCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_farm_work_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYFARMWORKDETAIL: {
          if ("layout/app_aty_farm_work_detail_0".equals(tag)) {
            return new AppAtyFarmWorkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_farm_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYFARMWORKMODIFY: {
          if ("layout/app_aty_farm_work_modify_0".equals(tag)) {
            return new AppAtyFarmWorkModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_farm_work_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYFARMWORKOPT: {
          if ("layout/app_aty_farm_work_opt_0".equals(tag)) {
            return new AppAtyFarmWorkOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_farm_work_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYLOGIN: {
          if ("layout/app_aty_login_0".equals(tag)) {
            return new AppAtyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_login is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYMATERIALMODIFY1: {
          if ("layout/app_aty_material_modify1_0".equals(tag)) {
            return new AppAtyMaterialModify1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_material_modify1 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYMATERIALMODIFY2: {
          if ("layout/app_aty_material_modify2_0".equals(tag)) {
            return new AppAtyMaterialModify2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_material_modify2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYMATERIALMODIFY3: {
          if ("layout/app_aty_material_modify3_0".equals(tag)) {
            return new AppAtyMaterialModify3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_material_modify3 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYPWFORGET: {
          if ("layout/app_aty_pw_forget_0".equals(tag)) {
            return new AppAtyPwForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_pw_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYPWMODIFY: {
          if ("layout/app_aty_pw_modify_0".equals(tag)) {
            return new AppAtyPwModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_pw_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYSTOCK2: {
          if ("layout/app_aty_stock2_0".equals(tag)) {
            return new AppAtyStock2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_stock2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPATYSTOCK3: {
          if ("layout/app_aty_stock3_0".equals(tag)) {
            return new AppAtyStock3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_aty_stock3 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG001: {
          if ("layout/app_frag001_0".equals(tag)) {
            return new AppFrag001BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag001 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG002: {
          if ("layout/app_frag002_0".equals(tag)) {
            return new AppFrag002BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag002 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG003: {
          if ("layout/app_frag003_0".equals(tag)) {
            return new AppFrag003BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag003 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG004: {
          if ("layout/app_frag004_0".equals(tag)) {
            return new AppFrag004BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag004 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG005: {
          if ("layout/app_frag005_0".equals(tag)) {
            return new AppFrag005BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag005 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG006: {
          if ("layout/app_frag006_0".equals(tag)) {
            return new AppFrag006BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag006 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG008: {
          if ("layout/app_frag008_0".equals(tag)) {
            return new AppFrag008BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag008 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG009: {
          if ("layout/app_frag009_0".equals(tag)) {
            return new AppFrag009BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag009 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG010: {
          if ("layout/app_frag010_0".equals(tag)) {
            return new AppFrag010BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag010 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG011: {
          if ("layout/app_frag011_0".equals(tag)) {
            return new AppFrag011BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag011 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG012: {
          if ("layout/app_frag012_0".equals(tag)) {
            return new AppFrag012BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag012 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG013: {
          if ("layout/app_frag013_0".equals(tag)) {
            return new AppFrag013BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag013 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG014: {
          if ("layout/app_frag014_0".equals(tag)) {
            return new AppFrag014BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag014 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG015: {
          if ("layout/app_frag015_0".equals(tag)) {
            return new AppFrag015BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag015 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAG016: {
          if ("layout/app_frag016_0".equals(tag)) {
            return new AppFrag016BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag016 is invalid. Received: " + tag);
        }
        // app_frag_msg (46) is the last single-view case in this switch; the four cases after it
        // build their bindings from a one-element View array.
        case  LAYOUT_APPFRAGMSG: {
          if ("layout/app_frag_msg_0".equals(tag)) {
            return new AppFragMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag_msg is invalid. Received: " + tag);
        }
        // First of the layouts whose binding constructor takes a View array; local ids 47 to 50 in
        // this switch all take that form.
        case  LAYOUT_APPLAYOUT001: {
          if ("layout/app_layout001_0".equals(tag)) {
            // Even on the single-view path the view is wrapped in a one-element array, the same
            // constructor the View[] overload calls for local id 47 with the caller's full array.
            return new AppLayout001BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_layout001 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUT002: {
          if ("layout/app_layout002_0".equals(tag)) {
            return new AppLayout002BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_layout002 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUT003: {
          if ("layout/app_layout003_0".equals(tag)) {
            return new AppLayout003BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_layout003 is invalid. Received: " + tag);
        }
        // Last case of this switch, at local id 50. A local id from 51 to 76 matches nothing here,
        // leaves the switch and is passed on together with the tag already read.
        case  LAYOUT_APPLAYOUT004: {
          if ("layout/app_layout004_0".equals(tag)) {
            return new AppLayout004BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_layout004 is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are handled in a second method
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; neither the view nor its tag
    // is inspected in that case.
    return null;
  }

  /**
   * Second half of the single-view dispatch, called only from getDataBinder. By then the local id
   * is known to be above 0 and the tag is known to be non-null, so neither is checked again here.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases cover local ids 51 to 76. Ids 1 to 50 never arrive here, because each of them returns
    // or throws in the caller's switch.
    switch(localizedLayoutId) {
      // app_layout005 through app_layout007 (51 to 53) keep the one-element View array
      // construction used for app_layout001 to app_layout004 in the caller.
      case  LAYOUT_APPLAYOUT005: {
        if ("layout/app_layout005_0".equals(tag)) {
          return new AppLayout005BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for app_layout005 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUT006: {
        if ("layout/app_layout006_0".equals(tag)) {
          return new AppLayout006BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for app_layout006 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUT007: {
        if ("layout/app_layout007_0".equals(tag)) {
          return new AppLayout007BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for app_layout007 is invalid. Received: " + tag);
      }
      // From app_layout008 (local id 54) onward the plain single-view constructor is used. This
      // continues up to the three widget layouts at 74 to 76, which go back to a one-element View
      // array.
      case  LAYOUT_APPLAYOUT008: {
        if ("layout/app_layout008_0".equals(tag)) {
          return new AppLayout008BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout008 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUT009: {
        if ("layout/app_layout009_0".equals(tag)) {
          return new AppLayout009BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout009 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUT010: {
        if ("layout/app_layout010_0".equals(tag)) {
          return new AppLayout010BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout010 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUT011: {
        if ("layout/app_layout011_0".equals(tag)) {
          return new AppLayout011BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout011 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUT013: {
        if ("layout/app_layout013_0".equals(tag)) {
          return new AppLayout013BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout013 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUT014: {
        if ("layout/app_layout014_0".equals(tag)) {
          return new AppLayout014BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout014 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUT016: {
        if ("layout/app_layout016_0".equals(tag)) {
          return new AppLayout016BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout016 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUT017: {
        if ("layout/app_layout017_0".equals(tag)) {
          return new AppLayout017BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout017 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUT018: {
        if ("layout/app_layout018_0".equals(tag)) {
          return new AppLayout018BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout018 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUT019: {
        if ("layout/app_layout019_0".equals(tag)) {
          return new AppLayout019BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout019 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUT027: {
        if ("layout/app_layout027_0".equals(tag)) {
          return new AppLayout027BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout027 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUT035: {
        if ("layout/app_layout035_0".equals(tag)) {
          return new AppLayout035BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout035 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTCALENDAR: {
        if ("layout/app_layout_calendar_0".equals(tag)) {
          return new AppLayoutCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTFARMWORKSTAT: {
        if ("layout/app_layout_farm_work_stat_0".equals(tag)) {
          return new AppLayoutFarmWorkStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_farm_work_stat is invalid. Received: " + tag);
      }
      // The two app_ui1 and four app_ui2 layouts (68 to 73) use the single-view constructor, like
      // every other layout from 54 to 73.
      case  LAYOUT_APPUI1FRAGHOME: {
        if ("layout/app_ui1_frag_home_0".equals(tag)) {
          return new AppUi1FragHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_ui1_frag_home is invalid. Received: " + tag);
      }
      case  LAYOUT_APPUI1FRAGMINE: {
        if ("layout/app_ui1_frag_mine_0".equals(tag)) {
          return new AppUi1FragMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_ui1_frag_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_APPUI2FRAGHOME: {
        if ("layout/app_ui2_frag_home_0".equals(tag)) {
          return new AppUi2FragHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_ui2_frag_home is invalid. Received: " + tag);
      }
      case  LAYOUT_APPUI2FRAGMATERIAL: {
        if ("layout/app_ui2_frag_material_0".equals(tag)) {
          return new AppUi2FragMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_ui2_frag_material is invalid. Received: " + tag);
      }
      case  LAYOUT_APPUI2FRAGMINE: {
        if ("layout/app_ui2_frag_mine_0".equals(tag)) {
          return new AppUi2FragMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_ui2_frag_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_APPUI2FRAGPRODUCE: {
        if ("layout/app_ui2_frag_produce_0".equals(tag)) {
          return new AppUi2FragProduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_ui2_frag_produce is invalid. Received: " + tag);
      }
      // app_widget_dev_cq, fm and sf also appear in the View[] overload, which calls the same
      // array constructor with the caller's full array instead of a wrapped single view.
      case  LAYOUT_APPWIDGETDEVCQ: {
        if ("layout/app_widget_dev_cq_0".equals(tag)) {
          return new AppWidgetDevCqBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for app_widget_dev_cq is invalid. Received: " + tag);
      }
      case  LAYOUT_APPWIDGETDEVFM: {
        if ("layout/app_widget_dev_fm_0".equals(tag)) {
          return new AppWidgetDevFmBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for app_widget_dev_fm is invalid. Received: " + tag);
      }
      case  LAYOUT_APPWIDGETDEVSF: {
        if ("layout/app_widget_dev_sf_0".equals(tag)) {
          return new AppWidgetDevSfBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for app_widget_dev_sf is invalid. Received: " + tag);
      }
    }
    // Every local id stored in INTERNAL_LAYOUT_ID_LOOKUP is covered by one of the two switches.
    // This null is reached only if an id is added to the lookup without a matching case.
    return null;
  }

  /**
   * Multi-root entry point: it takes all root views of one inflated layout and handles only the
   * ten layouts whose bindings accept a View array. For the other 66 known layouts it returns null
   * rather than throwing, so those can only be bound through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload, with 0 meaning the id is not in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; tags on views[1] and later are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The tag is read before the switch, so a known single-root layout passed with an untagged
        // first view still throws here instead of reaching the null at the end.
        throw new RuntimeException("view must have a tag");
      }
      // All ten array-capable layouts fit in this one switch, so it is not split into a helper.
      switch(localizedLayoutId) {
        // The array is passed on as is, so each binding receives every root, not just views[0].
        case  LAYOUT_APPLAYOUT001: {
          if ("layout/app_layout001_0".equals(tag)) {
            return new AppLayout001BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_layout001 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUT002: {
          if ("layout/app_layout002_0".equals(tag)) {
            return new AppLayout002BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_layout002 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUT003: {
          if ("layout/app_layout003_0".equals(tag)) {
            return new AppLayout003BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_layout003 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUT004: {
          if ("layout/app_layout004_0".equals(tag)) {
            return new AppLayout004BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_layout004 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUT005: {
          if ("layout/app_layout005_0".equals(tag)) {
            return new AppLayout005BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_layout005 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUT006: {
          if ("layout/app_layout006_0".equals(tag)) {
            return new AppLayout006BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_layout006 is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLAYOUT007: {
          if ("layout/app_layout007_0".equals(tag)) {
            return new AppLayout007BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_layout007 is invalid. Received: " + tag);
        }
        // Local ids 1 to 46 and 54 to 73 have no case in this switch. For example, app_aty_login
        // (23) with a View array leaves the switch and reaches the null below.
        case  LAYOUT_APPWIDGETDEVCQ: {
          if ("layout/app_widget_dev_cq_0".equals(tag)) {
            return new AppWidgetDevCqBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_widget_dev_cq is invalid. Received: " + tag);
        }
        case  LAYOUT_APPWIDGETDEVFM: {
          if ("layout/app_widget_dev_fm_0".equals(tag)) {
            return new AppWidgetDevFmBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_widget_dev_fm is invalid. Received: " + tag);
        }
        case  LAYOUT_APPWIDGETDEVSF: {
          if ("layout/app_widget_dev_sf_0".equals(tag)) {
            return new AppWidgetDevSfBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for app_widget_dev_sf is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown layoutId, and also for a known single-root layout requested with an
    // array, provided its first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its R.layout id, using the same tag strings the
   * getDataBinder switches compare against. Example: "layout/app_frag_msg_0" returns
   * R.layout.app_frag_msg, and a tag not in the map returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a separate static holder class, so its map is built the first time
    // getLayoutId reads it, not when this mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check turns a missing key into 0 instead of a NullPointerException from unboxing
    // the Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id; for example, 3 gives "vm". Ids outside 0 to
   * 3 yield null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists two further mappers to consult alongside this one: the androidx baseAdapters mapper and
   * a second library's mapper. A new list with new mapper instances is built on every call, so a
   * caller may keep or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, and their order in the list is the order of
    // the add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qcloud.qclib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding variable ids 0 to 3. Because it is a separate holder class, the
   * table is built on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the four entries put below. The keys are dense from 0, matching the ids
     * convertBrIdToString receives.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The four names are put in ascending string order ("_all", "data", "obs3", "vm"), and their
      // ids 0 to 3 follow that same order.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "obs3");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Tag-to-resource map used only by getLayoutId. Its 76 keys are the same strings tested in the
   * getDataBinder switches, one for each entry in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 76 up to 128 buckets, with a resize threshold of 96
     * at the default load factor, so all 76 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each key is "layout/" plus the layout name plus "_0". It must stay identical to the
      // literal in the matching getDataBinder case, or getLayoutId and getDataBinder would
      // disagree about the same view.
      sKeys.put("layout/app_act030_0", R.layout.app_act030);
      sKeys.put("layout/app_aty002_0", R.layout.app_aty002);
      sKeys.put("layout/app_aty004_0", R.layout.app_aty004);
      sKeys.put("layout/app_aty008_0", R.layout.app_aty008);
      sKeys.put("layout/app_aty010_0", R.layout.app_aty010);
      sKeys.put("layout/app_aty012_0", R.layout.app_aty012);
      sKeys.put("layout/app_aty013_0", R.layout.app_aty013);
      sKeys.put("layout/app_aty014_0", R.layout.app_aty014);
      sKeys.put("layout/app_aty015_0", R.layout.app_aty015);
      sKeys.put("layout/app_aty020_0", R.layout.app_aty020);
      sKeys.put("layout/app_aty027_0", R.layout.app_aty027);
      sKeys.put("layout/app_aty031_0", R.layout.app_aty031);
      sKeys.put("layout/app_aty032_0", R.layout.app_aty032);
      sKeys.put("layout/app_aty033_0", R.layout.app_aty033);
      sKeys.put("layout/app_aty_binding_mgt_0", R.layout.app_aty_binding_mgt);
      sKeys.put("layout/app_aty_crop3_0", R.layout.app_aty_crop3);
      sKeys.put("layout/app_aty_farm_detail_0", R.layout.app_aty_farm_detail);
      sKeys.put("layout/app_aty_farm_modify_0", R.layout.app_aty_farm_modify);
      sKeys.put("layout/app_aty_farm_work_calendar_0", R.layout.app_aty_farm_work_calendar);
      sKeys.put("layout/app_aty_farm_work_detail_0", R.layout.app_aty_farm_work_detail);
      sKeys.put("layout/app_aty_farm_work_modify_0", R.layout.app_aty_farm_work_modify);
      sKeys.put("layout/app_aty_farm_work_opt_0", R.layout.app_aty_farm_work_opt);
      sKeys.put("layout/app_aty_login_0", R.layout.app_aty_login);
      sKeys.put("layout/app_aty_material_modify1_0", R.layout.app_aty_material_modify1);
      sKeys.put("layout/app_aty_material_modify2_0", R.layout.app_aty_material_modify2);
      sKeys.put("layout/app_aty_material_modify3_0", R.layout.app_aty_material_modify3);
      sKeys.put("layout/app_aty_pw_forget_0", R.layout.app_aty_pw_forget);
      sKeys.put("layout/app_aty_pw_modify_0", R.layout.app_aty_pw_modify);
      sKeys.put("layout/app_aty_stock2_0", R.layout.app_aty_stock2);
      sKeys.put("layout/app_aty_stock3_0", R.layout.app_aty_stock3);
      sKeys.put("layout/app_frag001_0", R.layout.app_frag001);
      sKeys.put("layout/app_frag002_0", R.layout.app_frag002);
      sKeys.put("layout/app_frag003_0", R.layout.app_frag003);
      sKeys.put("layout/app_frag004_0", R.layout.app_frag004);
      sKeys.put("layout/app_frag005_0", R.layout.app_frag005);
      sKeys.put("layout/app_frag006_0", R.layout.app_frag006);
      sKeys.put("layout/app_frag008_0", R.layout.app_frag008);
      sKeys.put("layout/app_frag009_0", R.layout.app_frag009);
      sKeys.put("layout/app_frag010_0", R.layout.app_frag010);
      sKeys.put("layout/app_frag011_0", R.layout.app_frag011);
      sKeys.put("layout/app_frag012_0", R.layout.app_frag012);
      sKeys.put("layout/app_frag013_0", R.layout.app_frag013);
      sKeys.put("layout/app_frag014_0", R.layout.app_frag014);
      sKeys.put("layout/app_frag015_0", R.layout.app_frag015);
      sKeys.put("layout/app_frag016_0", R.layout.app_frag016);
      sKeys.put("layout/app_frag_msg_0", R.layout.app_frag_msg);
      sKeys.put("layout/app_layout001_0", R.layout.app_layout001);
      sKeys.put("layout/app_layout002_0", R.layout.app_layout002);
      sKeys.put("layout/app_layout003_0", R.layout.app_layout003);
      sKeys.put("layout/app_layout004_0", R.layout.app_layout004);
      sKeys.put("layout/app_layout005_0", R.layout.app_layout005);
      sKeys.put("layout/app_layout006_0", R.layout.app_layout006);
      sKeys.put("layout/app_layout007_0", R.layout.app_layout007);
      sKeys.put("layout/app_layout008_0", R.layout.app_layout008);
      sKeys.put("layout/app_layout009_0", R.layout.app_layout009);
      sKeys.put("layout/app_layout010_0", R.layout.app_layout010);
      sKeys.put("layout/app_layout011_0", R.layout.app_layout011);
      sKeys.put("layout/app_layout013_0", R.layout.app_layout013);
      sKeys.put("layout/app_layout014_0", R.layout.app_layout014);
      sKeys.put("layout/app_layout016_0", R.layout.app_layout016);
      sKeys.put("layout/app_layout017_0", R.layout.app_layout017);
      sKeys.put("layout/app_layout018_0", R.layout.app_layout018);
      sKeys.put("layout/app_layout019_0", R.layout.app_layout019);
      sKeys.put("layout/app_layout027_0", R.layout.app_layout027);
      sKeys.put("layout/app_layout035_0", R.layout.app_layout035);
      sKeys.put("layout/app_layout_calendar_0", R.layout.app_layout_calendar);
      sKeys.put("layout/app_layout_farm_work_stat_0", R.layout.app_layout_farm_work_stat);
      sKeys.put("layout/app_ui1_frag_home_0", R.layout.app_ui1_frag_home);
      sKeys.put("layout/app_ui1_frag_mine_0", R.layout.app_ui1_frag_mine);
      sKeys.put("layout/app_ui2_frag_home_0", R.layout.app_ui2_frag_home);
      sKeys.put("layout/app_ui2_frag_material_0", R.layout.app_ui2_frag_material);
      sKeys.put("layout/app_ui2_frag_mine_0", R.layout.app_ui2_frag_mine);
      sKeys.put("layout/app_ui2_frag_produce_0", R.layout.app_ui2_frag_produce);
      sKeys.put("layout/app_widget_dev_cq_0", R.layout.app_widget_dev_cq);
      sKeys.put("layout/app_widget_dev_fm_0", R.layout.app_widget_dev_fm);
      sKeys.put("layout/app_widget_dev_sf_0", R.layout.app_widget_dev_sf);
    }
  }
}
