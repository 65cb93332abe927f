/*
 * Mirrors layout resource IDs from app.R.layout into public static final int fields, one per
 * layout, each set from the field of the same name when the class loads. The values are ordinary
 * ints, the same type as the drawable and string IDs beside them, so the compiler will not catch a
 * layout ID passed where another kind is wanted.
 */
package app.resources;

public final class LayoutResources {
  /**
   * A layout removed or renamed in the build breaks this line at compile time, since the
   * app.R.layout field it reads would no longer exist.
   */
  public static final int abc_action_bar_title_item = app.R.layout.abc_action_bar_title_item;

  public static final int abc_action_bar_up_container = app.R.layout.abc_action_bar_up_container;

  public static final int abc_action_menu_item_layout = app.R.layout.abc_action_menu_item_layout;

  public static final int abc_action_menu_layout = app.R.layout.abc_action_menu_layout;

  public static final int abc_action_mode_bar = app.R.layout.abc_action_mode_bar;

  public static final int abc_action_mode_close_item_material = app.R.layout.abc_action_mode_close_item_material;

  public static final int abc_activity_chooser_view = app.R.layout.abc_activity_chooser_view;

  public static final int abc_activity_chooser_view_list_item = app.R.layout.abc_activity_chooser_view_list_item;

  public static final int abc_alert_dialog_button_bar_material = app.R.layout.abc_alert_dialog_button_bar_material;

  /**
   * The alert dialog has a body name here and a separate title name below, each with its own ID,
   * so changing one does not change the other.
   */
  public static final int abc_alert_dialog_material = app.R.layout.abc_alert_dialog_material;

  public static final int abc_alert_dialog_title_material = app.R.layout.abc_alert_dialog_title_material;

  public static final int abc_cascading_menu_item_layout = app.R.layout.abc_cascading_menu_item_layout;

  public static final int abc_dialog_title_material = app.R.layout.abc_dialog_title_material;

  public static final int abc_expanded_menu_layout = app.R.layout.abc_expanded_menu_layout;

  /**
   * Four list menu item layouts sit together, checkbox, icon, plain and radio, each a distinct
   * resource rather than one layout with a mode.
   */
  public static final int abc_list_menu_item_checkbox = app.R.layout.abc_list_menu_item_checkbox;

  public static final int abc_list_menu_item_icon = app.R.layout.abc_list_menu_item_icon;

  public static final int abc_list_menu_item_layout = app.R.layout.abc_list_menu_item_layout;

  public static final int abc_list_menu_item_radio = app.R.layout.abc_list_menu_item_radio;

  public static final int abc_popup_menu_header_item_layout = app.R.layout.abc_popup_menu_header_item_layout;

  public static final int abc_popup_menu_item_layout = app.R.layout.abc_popup_menu_item_layout;

  /**
   * Four screen layouts follow; each is its own entry in app.R.layout and this class does not pick
   * between them.
   */
  public static final int abc_screen_content_include = app.R.layout.abc_screen_content_include;

  public static final int abc_screen_simple = app.R.layout.abc_screen_simple;

  public static final int abc_screen_simple_overlay_action_mode = app.R.layout.abc_screen_simple_overlay_action_mode;

  public static final int abc_screen_toolbar = app.R.layout.abc_screen_toolbar;

  public static final int abc_search_dropdown_item_icons_2line = app.R.layout.abc_search_dropdown_item_icons_2line;

  public static final int abc_search_view = app.R.layout.abc_search_view;

  public static final int abc_select_dialog_material = app.R.layout.abc_select_dialog_material;

  public static final int abc_tooltip = app.R.layout.abc_tooltip;

  /**
   * From here the names drop the abc_ prefix, and sorting by full name puts them after every abc_
   * layout.
   */
  public static final int custom_dialog = app.R.layout.custom_dialog;

  /**
   * Six notification layouts follow, the action and template parts each reachable only by their
   * own field.
   */
  public static final int notification_action = app.R.layout.notification_action;

  public static final int notification_action_tombstone = app.R.layout.notification_action_tombstone;

  public static final int notification_template_custom_big = app.R.layout.notification_template_custom_big;

  public static final int notification_template_icon_group = app.R.layout.notification_template_icon_group;

  public static final int notification_template_part_chronometer = app.R.layout.notification_template_part_chronometer;

  public static final int notification_template_part_time = app.R.layout.notification_template_part_time;

  /**
   * Three select dialog item layouts cover item, multichoice and singlechoice, and the last field
   * closes the sorted run.
   */
  public static final int select_dialog_item_material = app.R.layout.select_dialog_item_material;

  public static final int select_dialog_multichoice_material = app.R.layout.select_dialog_multichoice_material;

  public static final int select_dialog_singlechoice_material = app.R.layout.select_dialog_singlechoice_material;

  public static final int support_simple_spinner_dropdown_item = app.R.layout.support_simple_spinner_dropdown_item;
}
