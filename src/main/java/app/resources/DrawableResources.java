/*
 * Mirrors drawable resource IDs as public static final int fields, each copied from the field of
 * the same name in app.R.drawable when the class is initialized. No field reads another, so the
 * order of declarations carries no meaning beyond keeping the names sorted, and adding or removing
 * one touches nothing else here. Every value is a plain int, so the compiler cannot tell a
 * drawable ID from a layout or string ID, and passing one where another kind is expected still
 * compiles. The class holds no state besides these fields and declares no methods.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed; it declares no constructor, so Java supplies a
 * default one, but every member is static and reading a field needs no instance.
 */
public final class DrawableResources {
  /**
   * Each initializer names the app.R.drawable field with the same name, so a resource renamed or
   * dropped in the build must be changed here too, or this line stops compiling rather than
   * pointing at some other image.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = app.R.drawable.abc_ab_share_pack_mtrl_alpha;

  public static final int abc_action_bar_item_background_material = app.R.drawable.abc_action_bar_item_background_material;

  public static final int abc_btn_borderless_material = app.R.drawable.abc_btn_borderless_material;

  /**
   * The check button IDs from here come as a plain name, an _anim name and two numbered names; the
   * numbers belong to the resource names and must be spelled exactly as app.R spells them, or the
   * initializer will not resolve.
   */
  public static final int abc_btn_check_material = app.R.drawable.abc_btn_check_material;

  public static final int abc_btn_check_material_anim = app.R.drawable.abc_btn_check_material_anim;

  public static final int abc_btn_check_to_on_mtrl_000 = app.R.drawable.abc_btn_check_to_on_mtrl_000;

  public static final int abc_btn_check_to_on_mtrl_015 = app.R.drawable.abc_btn_check_to_on_mtrl_015;

  public static final int abc_btn_colored_material = app.R.drawable.abc_btn_colored_material;

  public static final int abc_btn_default_mtrl_shape = app.R.drawable.abc_btn_default_mtrl_shape;

  /**
   * Radio IDs repeat the four-name shape of the check group above, but each field is an
   * independent copy, so keeping the two groups in step is done by hand.
   */
  public static final int abc_btn_radio_material = app.R.drawable.abc_btn_radio_material;

  public static final int abc_btn_radio_material_anim = app.R.drawable.abc_btn_radio_material_anim;

  public static final int abc_btn_radio_to_on_mtrl_000 = app.R.drawable.abc_btn_radio_to_on_mtrl_000;

  public static final int abc_btn_radio_to_on_mtrl_015 = app.R.drawable.abc_btn_radio_to_on_mtrl_015;

  /**
   * Only two numbered switch names exist, with no plain or _anim partner, unlike the check and
   * radio groups before it.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = app.R.drawable.abc_btn_switch_to_on_mtrl_00001;

  public static final int abc_btn_switch_to_on_mtrl_00012 = app.R.drawable.abc_btn_switch_to_on_mtrl_00012;

  public static final int abc_cab_background_internal_bg = app.R.drawable.abc_cab_background_internal_bg;

  public static final int abc_cab_background_top_material = app.R.drawable.abc_cab_background_top_material;

  public static final int abc_cab_background_top_mtrl_alpha = app.R.drawable.abc_cab_background_top_mtrl_alpha;

  public static final int abc_control_background_material = app.R.drawable.abc_control_background_material;

  public static final int abc_dialog_material_background = app.R.drawable.abc_dialog_material_background;

  public static final int abc_edit_text_material = app.R.drawable.abc_edit_text_material;

  /**
   * Icon IDs from here to the voice search entry form one sorted run under abc_ic_; size suffixes
   * such as 24dp are only part of the names and hold no value that this class reads or checks.
   */
  public static final int abc_ic_ab_back_material = app.R.drawable.abc_ic_ab_back_material;

  public static final int abc_ic_arrow_drop_right_black_24dp = app.R.drawable.abc_ic_arrow_drop_right_black_24dp;

  public static final int abc_ic_clear_material = app.R.drawable.abc_ic_clear_material;

  public static final int abc_ic_commit_search_api_mtrl_alpha = app.R.drawable.abc_ic_commit_search_api_mtrl_alpha;

  public static final int abc_ic_go_search_api_material = app.R.drawable.abc_ic_go_search_api_material;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = app.R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

  public static final int abc_ic_menu_cut_mtrl_alpha = app.R.drawable.abc_ic_menu_cut_mtrl_alpha;

  public static final int abc_ic_menu_overflow_material = app.R.drawable.abc_ic_menu_overflow_material;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = app.R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

  public static final int abc_ic_menu_selectall_mtrl_alpha = app.R.drawable.abc_ic_menu_selectall_mtrl_alpha;

