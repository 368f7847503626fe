/*
 * Turns an inflated root view into the binding object for one of the com.jaltatec layouts, and
 * answers the reverse lookups that data binding asks of a mapper. getDataBinder converts an
 * R.layout id into a dense internal number from 1 to 51 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * picks one of two switch methods by that number, checks the root view's tag string against the
 * layout's expected tag and constructs the binding class. getLayoutId goes the other way, from a
 * tag string back to an R.layout id, using a separate map that holds the same 51 layouts and tags.
 * All tables are static and filled once by static initializers, so every instance shares them, and
 * collectDependencies names one further mapper from the data binding base-adapters library.
 */
package com.jaltatec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.databinding.ActivityAddReviewBindingImpl;
import com.jaltatec.databinding.ActivityAgeGateBindingImpl;
import com.jaltatec.databinding.ActivityAppIntroBindingImpl;
import com.jaltatec.databinding.ActivityDispensaryBindingImpl;
import com.jaltatec.databinding.ActivityDispensaryDetailBindingImpl;
import com.jaltatec.databinding.ActivityDispensaryPhotoSliderBindingImpl;
import com.jaltatec.databinding.ActivityNearByDispensariesBindingImpl;
import com.jaltatec.databinding.ActivitySearchableBindingImpl;
import com.jaltatec.databinding.ActivitySplashBindingImpl;
import com.jaltatec.databinding.ActivityStashBindingImpl;
import com.jaltatec.databinding.ActivityStrainDetailsBindingImpl;
import com.jaltatec.databinding.ActivityStrainsListBindingImpl;
import com.jaltatec.databinding.ActivityWorkingHoursBindingImpl;
import com.jaltatec.databinding.AppBarDispensaryBindingImpl;
import com.jaltatec.databinding.ContentAddReviewBindingImpl;
import com.jaltatec.databinding.ContentSearchableBindingImpl;
import com.jaltatec.databinding.ContentWorkingHoursBindingImpl;
import com.jaltatec.databinding.FragmentBlankBindingImpl;
import com.jaltatec.databinding.FragmentDispensaryAboutBindingImpl;
import com.jaltatec.databinding.FragmentDispensaryListBindingImpl;
import com.jaltatec.databinding.FragmentDispensaryMapBindingImpl;
import com.jaltatec.databinding.FragmentDispensaryPhotoSliderBindingImpl;
import com.jaltatec.databinding.FragmentDispensaryPhotosBindingImpl;
import com.jaltatec.databinding.FragmentDispensaryReviewsBindingImpl;
import com.jaltatec.databinding.FragmentEdiblesAndConcentratesBindingImpl;
import com.jaltatec.databinding.FragmentStrainEffectBindingImpl;
import com.jaltatec.databinding.FragmentStrainMedicalUseBindingImpl;
import com.jaltatec.databinding.FragmentStrainOverviewBindingImpl;
import com.jaltatec.databinding.FragmentStrainReviewsBindingImpl;
import com.jaltatec.databinding.FragmentStrainThcBindingImpl;
import com.jaltatec.databinding.FragmentStrainsBindingImpl;
import com.jaltatec.databinding.FragmentStrainsListBindingImpl;
import com.jaltatec.databinding.FragmentTutorialScreenBindingImpl;
import com.jaltatec.databinding.ItemFlowerPriceBindingImpl;
import com.jaltatec.databinding.LayoutDispensaryDetailMapBindingImpl;
import com.jaltatec.databinding.LayoutDispensaryDetailMapNewBindingImpl;
import com.jaltatec.databinding.LayoutMapClusterBindingImpl;
import com.jaltatec.databinding.LayoutMapPinBindingImpl;
import com.jaltatec.databinding.ListItemDispensaryBindingImpl;
import com.jaltatec.databinding.ListItemEdiblesAndConcentratesBindingImpl;
import com.jaltatec.databinding.ListItemFindNearbyStrainBindingImpl;
import com.jaltatec.databinding.ListItemPhotoBindingImpl;
import com.jaltatec.databinding.ListItemReviewBindingImpl;
import com.jaltatec.databinding.ListItemSearchBindingImpl;
import com.jaltatec.databinding.ListItemSearchSectionBindingImpl;
import com.jaltatec.databinding.ListItemStrainBindingImpl;
import com.jaltatec.databinding.ListItemStrainMedicalUseAndEffectBindingImpl;
import com.jaltatec.databinding.ListItemStrainsContentBindingImpl;
import com.jaltatec.databinding.ListItemTextBindingImpl;
import com.jaltatec.databinding.ListItemThcBindingImpl;
import com.jaltatec.databinding.RowFooterLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root-view tags to the binding classes of the com.jaltatec layouts.
 * Layouts and ids it does not hold are reported as null or 0, and the mapper from
 * collectDependencies covers them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 51 with no gaps, assigned in alphabetical order of layout name.
   * 0 is left unused because SparseIntArray.get returns 0 for a key it does not hold, so 0 can
   * only mean that the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYADDREVIEW = 1;

  private static final int LAYOUT_ACTIVITYAGEGATE = 2;

  private static final int LAYOUT_ACTIVITYAPPINTRO = 3;

  private static final int LAYOUT_ACTIVITYDISPENSARY = 4;

  private static final int LAYOUT_ACTIVITYDISPENSARYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDISPENSARYPHOTOSLIDER = 6;

  private static final int LAYOUT_ACTIVITYNEARBYDISPENSARIES = 7;

  private static final int LAYOUT_ACTIVITYSEARCHABLE = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYSTASH = 10;

  private static final int LAYOUT_ACTIVITYSTRAINDETAILS = 11;

  private static final int LAYOUT_ACTIVITYSTRAINSLIST = 12;

  private static final int LAYOUT_ACTIVITYWORKINGHOURS = 13;

  private static final int LAYOUT_APPBARDISPENSARY = 14;

  private static final int LAYOUT_CONTENTADDREVIEW = 15;

  private static final int LAYOUT_CONTENTSEARCHABLE = 16;

  private static final int LAYOUT_CONTENTWORKINGHOURS = 17;

  private static final int LAYOUT_FRAGMENTBLANK = 18;

  private static final int LAYOUT_FRAGMENTDISPENSARYABOUT = 19;

  private static final int LAYOUT_FRAGMENTDISPENSARYLIST = 20;

  private static final int LAYOUT_FRAGMENTDISPENSARYMAP = 21;

  private static final int LAYOUT_FRAGMENTDISPENSARYPHOTOSLIDER = 22;

  private static final int LAYOUT_FRAGMENTDISPENSARYPHOTOS = 23;

  private static final int LAYOUT_FRAGMENTDISPENSARYREVIEWS = 24;

  private static final int LAYOUT_FRAGMENTEDIBLESANDCONCENTRATES = 25;

  private static final int LAYOUT_FRAGMENTSTRAINEFFECT = 26;

  private static final int LAYOUT_FRAGMENTSTRAINMEDICALUSE = 27;

  private static final int LAYOUT_FRAGMENTSTRAINOVERVIEW = 28;

  private static final int LAYOUT_FRAGMENTSTRAINREVIEWS = 29;

  private static final int LAYOUT_FRAGMENTSTRAINTHC = 30;

  private static final int LAYOUT_FRAGMENTSTRAINS = 31;

  private static final int LAYOUT_FRAGMENTSTRAINSLIST = 32;

  private static final int LAYOUT_FRAGMENTTUTORIALSCREEN = 33;

  /**
   * Each constant has to be unique and stay within 1 to 51, because getDataBinder derives the
   * switch method from the number itself.
   */
  private static final int LAYOUT_ITEMFLOWERPRICE = 34;

  private static final int LAYOUT_LAYOUTDISPENSARYDETAILMAP = 35;

  private static final int LAYOUT_LAYOUTDISPENSARYDETAILMAPNEW = 36;

  private static final int LAYOUT_LAYOUTMAPCLUSTER = 37;

  private static final int LAYOUT_LAYOUTMAPPIN = 38;

  private static final int LAYOUT_LISTITEMDISPENSARY = 39;

  private static final int LAYOUT_LISTITEMEDIBLESANDCONCENTRATES = 40;

  private static final int LAYOUT_LISTITEMFINDNEARBYSTRAIN = 41;

  private static final int LAYOUT_LISTITEMPHOTO = 42;

  private static final int LAYOUT_LISTITEMREVIEW = 43;

  private static final int LAYOUT_LISTITEMSEARCH = 44;

  private static final int LAYOUT_LISTITEMSEARCHSECTION = 45;

  private static final int LAYOUT_LISTITEMSTRAIN = 46;

  private static final int LAYOUT_LISTITEMSTRAINMEDICALUSEANDEFFECT = 47;

  private static final int LAYOUT_LISTITEMSTRAINSCONTENT = 48;

  private static final int LAYOUT_LISTITEMTEXT = 49;

  private static final int LAYOUT_LISTITEMTHC = 50;

  /**
   * This is the only number above 50, so it is the only layout that getDataBinder sends to
   * bindingForLayout51: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ROWFOOTERLOADING = 51;

  /**
   * Maps an R.layout resource id to its internal number and is sized for its 51 entries. Both
   * getDataBinder overloads read it, and it is written only by the static block below during class
   * initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs one R.layout id with its internal number. A layout missing here gets null
    // from getDataBinder even if it has a case and a binding class, and two ids given the same
    // number would reach the same case and tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_review, LAYOUT_ACTIVITYADDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_age_gate, LAYOUT_ACTIVITYAGEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_intro, LAYOUT_ACTIVITYAPPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispensary, LAYOUT_ACTIVITYDISPENSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispensary_detail, LAYOUT_ACTIVITYDISPENSARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispensary_photo_slider, LAYOUT_ACTIVITYDISPENSARYPHOTOSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_by_dispensaries, LAYOUT_ACTIVITYNEARBYDISPENSARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchable, LAYOUT_ACTIVITYSEARCHABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stash, LAYOUT_ACTIVITYSTASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strain_details, LAYOUT_ACTIVITYSTRAINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strains_list, LAYOUT_ACTIVITYSTRAINSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_working_hours, LAYOUT_ACTIVITYWORKINGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_dispensary, LAYOUT_APPBARDISPENSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_add_review, LAYOUT_CONTENTADDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_searchable, LAYOUT_CONTENTSEARCHABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_working_hours, LAYOUT_CONTENTWORKINGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank, LAYOUT_FRAGMENTBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispensary_about, LAYOUT_FRAGMENTDISPENSARYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispensary_list, LAYOUT_FRAGMENTDISPENSARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispensary_map, LAYOUT_FRAGMENTDISPENSARYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispensary_photo_slider, LAYOUT_FRAGMENTDISPENSARYPHOTOSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispensary_photos, LAYOUT_FRAGMENTDISPENSARYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispensary_reviews, LAYOUT_FRAGMENTDISPENSARYREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edibles_and_concentrates, LAYOUT_FRAGMENTEDIBLESANDCONCENTRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strain_effect, LAYOUT_FRAGMENTSTRAINEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strain_medical_use, LAYOUT_FRAGMENTSTRAINMEDICALUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strain_overview, LAYOUT_FRAGMENTSTRAINOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strain_reviews, LAYOUT_FRAGMENTSTRAINREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strain_thc, LAYOUT_FRAGMENTSTRAINTHC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strains, LAYOUT_FRAGMENTSTRAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strains_list, LAYOUT_FRAGMENTSTRAINSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_screen, LAYOUT_FRAGMENTTUTORIALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flower_price, LAYOUT_ITEMFLOWERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dispensary_detail_map, LAYOUT_LAYOUTDISPENSARYDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dispensary_detail_map_new, LAYOUT_LAYOUTDISPENSARYDETAILMAPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_cluster, LAYOUT_LAYOUTMAPCLUSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_pin, LAYOUT_LAYOUTMAPPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dispensary, LAYOUT_LISTITEMDISPENSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_edibles_and_concentrates, LAYOUT_LISTITEMEDIBLESANDCONCENTRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_find_nearby_strain, LAYOUT_LISTITEMFINDNEARBYSTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_photo, LAYOUT_LISTITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_review, LAYOUT_LISTITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search, LAYOUT_LISTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_section, LAYOUT_LISTITEMSEARCHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_strain, LAYOUT_LISTITEMSTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_strain_medical_use_and_effect, LAYOUT_LISTITEMSTRAINMEDICALUSEANDEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_strains_content, LAYOUT_LISTITEMSTRAINSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_text, LAYOUT_LISTITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_thc, LAYOUT_LISTITEMTHC);
    // Entry 51 of 51. Adding a layout takes four matching edits: a new constant, a put here, a
    // case in a switch method and a tag entry in InnerLayoutIdLookup, or the lookups disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_footer_loading, LAYOUT_ROWFOOTERLOADING);
  }

  /**
   * Builds the binding for one inflated root view. An unknown layout id gives null, a known id
   * with an untagged view throws RuntimeException, and a known id with the wrong tag throws
   * IllegalArgumentException from the switch method. Example: R.layout.list_item_photo maps to 42,
   * and (42 - 1) / 50 = 0, so bindingForLayouts1To50 compares the tag with
   * layout/list_item_photo_0 and returns a new ListItemPhotoBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key comes back as 0, which the next check treats as a layout not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0, the value for absent keys, skips straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of other
      // layouts never reach the null-tag exception from this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root cannot be matched to its layout string, so the call fails here before
        // either switch method runs.
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 can arise, because the internal numbers stop at 51. Any other index
      // would fall through to the null return.
      switch(methodIndex) {
        case 0: {
          // Numbers 1 through 50 land here: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
          return bindingForLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Only number 51 arrives here, since (51 - 1) / 50 = 1 and no higher number is in the
          // table.
          return bindingForLayout51(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layout id that INTERNAL_LAYOUT_ID_LOOKUP does not hold.
    return null;
  }

  /**
   * Handles internal numbers 1 to 50 with one case per number. Each case compares the tag with its
   * layout's string and builds that layout's binding on a match. The comparison is exact, so a tag
   * with any other suffix throws instead of falling back to a different binding class.
   */
  private final ViewDataBinding bindingForLayouts1To50(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every number from 1 to 50 has a case, and each case either returns or throws, so the null at
    // the end is never reached through getDataBinder.
    switch(localizedLayoutId) {
      // Calling equals on the string literal means a tag that is not a String simply fails the
      // comparison, reaching the IllegalArgumentException rather than a cast error.
      case  LAYOUT_ACTIVITYADDREVIEW: {
        if ("layout/activity_add_review_0".equals(tag)) {
          return new ActivityAddReviewBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so the tag object's toString shows up
        // in the error, which helps find a view inflated from the wrong layout.
        throw new IllegalArgumentException("The tag for activity_add_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGEGATE: {
        if ("layout/activity_age_gate_0".equals(tag)) {
          return new ActivityAgeGateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_age_gate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPINTRO: {
        if ("layout/activity_app_intro_0".equals(tag)) {
          return new ActivityAppIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPENSARY: {
        if ("layout/activity_dispensary_0".equals(tag)) {
          return new ActivityDispensaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispensary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPENSARYDETAIL: {
        if ("layout/activity_dispensary_detail_0".equals(tag)) {
          return new ActivityDispensaryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispensary_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPENSARYPHOTOSLIDER: {
        if ("layout/activity_dispensary_photo_slider_0".equals(tag)) {
          return new ActivityDispensaryPhotoSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispensary_photo_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARBYDISPENSARIES: {
        if ("layout/activity_near_by_dispensaries_0".equals(tag)) {
          return new ActivityNearByDispensariesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_near_by_dispensaries is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHABLE: {
        if ("layout/activity_searchable_0".equals(tag)) {
          return new ActivitySearchableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_searchable is invalid. Received: " + tag);
      }
      // Internal number 9: (9 - 1) / 50 = 0, so a splash root tagged layout/activity_splash_0 is
      // built here.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTASH: {
        if ("layout/activity_stash_0".equals(tag)) {
          return new ActivityStashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRAINDETAILS: {
        if ("layout/activity_strain_details_0".equals(tag)) {
          return new ActivityStrainDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strain_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRAINSLIST: {
        if ("layout/activity_strains_list_0".equals(tag)) {
          return new ActivityStrainsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strains_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKINGHOURS: {
        if ("layout/activity_working_hours_0".equals(tag)) {
          return new ActivityWorkingHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_working_hours is invalid. Received: " + tag);
      }
      // Layouts that are not activities or fragments follow the same rule: the root must carry
      // this exact tag or construction throws.
      case  LAYOUT_APPBARDISPENSARY: {
        if ("layout/app_bar_dispensary_0".equals(tag)) {
          return new AppBarDispensaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_dispensary is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTADDREVIEW: {
        if ("layout/content_add_review_0".equals(tag)) {
          return new ContentAddReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_add_review is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSEARCHABLE: {
        if ("layout/content_searchable_0".equals(tag)) {
          return new ContentSearchableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_searchable is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTWORKINGHOURS: {
        if ("layout/content_working_hours_0".equals(tag)) {
          return new ContentWorkingHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_working_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLANK: {
        if ("layout/fragment_blank_0".equals(tag)) {
          return new FragmentBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPENSARYABOUT: {
        if ("layout/fragment_dispensary_about_0".equals(tag)) {
          return new FragmentDispensaryAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispensary_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPENSARYLIST: {
        if ("layout/fragment_dispensary_list_0".equals(tag)) {
          return new FragmentDispensaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispensary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPENSARYMAP: {
        if ("layout/fragment_dispensary_map_0".equals(tag)) {
          return new FragmentDispensaryMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispensary_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPENSARYPHOTOSLIDER: {
        if ("layout/fragment_dispensary_photo_slider_0".equals(tag)) {
          return new FragmentDispensaryPhotoSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispensary_photo_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPENSARYPHOTOS: {
        if ("layout/fragment_dispensary_photos_0".equals(tag)) {
          return new FragmentDispensaryPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispensary_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPENSARYREVIEWS: {
        if ("layout/fragment_dispensary_reviews_0".equals(tag)) {
          return new FragmentDispensaryReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispensary_reviews is invalid. Received: " + tag);
      }
      // Internal number 25; the tag literal must match the InnerLayoutIdLookup key for
      // fragment_edibles_and_concentrates, or getLayoutId and this case disagree.
      case  LAYOUT_FRAGMENTEDIBLESANDCONCENTRATES: {
        if ("layout/fragment_edibles_and_concentrates_0".equals(tag)) {
          return new FragmentEdiblesAndConcentratesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edibles_and_concentrates is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRAINEFFECT: {
        if ("layout/fragment_strain_effect_0".equals(tag)) {
          return new FragmentStrainEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strain_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRAINMEDICALUSE: {
        if ("layout/fragment_strain_medical_use_0".equals(tag)) {
          return new FragmentStrainMedicalUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strain_medical_use is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRAINOVERVIEW: {
        if ("layout/fragment_strain_overview_0".equals(tag)) {
          return new FragmentStrainOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strain_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRAINREVIEWS: {
        if ("layout/fragment_strain_reviews_0".equals(tag)) {
          return new FragmentStrainReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strain_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRAINTHC: {
        if ("layout/fragment_strain_thc_0".equals(tag)) {
          return new FragmentStrainThcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strain_thc is invalid. Received: " + tag);
      }
      // fragment_strains (31) and fragment_strains_list (32) have tags that share a prefix.
      // Because equals is exact, neither binding is built for the other's tag.
      case  LAYOUT_FRAGMENTSTRAINS: {
        if ("layout/fragment_strains_0".equals(tag)) {
          return new FragmentStrainsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strains is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRAINSLIST: {
        if ("layout/fragment_strains_list_0".equals(tag)) {
          return new FragmentStrainsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strains_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALSCREEN: {
        if ("layout/fragment_tutorial_screen_0".equals(tag)) {
          return new FragmentTutorialScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOWERPRICE: {
        if ("layout/item_flower_price_0".equals(tag)) {
          return new ItemFlowerPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flower_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISPENSARYDETAILMAP: {
        if ("layout/layout_dispensary_detail_map_0".equals(tag)) {
          return new LayoutDispensaryDetailMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dispensary_detail_map is invalid. Received: " + tag);
      }
      // Internal number 36, next to layout_dispensary_detail_map at 35. The two tags differ only
      // by _new, and the exact comparison keeps the two binding classes apart.
      case  LAYOUT_LAYOUTDISPENSARYDETAILMAPNEW: {
        if ("layout/layout_dispensary_detail_map_new_0".equals(tag)) {
          return new LayoutDispensaryDetailMapNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dispensary_detail_map_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAPCLUSTER: {
        if ("layout/layout_map_cluster_0".equals(tag)) {
          return new LayoutMapClusterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_cluster is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAPPIN: {
        if ("layout/layout_map_pin_0".equals(tag)) {
          return new LayoutMapPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDISPENSARY: {
        if ("layout/list_item_dispensary_0".equals(tag)) {
          return new ListItemDispensaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dispensary is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEDIBLESANDCONCENTRATES: {
        if ("layout/list_item_edibles_and_concentrates_0".equals(tag)) {
          return new ListItemEdiblesAndConcentratesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_edibles_and_concentrates is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFINDNEARBYSTRAIN: {
        if ("layout/list_item_find_nearby_strain_0".equals(tag)) {
          return new ListItemFindNearbyStrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_find_nearby_strain is invalid. Received: " + tag);
      }
      // Internal number 42, the worked example in getDataBinder: a root tagged
      // layout/list_item_photo_0 gets a new ListItemPhotoBindingImpl.
      case  LAYOUT_LISTITEMPHOTO: {
        if ("layout/list_item_photo_0".equals(tag)) {
          return new ListItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREVIEW: {
        if ("layout/list_item_review_0".equals(tag)) {
          return new ListItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_review is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCH: {
        if ("layout/list_item_search_0".equals(tag)) {
          return new ListItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHSECTION: {
        if ("layout/list_item_search_section_0".equals(tag)) {
          return new ListItemSearchSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTRAIN: {
        if ("layout/list_item_strain_0".equals(tag)) {
          return new ListItemStrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_strain is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTRAINMEDICALUSEANDEFFECT: {
        if ("layout/list_item_strain_medical_use_and_effect_0".equals(tag)) {
          return new ListItemStrainMedicalUseAndEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_strain_medical_use_and_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTRAINSCONTENT: {
        if ("layout/list_item_strains_content_0".equals(tag)) {
          return new ListItemStrainsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_strains_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTEXT: {
        if ("layout/list_item_text_0".equals(tag)) {
          return new ListItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_text is invalid. Received: " + tag);
      }
      // Number 50 is the highest that (n - 1) / 50 still sends here, since 49 / 50 = 0.
      case  LAYOUT_LISTITEMTHC: {
        if ("layout/list_item_thc_0".equals(tag)) {
          return new ListItemThcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_thc is invalid. Received: " + tag);
      }
    }
    // Falls through only for numbers without a case, and getDataBinder does not pass any such
    // number.
    return null;
  }

  /**
   * Holds only number 51, the one layout past the first block of 50. The index arithmetic would
   * also send numbers 52 to 100 here, so any such layout needs its own case in this switch.
   */
  private final ViewDataBinding bindingForLayout51(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Same rule as the larger switch: an exact tag match builds RowFooterLoadingBindingImpl, and
      // any other tag throws.
      case  LAYOUT_ROWFOOTERLOADING: {
        if ("layout/row_footer_loading_0".equals(tag)) {
          return new RowFooterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_footer_loading is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only number 51 here.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array gives null. For a
   * layout held in the table, the first view must carry a tag or RuntimeException is thrown. Every
   * path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before the lookup so that views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-absent rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag string into its R.layout id, with 0 meaning not one
   * of these layouts. Example: layout/fragment_strains_0 gives R.layout.fragment_strains, while a
   * string not stored in the map gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly without touching the map.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is first used here, so under Java class initialization rules its static
    // block runs on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Any id other than 0 returns null, because
   * SparseArray.get gives null for keys it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one new mapper instance, with capacity for exactly
   * that element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class shares the simple name
    // DataBinderMapperImpl with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. As a nested class it is
   * initialized on the first access to sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding-variable id, valued by the variable's name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only entry and is named _all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Its keys must be the same strings that
   * the switch methods compare against, or getLayoutId and getDataBinder disagree about which
   * layout a tag belongs to.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for its 51 entries. Keys are full tag strings ending in _0, and values are the
     * R.layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key equals the literal tested in the matching case of bindingForLayouts1To50 or
      // bindingForLayout51, and each value is the id that INTERNAL_LAYOUT_ID_LOOKUP maps to that
      // case's number.
      sKeys.put("layout/activity_add_review_0", R.layout.activity_add_review);
      sKeys.put("layout/activity_age_gate_0", R.layout.activity_age_gate);
      sKeys.put("layout/activity_app_intro_0", R.layout.activity_app_intro);
      sKeys.put("layout/activity_dispensary_0", R.layout.activity_dispensary);
      sKeys.put("layout/activity_dispensary_detail_0", R.layout.activity_dispensary_detail);
      sKeys.put("layout/activity_dispensary_photo_slider_0", R.layout.activity_dispensary_photo_slider);
      sKeys.put("layout/activity_near_by_dispensaries_0", R.layout.activity_near_by_dispensaries);
      sKeys.put("layout/activity_searchable_0", R.layout.activity_searchable);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stash_0", R.layout.activity_stash);
      sKeys.put("layout/activity_strain_details_0", R.layout.activity_strain_details);
      sKeys.put("layout/activity_strains_list_0", R.layout.activity_strains_list);
      sKeys.put("layout/activity_working_hours_0", R.layout.activity_working_hours);
      sKeys.put("layout/app_bar_dispensary_0", R.layout.app_bar_dispensary);
      sKeys.put("layout/content_add_review_0", R.layout.content_add_review);
      sKeys.put("layout/content_searchable_0", R.layout.content_searchable);
      sKeys.put("layout/content_working_hours_0", R.layout.content_working_hours);
      sKeys.put("layout/fragment_blank_0", R.layout.fragment_blank);
      sKeys.put("layout/fragment_dispensary_about_0", R.layout.fragment_dispensary_about);
      sKeys.put("layout/fragment_dispensary_list_0", R.layout.fragment_dispensary_list);
      sKeys.put("layout/fragment_dispensary_map_0", R.layout.fragment_dispensary_map);
      sKeys.put("layout/fragment_dispensary_photo_slider_0", R.layout.fragment_dispensary_photo_slider);
      sKeys.put("layout/fragment_dispensary_photos_0", R.layout.fragment_dispensary_photos);
      sKeys.put("layout/fragment_dispensary_reviews_0", R.layout.fragment_dispensary_reviews);
      sKeys.put("layout/fragment_edibles_and_concentrates_0", R.layout.fragment_edibles_and_concentrates);
      sKeys.put("layout/fragment_strain_effect_0", R.layout.fragment_strain_effect);
      sKeys.put("layout/fragment_strain_medical_use_0", R.layout.fragment_strain_medical_use);
      sKeys.put("layout/fragment_strain_overview_0", R.layout.fragment_strain_overview);
      sKeys.put("layout/fragment_strain_reviews_0", R.layout.fragment_strain_reviews);
      sKeys.put("layout/fragment_strain_thc_0", R.layout.fragment_strain_thc);
      sKeys.put("layout/fragment_strains_0", R.layout.fragment_strains);
      sKeys.put("layout/fragment_strains_list_0", R.layout.fragment_strains_list);
      sKeys.put("layout/fragment_tutorial_screen_0", R.layout.fragment_tutorial_screen);
      sKeys.put("layout/item_flower_price_0", R.layout.item_flower_price);
      sKeys.put("layout/layout_dispensary_detail_map_0", R.layout.layout_dispensary_detail_map);
      sKeys.put("layout/layout_dispensary_detail_map_new_0", R.layout.layout_dispensary_detail_map_new);
      sKeys.put("layout/layout_map_cluster_0", R.layout.layout_map_cluster);
      sKeys.put("layout/layout_map_pin_0", R.layout.layout_map_pin);
      sKeys.put("layout/list_item_dispensary_0", R.layout.list_item_dispensary);
      sKeys.put("layout/list_item_edibles_and_concentrates_0", R.layout.list_item_edibles_and_concentrates);
      sKeys.put("layout/list_item_find_nearby_strain_0", R.layout.list_item_find_nearby_strain);
      sKeys.put("layout/list_item_photo_0", R.layout.list_item_photo);
      sKeys.put("layout/list_item_review_0", R.layout.list_item_review);
      sKeys.put("layout/list_item_search_0", R.layout.list_item_search);
      sKeys.put("layout/list_item_search_section_0", R.layout.list_item_search_section);
      sKeys.put("layout/list_item_strain_0", R.layout.list_item_strain);
      sKeys.put("layout/list_item_strain_medical_use_and_effect_0", R.layout.list_item_strain_medical_use_and_effect);
      sKeys.put("layout/list_item_strains_content_0", R.layout.list_item_strains_content);
      sKeys.put("layout/list_item_text_0", R.layout.list_item_text);
      sKeys.put("layout/list_item_thc_0", R.layout.list_item_thc);
      // The 51st entry, matching the single case in bindingForLayout51.
      sKeys.put("layout/row_footer_loading_0", R.layout.row_footer_loading);
    }
  }
}
