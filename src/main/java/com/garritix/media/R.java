package com.garritix.media;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int feature_sheet_bottom_padding = 2131165473;
        public static int feature_sheet_button_horizontal_spacer = 2131165474;
        public static int feature_sheet_details_spacer = 2131165475;
        public static int feature_sheet_details_top_margin = 2131165476;
        public static int feature_sheet_empty_previews_space = 2131165477;
        public static int feature_sheet_horizontal_padding = 2131165478;
        public static int feature_sheet_panoramic_banner_padding = 2131165479;
        public static int feature_sheet_previews_top_margin = 2131165480;
        public static int feature_sheet_section_vertical_padding = 2131165481;
        public static int feature_sheet_spacer_title_buttons = 2131165482;
        public static int feature_sheet_title_top_margin = 2131165483;
        public static int missing_thumbnail_size = 2131165716;
        public static int photo_thumbnail_border_width = 2131165932;
        public static int photo_thumbnail_button_size = 2131165933;
        public static int photo_thumbnail_corner_radius = 2131165934;
        public static int photo_thumbnail_height = 2131165935;
        public static int photo_thumbnail_icon_end_padding = 2131165936;
        public static int photo_thumbnail_icon_size = 2131165937;
        public static int photo_thumbnail_select_icon_size = 2131165938;
        public static int photo_thumbnail_source_logo_size = 2131165939;
        public static int photo_thumbnail_space_between = 2131165940;
        public static int photo_thumbnail_spinner_width = 2131165941;
        public static int photo_thumbnail_width = 2131165942;
        public static int take_photo_button_size = 2131165978;
        public static int take_photo_horizontal_padding = 2131165979;
        public static int take_photo_icon_size = 2131165980;
        public static int take_photo_thumbnail_space = 2131165981;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_camera = 2131230924;
        public static int ic_delete = 2131230956;
        public static int ic_image_missing = 2131230983;
        public static int ic_image_options = 2131230984;
        public static int ic_photo = 2131231048;
        public static int ic_video_point = 2131231099;
        public static int public_lands_icon = 2131231187;

        private drawable() {
        }
    }

    public static final class string {
        public static int add_photo = 2131951658;
        public static int add_video = 2131951659;
        public static int attribute_colon = 2131951685;
        public static int cancel = 2131951722;
        public static int delete_label = 2131951846;
        public static int delete_photo = 2131951851;
        public static int delete_photo_message = 2131951855;
        public static int delete_video_point_title = 2131951857;
        public static int delete_video_question = 2131951858;
        public static int details = 2131951866;
        public static int done = 2131951887;
        public static int edit = 2131951900;
        public static int message_delete_video_confirmation = 2131952310;
        public static int message_delete_video_point_confirmation = 2131952311;
        public static int missing_thumbnail = 2131952329;
        public static int notes = 2131952397;
        public static int open_settings = 2131952423;
        public static int permissions_required = 2131952459;
        public static int photo_gallery_image_limit = 2131952468;
        public static int thumbnail_action = 2131952710;
        public static int video_point = 2131952813;
        public static int video_preview = 2131952814;

        private string() {
        }
    }
}