  public static final int abc_ic_menu_share_mtrl_alpha = app.R.drawable.abc_ic_menu_share_mtrl_alpha;

  public static final int abc_ic_search_api_material = app.R.drawable.abc_ic_search_api_material;

  /**
   * The star icons come as full and half variants at three sizes, six fields in all, and each is a
   * separate ID, so choosing a size means naming the exact field rather than passing a number.
   */
  public static final int abc_ic_star_black_16dp = app.R.drawable.abc_ic_star_black_16dp;

  public static final int abc_ic_star_black_36dp = app.R.drawable.abc_ic_star_black_36dp;

  public static final int abc_ic_star_black_48dp = app.R.drawable.abc_ic_star_black_48dp;

  public static final int abc_ic_star_half_black_16dp = app.R.drawable.abc_ic_star_half_black_16dp;

  public static final int abc_ic_star_half_black_36dp = app.R.drawable.abc_ic_star_half_black_36dp;

  public static final int abc_ic_star_half_black_48dp = app.R.drawable.abc_ic_star_half_black_48dp;

  public static final int abc_ic_voice_search_api_material = app.R.drawable.abc_ic_voice_search_api_material;

  /**
   * From here the holo names mostly come in dark and light pairs that differ only by suffix; both
   * sides of a pair are plain ints, so swapping them compiles without complaint.
   */
  public static final int abc_item_background_holo_dark = app.R.drawable.abc_item_background_holo_dark;

  public static final int abc_item_background_holo_light = app.R.drawable.abc_item_background_holo_light;

  public static final int abc_list_divider_material = app.R.drawable.abc_list_divider_material;

  public static final int abc_list_divider_mtrl_alpha = app.R.drawable.abc_list_divider_mtrl_alpha;

  public static final int abc_list_focused_holo = app.R.drawable.abc_list_focused_holo;

  public static final int abc_list_longpressed_holo = app.R.drawable.abc_list_longpressed_holo;

  public static final int abc_list_pressed_holo_dark = app.R.drawable.abc_list_pressed_holo_dark;

  public static final int abc_list_pressed_holo_light = app.R.drawable.abc_list_pressed_holo_light;

  /**
   * Three selector names follow, each present in a dark and a light form, giving six fields that
   * sort next to each other because the file orders by full name.
   */
  public static final int abc_list_selector_background_transition_holo_dark = app.R.drawable.abc_list_selector_background_transition_holo_dark;

  public static final int abc_list_selector_background_transition_holo_light = app.R.drawable.abc_list_selector_background_transition_holo_light;

  public static final int abc_list_selector_disabled_holo_dark = app.R.drawable.abc_list_selector_disabled_holo_dark;

  public static final int abc_list_selector_disabled_holo_light = app.R.drawable.abc_list_selector_disabled_holo_light;

  public static final int abc_list_selector_holo_dark = app.R.drawable.abc_list_selector_holo_dark;

  public static final int abc_list_selector_holo_light = app.R.drawable.abc_list_selector_holo_light;

  public static final int abc_menu_hardkey_panel_mtrl_mult = app.R.drawable.abc_menu_hardkey_panel_mtrl_mult;

  public static final int abc_popup_background_mtrl_mult = app.R.drawable.abc_popup_background_mtrl_mult;

  /**
   * Three rating bar IDs sit together; the indicator and small forms are distinct resources with
   * their own IDs, not flags on the base one.
   */
  public static final int abc_ratingbar_indicator_material = app.R.drawable.abc_ratingbar_indicator_material;

  public static final int abc_ratingbar_material = app.R.drawable.abc_ratingbar_material;

  public static final int abc_ratingbar_small_material = app.R.drawable.abc_ratingbar_small_material;

