package com.garritix.measure;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int crosshairs = 2131230876;

        private drawable() {
        }
    }

    public static final class string {
        public static int measure_create_shape = 2131952271;
        public static int measure_create_shape_or_done = 2131952272;
        public static int measure_crosshair = 2131952273;
        public static int measure_crosshair_content_description = 2131952274;
        public static int measure_drop_point = 2131952275;
        public static int measure_perimeter_distance = 2131952276;
        public static int measure_save_as_line = 2131952277;
        public static int measure_save_as_shape = 2131952278;
        public static int measure_save_distance = 2131952279;
        public static int measure_save_shape = 2131952280;
        public static int measure_segment_distance = 2131952281;
        public static int measure_selected_units = 2131952282;
        public static int measure_start_over = 2131952283;
        public static int measure_tap_map_or_buttons = 2131952284;
        public static int measure_title = 2131952285;
        public static int measure_total_area = 2131952286;
        public static int measure_total_distance = 2131952287;
        public static int measure_undo = 2131952288;
        public static int measure_units = 2131952289;
        public static int measure_your_location = 2131952290;

        private string() {
        }
    }
}
