/*
 * Maps layout resources and view tags to binding classes so that a laid-out view can be wrapped in
 * its binding object. The single-view getDataBinder turns a layout resource id into a local number
 * from 1 to 20 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding implementation. getLayoutId
 * runs the other way, from a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns the integers from BR back into their names. All three tables are
 * static, filled once when their class is initialized and only read afterwards.
 * collectDependencies hands back one further mapper from the data binding base adapters library.
 */
package com.ww.lighthouseenglish;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ww.lighthouseenglish.databinding.ActivityAboutWeBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityAgreeViewBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityCourseDetailNewBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityCourseHomeBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityCourseRankBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityLauncherBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityLoginBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityMainBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityMineClassBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityMineMessageDetailBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityMineMessageListBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityMineTaskCommentBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityMineTaskListBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivitySettingFeedbackBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityTaskRetryBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityUserEditNickBindingImpl;
import com.ww.lighthouseenglish.databinding.ActivityUserInfoBindingImpl;
import com.ww.lighthouseenglish.databinding.CustomLteMediaPlayerBindingImpl;
import com.ww.lighthouseenglish.databinding.FragmentMineHomeBindingImpl;
import com.ww.lighthouseenglish.databinding.FragmentStudyHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as a layout this mapper does not know. A constant
   * of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYABOUTWE = 1;

  private static final int LAYOUT_ACTIVITYAGREEVIEW = 2;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILNEW = 3;

  private static final int LAYOUT_ACTIVITYCOURSEHOME = 4;

  private static final int LAYOUT_ACTIVITYCOURSERANK = 5;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMINECLASS = 9;

  private static final int LAYOUT_ACTIVITYMINEMESSAGEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYMINEMESSAGELIST = 11;

  private static final int LAYOUT_ACTIVITYMINETASKCOMMENT = 12;

  private static final int LAYOUT_ACTIVITYMINETASKLIST = 13;

  private static final int LAYOUT_ACTIVITYSETTINGFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYTASKRETRY = 15;

  private static final int LAYOUT_ACTIVITYUSEREDITNICK = 16;

  private static final int LAYOUT_ACTIVITYUSERINFO = 17;

  private static final int LAYOUT_CUSTOMLTEMEDIAPLAYER = 18;

  private static final int LAYOUT_FRAGMENTMINEHOME = 19;

  private static final int LAYOUT_FRAGMENTSTUDYHOME = 20;

  /**
   * Maps each R.layout resource id to one of the twenty local numbers above, and the initial
   * capacity of 20 matches the entries added below. A new layout needs an entry here, a constant,
   * a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_we, LAYOUT_ACTIVITYABOUTWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agree_view, LAYOUT_ACTIVITYAGREEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail_new, LAYOUT_ACTIVITYCOURSEDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_home, LAYOUT_ACTIVITYCOURSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_rank, LAYOUT_ACTIVITYCOURSERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_class, LAYOUT_ACTIVITYMINECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_message_detail, LAYOUT_ACTIVITYMINEMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_message_list, LAYOUT_ACTIVITYMINEMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_task_comment, LAYOUT_ACTIVITYMINETASKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_task_list, LAYOUT_ACTIVITYMINETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_feedback, LAYOUT_ACTIVITYSETTINGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_retry, LAYOUT_ACTIVITYTASKRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit_nick, LAYOUT_ACTIVITYUSEREDITNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_lte_media_player, LAYOUT_CUSTOMLTEMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_home, LAYOUT_FRAGMENTMINEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_home, LAYOUT_FRAGMENTSTUDYHOME);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not in the table. For a
   * known layout whose view has a missing or mismatched tag, it throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, which skips straight to the null return, while
    // R.layout.activity_login yields 7, for example.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view carries no tag fails
      // with a RuntimeException whichever case it belongs to.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string. A view tagged "layout/activity_main_0" but
      // passed with the activity_login resource id lands in case 7, fails the comparison and
      // throws IllegalArgumentException with the received tag in its message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTWE: {
          // Calling equals on the literal means a tag of any type can be compared, so a non-String
          // tag simply fails the test and reaches the throw.
          if ("layout/activity_about_we_0".equals(tag)) {
            return new ActivityAboutWeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_we is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEVIEW: {
          if ("layout/activity_agree_view_0".equals(tag)) {
            return new ActivityAgreeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agree_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAILNEW: {
          if ("layout/activity_course_detail_new_0".equals(tag)) {
            return new ActivityCourseDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEHOME: {
          if ("layout/activity_course_home_0".equals(tag)) {
            return new ActivityCourseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSERANK: {
          if ("layout/activity_course_rank_0".equals(tag)) {
            return new ActivityCourseRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINECLASS: {
          if ("layout/activity_mine_class_0".equals(tag)) {
            return new ActivityMineClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEMESSAGEDETAIL: {
          if ("layout/activity_mine_message_detail_0".equals(tag)) {
            return new ActivityMineMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEMESSAGELIST: {
          if ("layout/activity_mine_message_list_0".equals(tag)) {
            return new ActivityMineMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINETASKCOMMENT: {
          if ("layout/activity_mine_task_comment_0".equals(tag)) {
            return new ActivityMineTaskCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_task_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINETASKLIST: {
          if ("layout/activity_mine_task_list_0".equals(tag)) {
            return new ActivityMineTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGFEEDBACK: {
          if ("layout/activity_setting_feedback_0".equals(tag)) {
            return new ActivitySettingFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKRETRY: {
          if ("layout/activity_task_retry_0".equals(tag)) {
            return new ActivityTaskRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREDITNICK: {
          if ("layout/activity_user_edit_nick_0".equals(tag)) {
            return new ActivityUserEditNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLTEMEDIAPLAYER: {
          if ("layout/custom_lte_media_player_0".equals(tag)) {
            return new CustomLteMediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_lte_media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEHOME: {
          if ("layout/fragment_mine_home_0".equals(tag)) {
            return new FragmentMineHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_home is invalid. Received: " + tag);
        }
        // Every value in INTERNAL_LAYOUT_ID_LOOKUP lies between 1 and 20 and each has a case, so a
        // positive local number always ends in a return or a throw inside the switch.
        case  LAYOUT_FRAGMENTSTUDYHOME: {
          if ("layout/fragment_study_home_0".equals(tag)) {
            return new FragmentStudyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, that is, when the resource id is absent from the
    // table.
    return null;
  }

  /**
   * For the multi-view form, a null or empty array gives null, and for a known layout only the
   * first view's tag is checked. No case builds a binding here, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. A null tag and an unknown tag
   * both give 0, and "layout/activity_main_0" gives R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a missing map value for the int return would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered under a BR id, so 2 gives "viewModel", for instance.
   * SparseArray.get returns null for any id outside 0 to 3.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding exactly one newly created mapper instance on every call, and the
   * capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class defers filling it until convertBrIdToString first touches
   * sKeys, since Java initializes a nested class on its first active use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These four entries repeat the values in BR one for one, so a change to BR needs the same
      // change here.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickProxy");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Like InnerBrLookup, this table is filled on first use, which is the first getLayoutId call
   * with a non-null tag. Its tag strings must match the literals tested in getDataBinder exactly,
   * or getLayoutId returns 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is "layout/", then the layout name, then "_0", giving the same strings the switch
      // in getDataBinder compares against.
      sKeys.put("layout/activity_about_we_0", R.layout.activity_about_we);
      sKeys.put("layout/activity_agree_view_0", R.layout.activity_agree_view);
      sKeys.put("layout/activity_course_detail_new_0", R.layout.activity_course_detail_new);
      sKeys.put("layout/activity_course_home_0", R.layout.activity_course_home);
      sKeys.put("layout/activity_course_rank_0", R.layout.activity_course_rank);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_class_0", R.layout.activity_mine_class);
      sKeys.put("layout/activity_mine_message_detail_0", R.layout.activity_mine_message_detail);
      sKeys.put("layout/activity_mine_message_list_0", R.layout.activity_mine_message_list);
      sKeys.put("layout/activity_mine_task_comment_0", R.layout.activity_mine_task_comment);
      sKeys.put("layout/activity_mine_task_list_0", R.layout.activity_mine_task_list);
      sKeys.put("layout/activity_setting_feedback_0", R.layout.activity_setting_feedback);
      sKeys.put("layout/activity_task_retry_0", R.layout.activity_task_retry);
      sKeys.put("layout/activity_user_edit_nick_0", R.layout.activity_user_edit_nick);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/custom_lte_media_player_0", R.layout.custom_lte_media_player);
      sKeys.put("layout/fragment_mine_home_0", R.layout.fragment_mine_home);
      sKeys.put("layout/fragment_study_home_0", R.layout.fragment_study_home);
    }
  }
}