  /**
   * The scrubber entries mix two numbered pressed names with plain alpha names; as with the check
   * group, the numbers are copied verbatim from app.R.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = app.R.drawable.abc_scrubber_control_off_mtrl_alpha;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = app.R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = app.R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

  public static final int abc_scrubber_primary_mtrl_alpha = app.R.drawable.abc_scrubber_primary_mtrl_alpha;

  public static final int abc_scrubber_track_mtrl_alpha = app.R.drawable.abc_scrubber_track_mtrl_alpha;

  public static final int abc_seekbar_thumb_material = app.R.drawable.abc_seekbar_thumb_material;

  public static final int abc_seekbar_tick_mark_material = app.R.drawable.abc_seekbar_tick_mark_material;

  public static final int abc_seekbar_track_material = app.R.drawable.abc_seekbar_track_material;

  public static final int abc_spinner_mtrl_am_alpha = app.R.drawable.abc_spinner_mtrl_am_alpha;

  public static final int abc_spinner_textfield_background_material = app.R.drawable.abc_spinner_textfield_background_material;

  public static final int abc_switch_thumb_material = app.R.drawable.abc_switch_thumb_material;

  public static final int abc_switch_track_mtrl_alpha = app.R.drawable.abc_switch_track_mtrl_alpha;

  public static final int abc_tab_indicator_material = app.R.drawable.abc_tab_indicator_material;

  public static final int abc_tab_indicator_mtrl_alpha = app.R.drawable.abc_tab_indicator_mtrl_alpha;

  public static final int abc_text_cursor_material = app.R.drawable.abc_text_cursor_material;

  /**
   * Six handle IDs follow, left, middle and right each in a dark and a light form, so a new handle
   * side needs two fields to keep the pattern complete.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = app.R.drawable.abc_text_select_handle_left_mtrl_dark;

  public static final int abc_text_select_handle_left_mtrl_light = app.R.drawable.abc_text_select_handle_left_mtrl_light;

  public static final int abc_text_select_handle_middle_mtrl_dark = app.R.drawable.abc_text_select_handle_middle_mtrl_dark;

  public static final int abc_text_select_handle_middle_mtrl_light = app.R.drawable.abc_text_select_handle_middle_mtrl_light;

  public static final int abc_text_select_handle_right_mtrl_dark = app.R.drawable.abc_text_select_handle_right_mtrl_dark;

  public static final int abc_text_select_handle_right_mtrl_light = app.R.drawable.abc_text_select_handle_right_mtrl_light;

  public static final int abc_textfield_activated_mtrl_alpha = app.R.drawable.abc_textfield_activated_mtrl_alpha;

  public static final int abc_textfield_default_mtrl_alpha = app.R.drawable.abc_textfield_default_mtrl_alpha;

  public static final int abc_textfield_search_activated_mtrl_alpha = app.R.drawable.abc_textfield_search_activated_mtrl_alpha;

  public static final int abc_textfield_search_default_mtrl_alpha = app.R.drawable.abc_textfield_search_default_mtrl_alpha;

  public static final int abc_textfield_search_material = app.R.drawable.abc_textfield_search_material;

  /**
   * Read like every other entry; nothing in this class treats it differently from the names around
   * it.
   */
  public static final int abc_vector_test = app.R.drawable.abc_vector_test;

  /**
   * Names without the abc_ prefix start here; sorting by full name places them after every abc_
   * entry, so a new field fits best at its alphabetical spot.
   */
  public static final int btn_checkbox_checked_mtrl = app.R.drawable.btn_checkbox_checked_mtrl;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = app.R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;

  public static final int btn_checkbox_unchecked_mtrl = app.R.drawable.btn_checkbox_unchecked_mtrl;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = app.R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;

  public static final int btn_radio_off_mtrl = app.R.drawable.btn_radio_off_mtrl;

  public static final int btn_radio_off_to_on_mtrl_animation = app.R.drawable.btn_radio_off_to_on_mtrl_animation;

  public static final int btn_radio_on_mtrl = app.R.drawable.btn_radio_on_mtrl;

  public static final int btn_radio_on_to_off_mtrl_animation = app.R.drawable.btn_radio_on_to_off_mtrl_animation;

  /**
   * Eleven notification_ fields and one notify_ field run from here to the tooltip pair, with low,
   * normal and pressed forms each taking their own ID.
   */
  public static final int notification_action_background = app.R.drawable.notification_action_background;

  public static final int notification_bg = app.R.drawable.notification_bg;

  public static final int notification_bg_low = app.R.drawable.notification_bg_low;

  public static final int notification_bg_low_normal = app.R.drawable.notification_bg_low_normal;

  public static final int notification_bg_low_pressed = app.R.drawable.notification_bg_low_pressed;

  public static final int notification_bg_normal = app.R.drawable.notification_bg_normal;

  public static final int notification_bg_normal_pressed = app.R.drawable.notification_bg_normal_pressed;

  public static final int notification_icon_background = app.R.drawable.notification_icon_background;

  public static final int notification_template_icon_bg = app.R.drawable.notification_template_icon_bg;

  public static final int notification_template_icon_low_bg = app.R.drawable.notification_template_icon_low_bg;

  public static final int notification_tile_bg = app.R.drawable.notification_tile_bg;

  public static final int notify_panel_notification_icon_bg = app.R.drawable.notify_panel_notification_icon_bg;

  /**
   * The last two fields are a dark and light tooltip pair, and ending the class on them keeps the
   * sorted order intact.
   */
  public static final int tooltip_frame_dark = app.R.drawable.tooltip_frame_dark;

  public static final int tooltip_frame_light = app.R.drawable.tooltip_frame_light;
}
