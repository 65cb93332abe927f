/*
 * Mirrors string resource IDs from app.R.string as public static final int fields, each copied
 * from the field of the same name when the class is initialized. A field holds only the ID, not
 * the text, so the words shown come from the resources and can vary by locale without any change
 * in this class.
 */
package app.resources;

public final class StringResources {
  /**
   * As in the other mirrors, a string dropped from the build makes this initializer fail to
   * compile instead of yielding a stale ID.
   */
  public static final int abc_action_bar_home_description = app.R.string.abc_action_bar_home_description;

  public static final int abc_action_bar_up_description = app.R.string.abc_action_bar_up_description;

  public static final int abc_action_menu_overflow_description = app.R.string.abc_action_menu_overflow_description;

  public static final int abc_action_mode_done = app.R.string.abc_action_mode_done;

  public static final int abc_activity_chooser_view_see_all = app.R.string.abc_activity_chooser_view_see_all;

  public static final int abc_activitychooserview_choose_application = app.R.string.abc_activitychooserview_choose_application;

  public static final int abc_capital_off = app.R.string.abc_capital_off;

  public static final int abc_capital_on = app.R.string.abc_capital_on;

  /**
   * Nine shortcut label IDs follow, alt through sym, each a separate string; the prepend label
   * sorts just after them because its full name follows menu.
   */
  public static final int abc_menu_alt_shortcut_label = app.R.string.abc_menu_alt_shortcut_label;

  public static final int abc_menu_ctrl_shortcut_label = app.R.string.abc_menu_ctrl_shortcut_label;

  public static final int abc_menu_delete_shortcut_label = app.R.string.abc_menu_delete_shortcut_label;

  public static final int abc_menu_enter_shortcut_label = app.R.string.abc_menu_enter_shortcut_label;

  public static final int abc_menu_function_shortcut_label = app.R.string.abc_menu_function_shortcut_label;

  public static final int abc_menu_meta_shortcut_label = app.R.string.abc_menu_meta_shortcut_label;

  public static final int abc_menu_shift_shortcut_label = app.R.string.abc_menu_shift_shortcut_label;

  public static final int abc_menu_space_shortcut_label = app.R.string.abc_menu_space_shortcut_label;

  public static final int abc_menu_sym_shortcut_label = app.R.string.abc_menu_sym_shortcut_label;

  public static final int abc_prepend_shortcut_label = app.R.string.abc_prepend_shortcut_label;

  /**
   * The search hint and the five searchview descriptions after it are separate strings, so
   * changing one description leaves the others untouched.
   */
  public static final int abc_search_hint = app.R.string.abc_search_hint;

  public static final int abc_searchview_description_clear = app.R.string.abc_searchview_description_clear;

  public static final int abc_searchview_description_query = app.R.string.abc_searchview_description_query;

  public static final int abc_searchview_description_search = app.R.string.abc_searchview_description_search;

  public static final int abc_searchview_description_submit = app.R.string.abc_searchview_description_submit;

  public static final int abc_searchview_description_voice = app.R.string.abc_searchview_description_voice;

  /**
   * Two share strings sit together, one with an _application suffix; they are separate IDs, not
   * one string with a parameter.
   */
  public static final int abc_shareactionprovider_share_with = app.R.string.abc_shareactionprovider_share_with;

  public static final int abc_shareactionprovider_share_with_application = app.R.string.abc_shareactionprovider_share_with_application;

  public static final int abc_toolbar_collapse_description = app.R.string.abc_toolbar_collapse_description;

  /**
   * The final two names lack the abc_ prefix and so sort after every abc_ string.
   */
  public static final int search_menu_title = app.R.string.search_menu_title;

  public static final int status_bar_notification_info_overflow = app.R.string.status_bar_notification_info_overflow;
}
