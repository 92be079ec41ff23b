package com.garritix.ui;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int bottom_sheet_close_icon_size = 2131165274;
        public static int bottom_sheet_corner_large_size = 2131165275;
        public static int bottom_sheet_corner_size = 2131165276;
        public static int bottom_sheet_hint_horizontal_padding = 2131165277;
        public static int bottom_sheet_hint_vertical_padding = 2131165278;
        public static int drag_bar_bottom_padding = 2131165448;
        public static int drag_bar_corner_radius = 2131165449;
        public static int drag_bar_height = 2131165450;
        public static int drag_bar_top_padding = 2131165451;
        public static int drag_bar_width = 2131165452;
        public static int draggable_sheet_top_bar_margin = 2131165453;
        public static int input_corner_radius = 2131165493;
        public static int input_height = 2131165494;
        public static int toolbar_height = 2131165996;
        public static int toolbar_rounded_corner_size = 2131165997;
        public static int toolbar_search_input_height = 2131165998;
        public static int toolbar_search_input_padding = 2131165999;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_add_waypoint = 2131230902;
        public static int ic_back_arrow = 2131230911;
        public static int ic_check_circle = 2131230925;
        public static int ic_chevron_down = 2131230929;
        public static int ic_close_round = 2131230939;
        public static int ic_close_rounded = 2131230940;
        public static int ic_close_rounded_black_small = 2131230941;
        public static int ic_crosshair = 2131230954;
        public static int ic_directions = 2131230959;
        public static int ic_edit_tools = 2131230967;
        public static int ic_eye_closed = 2131230971;
        public static int ic_eye_opened = 2131230972;
        public static int ic_helper = 2131230981;
        public static int ic_lock = 2131231004;
        public static int ic_lock_rounded = 2131231005;
        public static int ic_map = 2131231010;
        public static int ic_map_boundary = 2131231012;
        public static int ic_menu = 2131231019;
        public static int ic_more_horizontal = 2131231028;
        public static int ic_pin = 2131231052;
        public static int ic_rounded_arrow = 2131231064;
        public static int ic_search_rounded = 2131231073;
        public static int ic_select_more_parcels = 2131231075;
        public static int ic_undo = 2131231097;
        public static int land_id_logo_dark = 2131231113;
        public static int land_id_logo_primary_light = 2131231114;
        public static int land_id_logo_primary_mixed = 2131231115;

        private drawable() {
        }
    }

    public static final class font {
        public static int fabriga_bold = 2131296256;
        public static int fabriga_regular = 2131296257;
        public static int inter_bold = 2131296258;
        public static int inter_italic = 2131296259;
        public static int inter_regular = 2131296260;
        public static int inter_semibold = 2131296261;

        private font() {
        }
    }

    public static final class string {
        public static int back = 2131951689;
        public static int clear_search = 2131951754;
        public static int close_dialog = 2131951757;
        public static int common_cancel = 2131951764;
        public static int common_done = 2131951765;
        public static int common_edit = 2131951766;
        public static int common_for = 2131951767;
        public static int common_not_now = 2131951783;
        public static int common_ok = 2131951784;
        public static int land_id_logo = 2131952068;
        public static int loading = 2131952114;
        public static int lorem_ipsum_long = 2131952130;
        public static int menu = 2131952294;
        public static int menu_add_waypoint = 2131952295;
        public static int menu_create_map = 2131952296;
        public static int menu_create_map_boundary = 2131952297;
        public static int menu_get_directions = 2131952298;
        public static int menu_select_more_parcels = 2131952304;
        public static int more = 2131952333;
        public static int preview_dialog_message = 2131952491;
        public static int preview_dialog_title = 2131952492;
        public static int preview_emoji = 2131952493;
        public static int search = 2131952589;

        private string() {
        }
    }
}
