/*
 * Maps Android layout resource ids and view tag strings to data-binding classes for the layouts of
 * this package. getDataBinder first turns an R.layout id into a small positive index through
 * layoutIdToIndex. It then switches on that index, checks that the root view's tag equals
 * "layout/<name>_0", and constructs the matching class from app.databinding. getLayoutId goes the
 * other way, from that same tag string back to the R.layout id, through the lazily built
 * InnerLayoutIdLookup table, and convertBrIdToString resolves binding ids through InnerBrLookup.
 * Each layout appears in four places that must agree: an index constant, a layoutIdToIndex entry,
 * a switch case and an InnerLayoutIdLookup key.
 */
package com.garbevia.freebook;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its lookup methods. All state lives in
 * static tables filled during class initialization, so every instance shares the same 95 entries
 * and has no instance fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant is the index a layout resource is mapped to. The values run from 1 to 95
   * with none repeated. They start at 1 because 0 is what layoutIdToIndex returns for an id it
   * does not hold, and getDataBinder treats any index not above 0 as not found. Declaration order
   * does not follow the numbers; only uniqueness and positivity matter. A repeated value would
   * fail to compile as a duplicate case label in the switch below.
   */
  public static final int LAYOUT_ACTIVITY_CATEGORY = 9;

  public static final int LAYOUT_ACTIVITY_CLASSIFY = 10;

  public static final int LAYOUT_ACTIVITY_COMMONWEBVIEW = 11;

  public static final int LAYOUT_ACTIVITY_COMPETITION = 12;

  public static final int LAYOUT_ACTIVITY_TELLELIX = 13;

  public static final int LAYOUT_ACTIVITY_GOLDRULE = 14;

  public static final int LAYOUT_ACTIVITY_GOLDWITHDRAW = 15;

  public static final int LAYOUT_ACTIVITY_HW = 16;

  public static final int LAYOUT_ACTIVITY_LOGIN = 17;

  public static final int LAYOUT_ACTIVITY_DORDEVEX = 18;

  public static final int LAYOUT_ACTIVITY_MAIN = 19;

  public static final int LAYOUT_ACTIVITY_MINE = 20;

  public static final int LAYOUT_ACTIVITY_MELTEREX = 21;

  public static final int LAYOUT_ACTIVITY_MODIFYUSERNAME = 22;

  public static final int LAYOUT_ACTIVITY_MYCOMPETITION = 23;

  public static final int LAYOUT_ACTIVITY_TELRARA = 24;

  public static final int LAYOUT_ACTIVITY_RANK = 25;

  public static final int LAYOUT_ACTIVITY_READVIEW = 26;

  public static final int LAYOUT_ACTIVITY_SEARCH = 27;

  public static final int LAYOUT_ACTIVITY_SELECTION = 28;

  public static final int LAYOUT_ACTIVITY_SETTING = 29;

  public static final int LAYOUT_ACTIVITY_SIGNUP = 30;

  public static final int LAYOUT_ACTIVITY_TYPEFACE = 31;

  public static final int LAYOUT_ACTIVITY_GARLANO = 32;

  public static final int LAYOUT_ACTIVITY_USERINFO = 33;

  public static final int LAYOUT_ACTIVITY_VIP = 34;

  public static final int LAYOUT_ACTIVITY_VIPRECORD = 35;

  public static final int LAYOUT_ACTIVITY_WALLET = 36;

  public static final int LAYOUT_ACTIVITY_WITHDRAW = 37;

  public static final int LAYOUT_ACTIVITY_WITHDRAWRECORD = 38;

  /**
   * From index 39 onward the layout names no longer start with activity_. The grouping has no
   * effect on lookup, which compares numbers only.
   */
  public static final int LAYOUT_BOOK_CATALOGUE_ITEM = 39;

  public static final int LAYOUT_BOOKDETAIL_SIMILIAR_ITEM = 40;

  public static final int LAYOUT_BOOKDETAIL_TAG = 41;

  public static final int LAYOUT_BOOKDETAIL_TITLEBAR = 42;

  public static final int LAYOUT_JALRAFEN_AD_ITEM = 43;

  public static final int LAYOUT_JALRAFEN_ITEM = 44;

  public static final int LAYOUT_JALRAFEN_ITEM_1 = 45;

  /**
   * The value jumps from 45 to 47 because 46 belongs to LAYOUT_BOOKRANK_EXPLAIN, declared at the
   * end of the list. When choosing a value for a new layout, check the whole list rather than the
   * neighbouring lines.
   */
  public static final int LAYOUT_BOOKRANK_FEMALE_FRAGMENT = 47;

  public static final int LAYOUT_BOOKRANK_ITEM = 48;

  public static final int LAYOUT_BOOKRANK_MALE_FRAGMENT = 49;

  public static final int LAYOUT_BOOKRECORD_ITEM = 50;

  public static final int LAYOUT_CATALOGUE_ITEM = 51;

  /**
   * Likewise 52 is skipped here; it is held by LAYOUT_CHPATER_END_AD further down, so the run 51,
   * 53 is not a hole in the range.
   */
  public static final int LAYOUT_CLASSIFY_FILTERBAR = 53;

  public static final int LAYOUT_CLASSIFY_FILTERBAR_HIDE = 54;

  public static final int LAYOUT_CLASSIFY_FILTERBAR_ITEM = 55;

  public static final int LAYOUT_COMMON_BASE_ACTION_BAR = 56;

  public static final int LAYOUT_COMMON_NORECORD = 57;

  public static final int LAYOUT_COMMON_TOPBAR = 58;

  public static final int LAYOUT_COMPETITION_ACTION_BAR = 59;

  public static final int LAYOUT_FRAGMENT_TELRARA_1 = 60;

  public static final int LAYOUT_FRAGMENT_SIGNUP_GOLD = 61;

  public static final int LAYOUT_FRAGMENT_SIGNUP_RED_PACKET = 62;

  public static final int LAYOUT_FRAGMENT_WALLET_GOLD = 63;

  public static final int LAYOUT_FRAGMENT_WALLET_RED_PACKET = 64;

  public static final int LAYOUT_TELLELIX_MISSION_ITEM = 65;

  public static final int LAYOUT_TELLELIX_SEPERATOR_ITEM = 66;

  public static final int LAYOUT_TELLELIX_TITLE_ITEM = 67;

  public static final int LAYOUT_LAYOUT_LOADING = 68;

  public static final int LAYOUT_MAIN_NAV_ITEM = 69;

  public static final int LAYOUT_MINE_ABOUTUS = 70;

  public static final int LAYOUT_MINE_FEEDBACK = 71;

  public static final int LAYOUT_MINE_PREFERENCE = 72;

  public static final int LAYOUT_MINE_PREFERENCE_HEADER = 73;

  public static final int LAYOUT_MINE_PREFERENCE_ITEM = 74;

  public static final int LAYOUT_PERMISSION_DIALOG_2 = 75;

  public static final int LAYOUT_READ_AD_LAYOUT = 76;

  public static final int LAYOUT_READ_BANNER_AD_LAYOUT = 77;

  public static final int LAYOUT_READ_CENTER_AD = 78;

  public static final int LAYOUT_READ_CENTER_AD_TWO = 79;

  public static final int LAYOUT_READ_LOCK_LAYOUT = 80;

  public static final int LAYOUT_SEARCH_HOT = 81;

  public static final int LAYOUT_SEARCH_NORESULT = 82;

  public static final int LAYOUT_SEARCH_TAG = 83;

  public static final int LAYOUT_SELECTION_FRAG_FEMALE = 84;

  public static final int LAYOUT_SELECTION_FRAG_MALE = 85;

  public static final int LAYOUT_SELECTION_FRAG_RECOMMEND = 86;

  public static final int LAYOUT_SELECTION_TOGGLE_LAYOUT = 87;

  public static final int LAYOUT_STUTASBAR_LAYOUT = 88;

  public static final int LAYOUT_VERTICAL_AD_LAYOUT = 89;

  public static final int LAYOUT_WALLET_INFO_ITEM = 90;

  public static final int LAYOUT_WALLET_INFO_REDPACKET_ITEM = 91;

  public static final int LAYOUT_WALLET_ITEM = 92;

  public static final int LAYOUT_WALLET_TITLE_ITEM = 93;

  public static final int LAYOUT_WITHDRAW_ITEM_1 = 94;

  public static final int LAYOUT_WITHDRAW_ITEM_2 = 95;

  /**
   * Indices 1 to 8 are declared after the higher ones. LAYOUT_ACTIVITY_AGREEMENT holds 1, the
   * lowest value a found layout can get, since 0 is reserved for not found.
   */
  public static final int LAYOUT_ACTIVITY_AGREEMENT = 1;

  public static final int LAYOUT_ACTIVITY_BADNET = 2;

  public static final int LAYOUT_ACTIVITY_BINDINGPHONE = 3;

  public static final int LAYOUT_ACTIVITY_BOOKCATEGORY = 4;

  public static final int LAYOUT_ACTIVITY_BOOKDETAIL = 5;

  public static final int LAYOUT_ACTIVITY_JALRAFEN = 6;

  public static final int LAYOUT_ACTIVITY_BOOKRANK = 7;

  public static final int LAYOUT_ACTIVITY_BOOKRECORD = 8;

  /**
   * Together with the two constants around it, this completes the set 1 to 95: 37 values from 9 to
   * 45, 5 from 47 to 51, 43 from 53 to 95, 8 from 1 to 8, plus 52 and 46.
   */
  public static final int LAYOUT_CHPATER_END_AD = 52;

  public static final int LAYOUT_BOOKRANK_EXPLAIN = 46;

  /**
   * Maps R.layout ids, which are large resource integers, to the indices 1 to 95 above. A
   * SparseIntArray keeps keys and values as unboxed ints and returns 0 for an absent key, which is
   * the not-found signal getDataBinder tests. The initial capacity of 95 equals the number of put
   * calls below. Example: get(R.layout.activity_login) gives 17, while get on an id that was never
   * put gives 0.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(95);

  static {
    // Filled once, when the class is initialized, so the table is complete before any
    // getDataBinder call can read it. A second put for the same R.layout id would replace the
    // earlier index rather than add an entry.
    layoutIdToIndex.put(R.layout.activity_category, LAYOUT_ACTIVITY_CATEGORY);
    layoutIdToIndex.put(R.layout.activity_classify, LAYOUT_ACTIVITY_CLASSIFY);
    layoutIdToIndex.put(R.layout.activity_commonwebview, LAYOUT_ACTIVITY_COMMONWEBVIEW);
    layoutIdToIndex.put(R.layout.activity_competition, LAYOUT_ACTIVITY_COMPETITION);
    layoutIdToIndex.put(R.layout.activity_tellelix, LAYOUT_ACTIVITY_TELLELIX);
    layoutIdToIndex.put(R.layout.activity_goldrule, LAYOUT_ACTIVITY_GOLDRULE);
    layoutIdToIndex.put(R.layout.activity_goldwithdraw, LAYOUT_ACTIVITY_GOLDWITHDRAW);
    layoutIdToIndex.put(R.layout.activity_hw, LAYOUT_ACTIVITY_HW);
    layoutIdToIndex.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    layoutIdToIndex.put(R.layout.activity_dordevex, LAYOUT_ACTIVITY_DORDEVEX);
    layoutIdToIndex.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    layoutIdToIndex.put(R.layout.activity_mine, LAYOUT_ACTIVITY_MINE);
    layoutIdToIndex.put(R.layout.activity_melterex, LAYOUT_ACTIVITY_MELTEREX);
    layoutIdToIndex.put(R.layout.activity_modifyusername, LAYOUT_ACTIVITY_MODIFYUSERNAME);
    layoutIdToIndex.put(R.layout.activity_mycompetition, LAYOUT_ACTIVITY_MYCOMPETITION);
    layoutIdToIndex.put(R.layout.activity_telrara, LAYOUT_ACTIVITY_TELRARA);
    layoutIdToIndex.put(R.layout.activity_rank, LAYOUT_ACTIVITY_RANK);
    layoutIdToIndex.put(R.layout.activity_readview, LAYOUT_ACTIVITY_READVIEW);
    layoutIdToIndex.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
    layoutIdToIndex.put(R.layout.activity_selection, LAYOUT_ACTIVITY_SELECTION);
    layoutIdToIndex.put(R.layout.activity_setting, LAYOUT_ACTIVITY_SETTING);
    layoutIdToIndex.put(R.layout.activity_signup, LAYOUT_ACTIVITY_SIGNUP);
    layoutIdToIndex.put(R.layout.activity_typeface, LAYOUT_ACTIVITY_TYPEFACE);
    layoutIdToIndex.put(R.layout.activity_garlano, LAYOUT_ACTIVITY_GARLANO);
    layoutIdToIndex.put(R.layout.activity_userinfo, LAYOUT_ACTIVITY_USERINFO);
    layoutIdToIndex.put(R.layout.activity_vip, LAYOUT_ACTIVITY_VIP);
    layoutIdToIndex.put(R.layout.activity_viprecord, LAYOUT_ACTIVITY_VIPRECORD);
    layoutIdToIndex.put(R.layout.activity_wallet, LAYOUT_ACTIVITY_WALLET);
    layoutIdToIndex.put(R.layout.activity_withdraw, LAYOUT_ACTIVITY_WITHDRAW);
    layoutIdToIndex.put(R.layout.activity_withdrawrecord, LAYOUT_ACTIVITY_WITHDRAWRECORD);
    // Two similar names are kept apart: book_catalogue_item goes to 39, and catalogue_item, a few
    // lines down, goes to 51. The two build different binding classes.
    layoutIdToIndex.put(R.layout.book_catalogue_item, LAYOUT_BOOK_CATALOGUE_ITEM);
    layoutIdToIndex.put(R.layout.bookdetail_similiar_item, LAYOUT_BOOKDETAIL_SIMILIAR_ITEM);
    layoutIdToIndex.put(R.layout.bookdetail_tag, LAYOUT_BOOKDETAIL_TAG);
    layoutIdToIndex.put(R.layout.bookdetail_titlebar, LAYOUT_BOOKDETAIL_TITLEBAR);
    layoutIdToIndex.put(R.layout.jalrafen_ad_item, LAYOUT_JALRAFEN_AD_ITEM);
    layoutIdToIndex.put(R.layout.jalrafen_item, LAYOUT_JALRAFEN_ITEM);
    layoutIdToIndex.put(R.layout.jalrafen_item_1, LAYOUT_JALRAFEN_ITEM_1);
    layoutIdToIndex.put(R.layout.bookrank_female_fragment, LAYOUT_BOOKRANK_FEMALE_FRAGMENT);
    layoutIdToIndex.put(R.layout.bookrank_item, LAYOUT_BOOKRANK_ITEM);
    layoutIdToIndex.put(R.layout.bookrank_male_fragment, LAYOUT_BOOKRANK_MALE_FRAGMENT);
    layoutIdToIndex.put(R.layout.bookrecord_item, LAYOUT_BOOKRECORD_ITEM);
    layoutIdToIndex.put(R.layout.catalogue_item, LAYOUT_CATALOGUE_ITEM);
    layoutIdToIndex.put(R.layout.classify_filterbar, LAYOUT_CLASSIFY_FILTERBAR);
    layoutIdToIndex.put(R.layout.classify_filterbar_hide, LAYOUT_CLASSIFY_FILTERBAR_HIDE);
    layoutIdToIndex.put(R.layout.classify_filterbar_item, LAYOUT_CLASSIFY_FILTERBAR_ITEM);
    layoutIdToIndex.put(R.layout.common_base_action_bar, LAYOUT_COMMON_BASE_ACTION_BAR);
    layoutIdToIndex.put(R.layout.common_norecord, LAYOUT_COMMON_NORECORD);
    layoutIdToIndex.put(R.layout.common_topbar, LAYOUT_COMMON_TOPBAR);
    layoutIdToIndex.put(R.layout.competition_action_bar, LAYOUT_COMPETITION_ACTION_BAR);
    // fragment_telrara_1 gets its own index, 60, separate from activity_telrara at 24. Its name
    // ending in _1 does not relate it to any index.
    layoutIdToIndex.put(R.layout.fragment_telrara_1, LAYOUT_FRAGMENT_TELRARA_1);
    layoutIdToIndex.put(R.layout.fragment_signup_gold, LAYOUT_FRAGMENT_SIGNUP_GOLD);
    layoutIdToIndex.put(R.layout.fragment_signup_red_packet, LAYOUT_FRAGMENT_SIGNUP_RED_PACKET);
    layoutIdToIndex.put(R.layout.fragment_wallet_gold, LAYOUT_FRAGMENT_WALLET_GOLD);
    layoutIdToIndex.put(R.layout.fragment_wallet_red_packet, LAYOUT_FRAGMENT_WALLET_RED_PACKET);
    layoutIdToIndex.put(R.layout.tellelix_mission_item, LAYOUT_TELLELIX_MISSION_ITEM);
    layoutIdToIndex.put(R.layout.tellelix_seperator_item, LAYOUT_TELLELIX_SEPERATOR_ITEM);
    layoutIdToIndex.put(R.layout.tellelix_title_item, LAYOUT_TELLELIX_TITLE_ITEM);
    layoutIdToIndex.put(R.layout.layout_loading, LAYOUT_LAYOUT_LOADING);
    layoutIdToIndex.put(R.layout.main_nav_item, LAYOUT_MAIN_NAV_ITEM);
    layoutIdToIndex.put(R.layout.mine_aboutus, LAYOUT_MINE_ABOUTUS);
    layoutIdToIndex.put(R.layout.mine_feedback, LAYOUT_MINE_FEEDBACK);
    layoutIdToIndex.put(R.layout.mine_preference, LAYOUT_MINE_PREFERENCE);
    layoutIdToIndex.put(R.layout.mine_preference_header, LAYOUT_MINE_PREFERENCE_HEADER);
    layoutIdToIndex.put(R.layout.mine_preference_item, LAYOUT_MINE_PREFERENCE_ITEM);
    layoutIdToIndex.put(R.layout.permission_dialog_2, LAYOUT_PERMISSION_DIALOG_2);
    layoutIdToIndex.put(R.layout.read_ad_layout, LAYOUT_READ_AD_LAYOUT);
    layoutIdToIndex.put(R.layout.read_banner_ad_layout, LAYOUT_READ_BANNER_AD_LAYOUT);
    layoutIdToIndex.put(R.layout.read_center_ad, LAYOUT_READ_CENTER_AD);
    layoutIdToIndex.put(R.layout.read_center_ad_two, LAYOUT_READ_CENTER_AD_TWO);
    layoutIdToIndex.put(R.layout.read_lock_layout, LAYOUT_READ_LOCK_LAYOUT);
    layoutIdToIndex.put(R.layout.search_hot, LAYOUT_SEARCH_HOT);
    layoutIdToIndex.put(R.layout.search_noresult, LAYOUT_SEARCH_NORESULT);
    layoutIdToIndex.put(R.layout.search_tag, LAYOUT_SEARCH_TAG);
    layoutIdToIndex.put(R.layout.selection_frag_female, LAYOUT_SELECTION_FRAG_FEMALE);
    layoutIdToIndex.put(R.layout.selection_frag_male, LAYOUT_SELECTION_FRAG_MALE);
    layoutIdToIndex.put(R.layout.selection_frag_recommend, LAYOUT_SELECTION_FRAG_RECOMMEND);
    layoutIdToIndex.put(R.layout.selection_toggle_layout, LAYOUT_SELECTION_TOGGLE_LAYOUT);
    layoutIdToIndex.put(R.layout.stutasbar_layout, LAYOUT_STUTASBAR_LAYOUT);
    layoutIdToIndex.put(R.layout.vertical_ad_layout, LAYOUT_VERTICAL_AD_LAYOUT);
    layoutIdToIndex.put(R.layout.wallet_info_item, LAYOUT_WALLET_INFO_ITEM);
    layoutIdToIndex.put(R.layout.wallet_info_redpacket_item, LAYOUT_WALLET_INFO_REDPACKET_ITEM);
    layoutIdToIndex.put(R.layout.wallet_item, LAYOUT_WALLET_ITEM);
    layoutIdToIndex.put(R.layout.wallet_title_item, LAYOUT_WALLET_TITLE_ITEM);
    layoutIdToIndex.put(R.layout.withdraw_item_1, LAYOUT_WITHDRAW_ITEM_1);
    layoutIdToIndex.put(R.layout.withdraw_item_2, LAYOUT_WITHDRAW_ITEM_2);
    // The indices 1 to 8 are registered after 95. A SparseIntArray keeps its entries sorted by key
    // and finds them by binary search, so the order of these put calls does not change any lookup
    // result.
    layoutIdToIndex.put(R.layout.activity_agreement, LAYOUT_ACTIVITY_AGREEMENT);
    layoutIdToIndex.put(R.layout.activity_badnet, LAYOUT_ACTIVITY_BADNET);
    layoutIdToIndex.put(R.layout.activity_bindingphone, LAYOUT_ACTIVITY_BINDINGPHONE);
    layoutIdToIndex.put(R.layout.activity_bookcategory, LAYOUT_ACTIVITY_BOOKCATEGORY);
    layoutIdToIndex.put(R.layout.activity_bookdetail, LAYOUT_ACTIVITY_BOOKDETAIL);
    layoutIdToIndex.put(R.layout.activity_jalrafen, LAYOUT_ACTIVITY_JALRAFEN);
    layoutIdToIndex.put(R.layout.activity_bookrank, LAYOUT_ACTIVITY_BOOKRANK);
    layoutIdToIndex.put(R.layout.activity_bookrecord, LAYOUT_ACTIVITY_BOOKRECORD);
    // chpater_end_ad takes index 52, the slot left open between LAYOUT_CATALOGUE_ITEM (51) and
    // LAYOUT_CLASSIFY_FILTERBAR (53).
    layoutIdToIndex.put(R.layout.chpater_end_ad, LAYOUT_CHPATER_END_AD);
    // Registered under index 46, the slot between LAYOUT_JALRAFEN_ITEM_1 (45) and
    // LAYOUT_BOOKRANK_FEMALE_FRAGMENT (47).
    layoutIdToIndex.put(R.layout.bookrank_explain, LAYOUT_BOOKRANK_EXPLAIN);
  }

  /**
   * Builds a new list on every call, sized 1 for its single entry: a fresh instance of the mapper
   * in com.android.databinding.library.baseAdapters, returned as this mapper's dependency. Because
   * each call makes its own list and instance, changing one returned list does not affect another.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. The R.layout id is first turned into an
   * index. An unknown id falls through to return null; a known id requires a non-null view tag.
   * The switch then requires the tag to equal the one string expected for that layout before
   * constructing the binding. Every case either returns a new binding or throws, and there are 95
   * cases for the 95 indices, so the final return is reached only for ids missing from
   * layoutIdToIndex.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put. So a layout absent from the table
    // yields 0 here and skips the whole block below.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only positive indices are handled, because no layout is assigned an index below 1.
    if(localizedLayoutId > 0) {
      // The cases below accept only a tag equal to "layout/<name>_0", the same strings
      // InnerLayoutIdLookup uses as keys.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch because no case could match it. This throws an
      // unchecked RuntimeException instead of returning null, so a known layout id paired with an
      // untagged view is reported rather than treated as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases use the LAYOUT_ constants as labels, so each index reaches exactly one block. Within
      // a case, the tag string and the binding class belong to the same layout as the label;
      // editing one without the others breaks that pairing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_CATEGORY: {
          // The literal is written first in equals, so a tag that is not a String simply compares
          // false. For example, a tag of "layout/activity_category_0" builds
          // ActivityCategoryBindingImpl, while "layout/activity_category_1" or an Integer tag
          // falls through to the throw below.
          if ("layout/activity_category_0".equals(tag)) {
            return new app.databinding.ActivityCategoryBindingImpl(bindingComponent, view);
          }
          // String concatenation uses the tag's toString, so the value actually received appears
          // in the exception text next to the layout name.
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        // activity_classify builds ClassifyBindingImpl, a class not named after the layout. Find
        // the binding class for a layout by reading its case, not by deriving it from the layout
        // name.
        case  LAYOUT_ACTIVITY_CLASSIFY: {
          if ("layout/activity_classify_0".equals(tag)) {
            return new app.databinding.ClassifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
        }
        // activity_commonwebview builds WebViewBinding, while the tag still spells out the full
        // layout name "layout/activity_commonwebview_0".
        case  LAYOUT_ACTIVITY_COMMONWEBVIEW: {
          if ("layout/activity_commonwebview_0".equals(tag)) {
            return new app.databinding.WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_commonwebview is invalid. Received: " + tag);
        }
        // activity_competition (12) builds ActivityCompetitionBinding2. competition_action_bar
        // (59) builds CompetitionActionBarBinding, a separate class for a separate layout.
        case  LAYOUT_ACTIVITY_COMPETITION: {
          if ("layout/activity_competition_0".equals(tag)) {
            return new app.databinding.ActivityCompetitionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TELLELIX: {
          if ("layout/activity_tellelix_0".equals(tag)) {
            return new app.databinding.TelleLixBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tellelix is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GOLDRULE: {
          if ("layout/activity_goldrule_0".equals(tag)) {
            return new app.databinding.GoldRuleContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goldrule is invalid. Received: " + tag);
        }
        // activity_goldwithdraw (15) builds WithdrawBinding, activity_withdraw (37) builds
        // ActivityWithdrawExtendedBinding, and fragment_wallet_gold (63) builds
        // FragmentWithdrawBinding. The class names containing Withdraw do not line up with the
        // layouts named withdraw.
        case  LAYOUT_ACTIVITY_GOLDWITHDRAW: {
          if ("layout/activity_goldwithdraw_0".equals(tag)) {
            return new app.databinding.WithdrawBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goldwithdraw is invalid. Received: " + tag);
        }
        // Trace: get(R.layout.activity_hw) gives 16, which lands here. The tag must be exactly
        // "layout/activity_hw_0", and the result is a new ScrollContentBindingImpl for the passed
        // view.
        case  LAYOUT_ACTIVITY_HW: {
          if ("layout/activity_hw_0".equals(tag)) {
            return new app.databinding.ScrollContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hw is invalid. Received: " + tag);
        }
        // Trace: get(R.layout.activity_login) gives 17. With the tag "layout/activity_login_0" a
        // LoginBindingImpl is returned; any other non-null tag throws IllegalArgumentException
        // naming activity_login.
        case  LAYOUT_ACTIVITY_LOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new app.databinding.LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_DORDEVEX: {
          if ("layout/activity_dordevex_0".equals(tag)) {
            return new app.databinding.DordeVexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dordevex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new app.databinding.MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new app.databinding.MineActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MELTEREX: {
          if ("layout/activity_melterex_0".equals(tag)) {
            return new app.databinding.MelteRexBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_melterex is invalid. Received: " + tag);
        }
        // activity_modifyusername builds ModifyNicknameBindingImpl. The tag keeps the layout's own
        // spelling, modifyusername.
        case  LAYOUT_ACTIVITY_MODIFYUSERNAME: {
          if ("layout/activity_modifyusername_0".equals(tag)) {
            return new app.databinding.ModifyNicknameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modifyusername is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MYCOMPETITION: {
          if ("layout/activity_mycompetition_0".equals(tag)) {
            return new app.databinding.MyCompetitionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mycompetition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TELRARA: {
          if ("layout/activity_telrara_0".equals(tag)) {
            return new app.databinding.TelraRaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_telrara is invalid. Received: " + tag);
        }
        // activity_rank (25) and activity_bookrank (7) are separate layouts with separate classes:
        // IndicatorPagerBindingImpl here, and ActivityBookrankBinding in case 7.
        case  LAYOUT_ACTIVITY_RANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new app.databinding.IndicatorPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        // activity_readview builds ReadActivityBinding. The read_ layouts further down (indices 76
        // to 80) each build their own classes and do not share this one.
        case  LAYOUT_ACTIVITY_READVIEW: {
          if ("layout/activity_readview_0".equals(tag)) {
            return new app.databinding.ReadActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_readview is invalid. Received: " + tag);
        }
        // activity_search (27) builds SearchContentBinding. search_hot, search_noresult and
        // search_tag (81 to 83) each have their own case and class.
        case  LAYOUT_ACTIVITY_SEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new app.databinding.SearchContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // activity_selection builds StatusViewPagerBinding. The three selection_frag_ layouts and
        // selection_toggle_layout (84 to 87) are handled by their own cases.
        case  LAYOUT_ACTIVITY_SELECTION: {
          if ("layout/activity_selection_0".equals(tag)) {
            return new app.databinding.StatusViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new app.databinding.SettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new app.databinding.SignupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TYPEFACE: {
          if ("layout/activity_typeface_0".equals(tag)) {
            return new app.databinding.ActivityTypefaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_typeface is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GARLANO: {
          if ("layout/activity_garlano_0".equals(tag)) {
            return new app.databinding.ActivityGarlanoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_garlano is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_USERINFO: {
          if ("layout/activity_userinfo_0".equals(tag)) {
            return new app.databinding.ActivityUserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
        }
        // activity_vip builds ActivityVipBinding2, and activity_viprecord in the next case builds
        // RecordListBindingImpl, so the two vip layouts share no class.
        case  LAYOUT_ACTIVITY_VIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new app.databinding.ActivityVipBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VIPRECORD: {
          if ("layout/activity_viprecord_0".equals(tag)) {
            return new app.databinding.RecordListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_viprecord is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new app.databinding.ActivityWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new app.databinding.ActivityWithdrawExtendedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WITHDRAWRECORD: {
          if ("layout/activity_withdrawrecord_0".equals(tag)) {
            return new app.databinding.ActivityWithdrawrecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawrecord is invalid. Received: " + tag);
        }
        // book_catalogue_item (39) builds CatalogueItemBinding, while catalogue_item (51) builds
        // CatalogueItemBindingImpl. The classes differ only by the Impl suffix, so mixing them up
        // would bind one layout's views with the other's class.
        case  LAYOUT_BOOK_CATALOGUE_ITEM: {
          if ("layout/book_catalogue_item_0".equals(tag)) {
            return new app.databinding.CatalogueItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for book_catalogue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKDETAIL_SIMILIAR_ITEM: {
          if ("layout/bookdetail_similiar_item_0".equals(tag)) {
            return new app.databinding.BookDetailSimilarItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_similiar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKDETAIL_TAG: {
          if ("layout/bookdetail_tag_0".equals(tag)) {
            return new app.databinding.BookDetailTagItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKDETAIL_TITLEBAR: {
          if ("layout/bookdetail_titlebar_0".equals(tag)) {
            return new app.databinding.BookDetailTitlebarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_JALRAFEN_AD_ITEM: {
          if ("layout/jalrafen_ad_item_0".equals(tag)) {
            return new app.databinding.JalrafenAdItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jalrafen_ad_item is invalid. Received: " + tag);
        }
        // jalrafen_item (44) builds JalrafenItemBindingImpl2, and jalrafen_item_1 (45) builds
        // JalrafenItemBindingImpl. The numeric suffixes on the layouts and on the classes do not
        // correspond.
        case  LAYOUT_JALRAFEN_ITEM: {
          if ("layout/jalrafen_item_0".equals(tag)) {
            return new app.databinding.JalrafenItemBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jalrafen_item is invalid. Received: " + tag);
        }
        case  LAYOUT_JALRAFEN_ITEM_1: {
          // The layout name keeps its own _1, and the _0 suffix is appended after it. So the tags
          // "layout/jalrafen_item_0" and "layout/jalrafen_item_1_0" differ only by that inner _1.
          if ("layout/jalrafen_item_1_0".equals(tag)) {
            return new app.databinding.JalrafenItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jalrafen_item_1 is invalid. Received: " + tag);
        }
        // bookrank_female_fragment (47) builds BookrankFragmentBindingImpl, while
        // bookrank_male_fragment (49) builds BookRankBindingImpl. Two layouts with parallel names
        // get two different classes.
        case  LAYOUT_BOOKRANK_FEMALE_FRAGMENT: {
          if ("layout/bookrank_female_fragment_0".equals(tag)) {
            return new app.databinding.BookrankFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bookrank_female_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKRANK_ITEM: {
          if ("layout/bookrank_item_0".equals(tag)) {
            return new app.databinding.BookrankItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bookrank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKRANK_MALE_FRAGMENT: {
          if ("layout/bookrank_male_fragment_0".equals(tag)) {
            return new app.databinding.BookRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bookrank_male_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKRECORD_ITEM: {
          if ("layout/bookrecord_item_0".equals(tag)) {
            return new app.databinding.BookRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bookrecord_item is invalid. Received: " + tag);
        }
        // Index 51 is the catalogue_item half of the pair described at book_catalogue_item; here
        // the Impl class is constructed.
        case  LAYOUT_CATALOGUE_ITEM: {
          if ("layout/catalogue_item_0".equals(tag)) {
            return new app.databinding.CatalogueItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for catalogue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFY_FILTERBAR: {
          if ("layout/classify_filterbar_0".equals(tag)) {
            return new app.databinding.ClassifyBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for classify_filterbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFY_FILTERBAR_HIDE: {
          if ("layout/classify_filterbar_hide_0".equals(tag)) {
            return new app.databinding.ClassifyFilterbarChoisedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for classify_filterbar_hide is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFY_FILTERBAR_ITEM: {
          if ("layout/classify_filterbar_item_0".equals(tag)) {
            return new app.databinding.ClassifyFilterbarTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for classify_filterbar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_BASE_ACTION_BAR: {
          if ("layout/common_base_action_bar_0".equals(tag)) {
            return new app.databinding.CommonActionBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_base_action_bar is invalid. Received: " + tag);
        }
        // common_norecord builds CommonNorecordBinding. Its tag, like every tag in this switch, is
        // the layout name under "layout/" followed by "_0".
        case  LAYOUT_COMMON_NORECORD: {
          if ("layout/common_norecord_0".equals(tag)) {
            return new app.databinding.CommonNorecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_norecord is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_TOPBAR: {
          if ("layout/common_topbar_0".equals(tag)) {
            return new app.databinding.CommonTopbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITION_ACTION_BAR: {
          if ("layout/competition_action_bar_0".equals(tag)) {
            return new app.databinding.CompetitionActionBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for competition_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TELRARA_1: {
          if ("layout/fragment_telrara_1_0".equals(tag)) {
            return new app.databinding.FragmentTelraRaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telrara_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SIGNUP_GOLD: {
          if ("layout/fragment_signup_gold_0".equals(tag)) {
            return new app.databinding.FragmentSignupGoldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SIGNUP_RED_PACKET: {
          if ("layout/fragment_signup_red_packet_0".equals(tag)) {
            return new app.databinding.FragmentSignupRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_red_packet is invalid. Received: " + tag);
        }
        // fragment_wallet_gold builds FragmentWithdrawBinding, while fragment_wallet_red_packet in
        // the next case builds FragmentWalletRedPacketBinding2. The two wallet fragments therefore
        // use unrelated class names.
        case  LAYOUT_FRAGMENT_WALLET_GOLD: {
          if ("layout/fragment_wallet_gold_0".equals(tag)) {
            return new app.databinding.FragmentWithdrawBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_WALLET_RED_PACKET: {
          if ("layout/fragment_wallet_red_packet_0".equals(tag)) {
            return new app.databinding.FragmentWalletRedPacketBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_TELLELIX_MISSION_ITEM: {
          if ("layout/tellelix_mission_item_0".equals(tag)) {
            return new app.databinding.MissionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tellelix_mission_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TELLELIX_SEPERATOR_ITEM: {
          if ("layout/tellelix_seperator_item_0".equals(tag)) {
            return new app.databinding.TelleLixSeparatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tellelix_seperator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TELLELIX_TITLE_ITEM: {
          if ("layout/tellelix_title_item_0".equals(tag)) {
            return new app.databinding.TelleLixTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tellelix_title_item is invalid. Received: " + tag);
        }
        // The layout is itself named layout_loading, so its tag reads "layout/layout_loading_0",
        // with the word layout appearing twice.
        case  LAYOUT_LAYOUT_LOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new app.databinding.LayoutLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN_NAV_ITEM: {
          if ("layout/main_nav_item_0".equals(tag)) {
            return new app.databinding.NavItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_nav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINE_ABOUTUS: {
          if ("layout/mine_aboutus_0".equals(tag)) {
            return new app.databinding.AboutUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_MINE_FEEDBACK: {
          if ("layout/mine_feedback_0".equals(tag)) {
            return new app.databinding.MineFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MINE_PREFERENCE: {
          if ("layout/mine_preference_0".equals(tag)) {
            return new app.databinding.MinePreferenceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_MINE_PREFERENCE_HEADER: {
          if ("layout/mine_preference_header_0".equals(tag)) {
            return new app.databinding.MinePreferenceHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_preference_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MINE_PREFERENCE_ITEM: {
          if ("layout/mine_preference_item_0".equals(tag)) {
            return new app.databinding.MinePreferenceItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_preference_item is invalid. Received: " + tag);
        }
        // permission_dialog_2 builds PermissionDialogBindingImpl. The tag is
        // "layout/permission_dialog_2_0", with the layout's own _2 kept before the _0 suffix.
        case  LAYOUT_PERMISSION_DIALOG_2: {
          if ("layout/permission_dialog_2_0".equals(tag)) {
            return new app.databinding.PermissionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for permission_dialog_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_READ_AD_LAYOUT: {
          if ("layout/read_ad_layout_0".equals(tag)) {
            return new app.databinding.ReadAdLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for read_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_READ_BANNER_AD_LAYOUT: {
          if ("layout/read_banner_ad_layout_0".equals(tag)) {
            return new app.databinding.BannerAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for read_banner_ad_layout is invalid. Received: " + tag);
        }
        // read_center_ad (78) builds ReadCenterAdBindingImpl, and read_center_ad_two (79) builds
        // ReadCenterAdBindingImpl2. The two cases must not swap classes.
        case  LAYOUT_READ_CENTER_AD: {
          if ("layout/read_center_ad_0".equals(tag)) {
            return new app.databinding.ReadCenterAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for read_center_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_READ_CENTER_AD_TWO: {
          if ("layout/read_center_ad_two_0".equals(tag)) {
            return new app.databinding.ReadCenterAdBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for read_center_ad_two is invalid. Received: " + tag);
        }
        case  LAYOUT_READ_LOCK_LAYOUT: {
          if ("layout/read_lock_layout_0".equals(tag)) {
            return new app.databinding.ReadLockContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for read_lock_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_HOT: {
          if ("layout/search_hot_0".equals(tag)) {
            return new app.databinding.SearchHotContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_NORESULT: {
          if ("layout/search_noresult_0".equals(tag)) {
            return new app.databinding.SearchNoResultBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_noresult is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_TAG: {
          if ("layout/search_tag_0".equals(tag)) {
            return new app.databinding.SearchTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTION_FRAG_FEMALE: {
          if ("layout/selection_frag_female_0".equals(tag)) {
            return new app.databinding.SelectionFragFemaleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for selection_frag_female is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTION_FRAG_MALE: {
          if ("layout/selection_frag_male_0".equals(tag)) {
            return new app.databinding.SelectionFragMaleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for selection_frag_male is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTION_FRAG_RECOMMEND: {
          if ("layout/selection_frag_recommend_0".equals(tag)) {
            return new app.databinding.SelectionFragRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for selection_frag_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTION_TOGGLE_LAYOUT: {
          if ("layout/selection_toggle_layout_0".equals(tag)) {
            return new app.databinding.SelectionToggleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for selection_toggle_layout is invalid. Received: " + tag);
        }
        // stutasbar_layout builds SingleFrameBindingImpl. The misspelled layout name must be used
        // exactly as written, both in this tag and in InnerLayoutIdLookup.
        case  LAYOUT_STUTASBAR_LAYOUT: {
          if ("layout/stutasbar_layout_0".equals(tag)) {
            return new app.databinding.SingleFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for stutasbar_layout is invalid. Received: " + tag);
        }
        // vertical_ad_layout (89) builds GdtAdItemBinding2, while chpater_end_ad (52) builds
        // GdtAdItemBinding near the end of the switch. Each layout keeps its own class even though
        // the class names are close.
        case  LAYOUT_VERTICAL_AD_LAYOUT: {
          if ("layout/vertical_ad_layout_0".equals(tag)) {
            return new app.databinding.GdtAdItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vertical_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLET_INFO_ITEM: {
          if ("layout/wallet_info_item_0".equals(tag)) {
            return new app.databinding.WalletInfoItemCountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLET_INFO_REDPACKET_ITEM: {
          if ("layout/wallet_info_redpacket_item_0".equals(tag)) {
            return new app.databinding.WalletInfoRedpacketItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_info_redpacket_item is invalid. Received: " + tag);
        }
        // wallet_item builds TitleTimeGoldBinding, and wallet_title_item in the next case builds
        // AdTitleItemBinding. Neither class is named after its layout.
        case  LAYOUT_WALLET_ITEM: {
          if ("layout/wallet_item_0".equals(tag)) {
            return new app.databinding.TitleTimeGoldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLET_TITLE_ITEM: {
          if ("layout/wallet_title_item_0".equals(tag)) {
            return new app.databinding.AdTitleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallet_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAW_ITEM_1: {
          if ("layout/withdraw_item_1_0".equals(tag)) {
            return new app.databinding.WithdrawPlusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_item_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAW_ITEM_2: {
          if ("layout/withdraw_item_2_0".equals(tag)) {
            return new app.databinding.WithdrawItemTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_item_2 is invalid. Received: " + tag);
        }
        // The cases for indices 1 to 8 come after 95. A switch selects by value, so their position
        // in the source has no effect.
        case  LAYOUT_ACTIVITY_AGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new app.databinding.AgreementActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        // activity_badnet builds BadNetRefreshBinding, and activity_bindingphone in the next case
        // builds BindingPhoneContentBinding.
        case  LAYOUT_ACTIVITY_BADNET: {
          if ("layout/activity_badnet_0".equals(tag)) {
            return new app.databinding.BadNetRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_badnet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BINDINGPHONE: {
          if ("layout/activity_bindingphone_0".equals(tag)) {
            return new app.databinding.BindingPhoneContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bindingphone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BOOKCATEGORY: {
          if ("layout/activity_bookcategory_0".equals(tag)) {
            return new app.databinding.BookCategoryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BOOKDETAIL: {
          if ("layout/activity_bookdetail_0".equals(tag)) {
            return new app.databinding.ActivityBookdetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_JALRAFEN: {
          if ("layout/activity_jalrafen_0".equals(tag)) {
            return new app.databinding.ActivityJalrafenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_jalrafen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BOOKRANK: {
          if ("layout/activity_bookrank_0".equals(tag)) {
            return new app.databinding.ActivityBookrankBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookrank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BOOKRECORD: {
          if ("layout/activity_bookrecord_0".equals(tag)) {
            return new app.databinding.ActivityBookrecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_CHPATER_END_AD: {
          if ("layout/chpater_end_ad_0".equals(tag)) {
            return new app.databinding.GdtAdItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chpater_end_ad is invalid. Received: " + tag);
        }
        // Index 46, bookrank_explain, is the last case. There is no default branch, but every
        // index from 1 to 95 has a case, so the return below is reached only when the index was 0.
        case  LAYOUT_BOOKRANK_EXPLAIN: {
          if ("layout/bookrank_explain_0".equals(tag)) {
            return new app.databinding.BookRankExplainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bookrank_explain is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdToIndex had no entry for layoutId. The null tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for an inflation that yields several root views. It returns null for a null or empty
   * array. For a layout id this class knows, it throws if the first view has no tag. No tag
   * comparison or construction follows, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first, so views[0] below never indexes an empty array. An empty array returns null
    // without consulting layoutIdToIndex.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 for any id that was not put into
    // layoutIdToIndex.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views after index 0 are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for every input that did not throw above, including known ids whose first view
    // is tagged.
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: turns a "layout/<name>_0" string into its R.layout
   * id, or returns 0 when the string is null or not a key. Example: "layout/activity_main_0"
   * yields R.layout.activity_main; "layout/activity_main_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so a null tag returns the same 0 as an unknown
    // tag and does not cause InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup's static field. That use triggers the
    // nested class's initialization, which fills its 95 entries on the first call only.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for a missing key. The check avoids unboxing null, which would throw
    // NullPointerException, and maps it to 0, the same not-found value getDataBinder uses for
    // indices.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding id. Only 0 is registered, as "_all", so for any
   * other id SparseArray.get returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access initializes InnerBrLookup and builds its one-entry table. Example: 0 gives
    // "_all", and 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The JVM initializes a nested class only when it is first used. So this table is built on the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 is only a sizing hint for SparseArray and does not cap the number of entries; one
     * entry is put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Binding id 0 is named "_all" and no other ids are registered. Any new id needs its own put
      // here, or convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Uses the same lazy pattern as InnerBrLookup, so the 95 string keys are built only when
   * getLayoutId is first called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch in getDataBinder compares against. A key that
     * differed there by one character would make getLayoutId and getDataBinder disagree about a
     * layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Each entry pairs a tag with its R.layout id. The entries follow the same 95 layouts, in
      // the same order, as the layoutIdToIndex puts, so both directions cover the same layouts.
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
      sKeys.put("layout/activity_commonwebview_0", R.layout.activity_commonwebview);
      sKeys.put("layout/activity_competition_0", R.layout.activity_competition);
      sKeys.put("layout/activity_tellelix_0", R.layout.activity_tellelix);
      sKeys.put("layout/activity_goldrule_0", R.layout.activity_goldrule);
      sKeys.put("layout/activity_goldwithdraw_0", R.layout.activity_goldwithdraw);
      sKeys.put("layout/activity_hw_0", R.layout.activity_hw);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_dordevex_0", R.layout.activity_dordevex);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_melterex_0", R.layout.activity_melterex);
      sKeys.put("layout/activity_modifyusername_0", R.layout.activity_modifyusername);
      sKeys.put("layout/activity_mycompetition_0", R.layout.activity_mycompetition);
      sKeys.put("layout/activity_telrara_0", R.layout.activity_telrara);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_readview_0", R.layout.activity_readview);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_selection_0", R.layout.activity_selection);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_typeface_0", R.layout.activity_typeface);
      sKeys.put("layout/activity_garlano_0", R.layout.activity_garlano);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_viprecord_0", R.layout.activity_viprecord);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdrawrecord_0", R.layout.activity_withdrawrecord);
      sKeys.put("layout/book_catalogue_item_0", R.layout.book_catalogue_item);
      sKeys.put("layout/bookdetail_similiar_item_0", R.layout.bookdetail_similiar_item);
      sKeys.put("layout/bookdetail_tag_0", R.layout.bookdetail_tag);
      sKeys.put("layout/bookdetail_titlebar_0", R.layout.bookdetail_titlebar);
      sKeys.put("layout/jalrafen_ad_item_0", R.layout.jalrafen_ad_item);
      sKeys.put("layout/jalrafen_item_0", R.layout.jalrafen_item);
      sKeys.put("layout/jalrafen_item_1_0", R.layout.jalrafen_item_1);
      sKeys.put("layout/bookrank_female_fragment_0", R.layout.bookrank_female_fragment);
      sKeys.put("layout/bookrank_item_0", R.layout.bookrank_item);
      sKeys.put("layout/bookrank_male_fragment_0", R.layout.bookrank_male_fragment);
      sKeys.put("layout/bookrecord_item_0", R.layout.bookrecord_item);
      sKeys.put("layout/catalogue_item_0", R.layout.catalogue_item);
      sKeys.put("layout/classify_filterbar_0", R.layout.classify_filterbar);
      sKeys.put("layout/classify_filterbar_hide_0", R.layout.classify_filterbar_hide);
      sKeys.put("layout/classify_filterbar_item_0", R.layout.classify_filterbar_item);
      sKeys.put("layout/common_base_action_bar_0", R.layout.common_base_action_bar);
      sKeys.put("layout/common_norecord_0", R.layout.common_norecord);
      sKeys.put("layout/common_topbar_0", R.layout.common_topbar);
      sKeys.put("layout/competition_action_bar_0", R.layout.competition_action_bar);
      sKeys.put("layout/fragment_telrara_1_0", R.layout.fragment_telrara_1);
      sKeys.put("layout/fragment_signup_gold_0", R.layout.fragment_signup_gold);
      sKeys.put("layout/fragment_signup_red_packet_0", R.layout.fragment_signup_red_packet);
      sKeys.put("layout/fragment_wallet_gold_0", R.layout.fragment_wallet_gold);
      sKeys.put("layout/fragment_wallet_red_packet_0", R.layout.fragment_wallet_red_packet);
      sKeys.put("layout/tellelix_mission_item_0", R.layout.tellelix_mission_item);
      sKeys.put("layout/tellelix_seperator_item_0", R.layout.tellelix_seperator_item);
      sKeys.put("layout/tellelix_title_item_0", R.layout.tellelix_title_item);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/main_nav_item_0", R.layout.main_nav_item);
      sKeys.put("layout/mine_aboutus_0", R.layout.mine_aboutus);
      sKeys.put("layout/mine_feedback_0", R.layout.mine_feedback);
      sKeys.put("layout/mine_preference_0", R.layout.mine_preference);
      sKeys.put("layout/mine_preference_header_0", R.layout.mine_preference_header);
      sKeys.put("layout/mine_preference_item_0", R.layout.mine_preference_item);
      sKeys.put("layout/permission_dialog_2_0", R.layout.permission_dialog_2);
      sKeys.put("layout/read_ad_layout_0", R.layout.read_ad_layout);
      sKeys.put("layout/read_banner_ad_layout_0", R.layout.read_banner_ad_layout);
      sKeys.put("layout/read_center_ad_0", R.layout.read_center_ad);
      sKeys.put("layout/read_center_ad_two_0", R.layout.read_center_ad_two);
      sKeys.put("layout/read_lock_layout_0", R.layout.read_lock_layout);
      sKeys.put("layout/search_hot_0", R.layout.search_hot);
      sKeys.put("layout/search_noresult_0", R.layout.search_noresult);
      sKeys.put("layout/search_tag_0", R.layout.search_tag);
      sKeys.put("layout/selection_frag_female_0", R.layout.selection_frag_female);
      sKeys.put("layout/selection_frag_male_0", R.layout.selection_frag_male);
      sKeys.put("layout/selection_frag_recommend_0", R.layout.selection_frag_recommend);
      sKeys.put("layout/selection_toggle_layout_0", R.layout.selection_toggle_layout);
      sKeys.put("layout/stutasbar_layout_0", R.layout.stutasbar_layout);
      sKeys.put("layout/vertical_ad_layout_0", R.layout.vertical_ad_layout);
      sKeys.put("layout/wallet_info_item_0", R.layout.wallet_info_item);
      sKeys.put("layout/wallet_info_redpacket_item_0", R.layout.wallet_info_redpacket_item);
      sKeys.put("layout/wallet_item_0", R.layout.wallet_item);
      sKeys.put("layout/wallet_title_item_0", R.layout.wallet_title_item);
      sKeys.put("layout/withdraw_item_1_0", R.layout.withdraw_item_1);
      sKeys.put("layout/withdraw_item_2_0", R.layout.withdraw_item_2);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_badnet_0", R.layout.activity_badnet);
      sKeys.put("layout/activity_bindingphone_0", R.layout.activity_bindingphone);
      sKeys.put("layout/activity_bookcategory_0", R.layout.activity_bookcategory);
      sKeys.put("layout/activity_bookdetail_0", R.layout.activity_bookdetail);
      sKeys.put("layout/activity_jalrafen_0", R.layout.activity_jalrafen);
      sKeys.put("layout/activity_bookrank_0", R.layout.activity_bookrank);
      sKeys.put("layout/activity_bookrecord_0", R.layout.activity_bookrecord);
      sKeys.put("layout/chpater_end_ad_0", R.layout.chpater_end_ad);
      // The last entry is the bookrank_explain layout that holds index 46. A HashMap does not
      // depend on insertion order, so where a new key is added among these lines does not matter.
      sKeys.put("layout/bookrank_explain_0", R.layout.bookrank_explain);
    }
  }
}
