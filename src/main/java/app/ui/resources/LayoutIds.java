/*
 * Maps layout names to fixed int identifiers through public static final constants, with no
 * behavior of its own; like any compile-time constant, each value is inlined into the classes that
 * read it. All values share the upper 16 bits 0x7f0c, so none can equal an identifier whose upper
 * half differs.
 */
package app.ui.resources;

public final class LayoutIds {

    /**
     * Values in this class are written only in hexadecimal; 0x7f0c0000 equals 2131492864 in
     * decimal and is the lowest layout id here.
     */
    public final static int abc_action_bar_title_item = 0x7f0c0000;

    public final static int abc_action_bar_up_container = 0x7f0c0001;

    public final static int abc_action_menu_item_layout = 0x7f0c0002;

    public final static int abc_action_menu_layout = 0x7f0c0003;

    public final static int abc_action_mode_bar = 0x7f0c0004;

    public final static int abc_action_mode_close_item_material = 0x7f0c0005;

    public final static int abc_activity_chooser_view = 0x7f0c0006;

    public final static int abc_activity_chooser_view_list_item = 0x7f0c0007;

    public final static int abc_alert_dialog_button_bar_material = 0x7f0c0008;

    public final static int abc_alert_dialog_material = 0x7f0c0009;

    public final static int abc_alert_dialog_title_material = 0x7f0c000a;

    public final static int abc_cascading_menu_item_layout = 0x7f0c000b;

    public final static int abc_dialog_title_material = 0x7f0c000c;

    public final static int abc_expanded_menu_layout = 0x7f0c000d;

    public final static int abc_list_menu_item_checkbox = 0x7f0c000e;

    public final static int abc_list_menu_item_icon = 0x7f0c000f;

    public final static int abc_list_menu_item_layout = 0x7f0c0010;

    public final static int abc_list_menu_item_radio = 0x7f0c0011;

    public final static int abc_popup_menu_header_item_layout = 0x7f0c0012;

    public final static int abc_popup_menu_item_layout = 0x7f0c0013;

    public final static int abc_screen_content_include = 0x7f0c0014;

    public final static int abc_screen_simple = 0x7f0c0015;

    public final static int abc_screen_simple_overlay_action_mode = 0x7f0c0016;

    public final static int abc_screen_toolbar = 0x7f0c0017;

    public final static int abc_search_dropdown_item_icons_2line = 0x7f0c0018;

    public final static int abc_search_view = 0x7f0c0019;

    public final static int abc_select_dialog_material = 0x7f0c001a;

    public final static int abc_tooltip = 0x7f0c001b;

    /**
     * The run from 0x7f0c0000 to 0x7f0c001b is unbroken, but this entry jumps to 0x7f0c0022, so
     * the low halves are not contiguous.
     */
    public final static int custom_dialog = 0x7f0c0022;

    public final static int notification_action = 0x7f0c0035;

    public final static int notification_action_tombstone = 0x7f0c0036;

    public final static int notification_template_custom_big = 0x7f0c003d;

    public final static int notification_template_icon_group = 0x7f0c003e;

    public final static int notification_template_part_chronometer = 0x7f0c0042;

    public final static int notification_template_part_time = 0x7f0c0043;

    public final static int select_dialog_item_material = 0x7f0c004a;

    public final static int select_dialog_multichoice_material = 0x7f0c004b;

    public final static int select_dialog_singlechoice_material = 0x7f0c004c;

    /**
     * Last and highest value, 0x7f0c004d; in this class declaration order matches ascending
     * numeric order throughout, unlike the drawable ids.
     */
    public final static int support_simple_spinner_dropdown_item = 0x7f0c004d;
}
