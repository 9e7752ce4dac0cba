package io.dcloud.feature.gallerydmc;

public final class R {
    private R() {}

    public static final class color {
        public static final int default_text_color = 0x7f04002b;

        private color() {}
    }

    public static final class drawable {
        public static final int dcloud_gallery_action_btn = 0x7f06006f;
        public static final int dcloud_gallery_btn_selected = 0x7f060070;
        public static final int dcloud_gallery_btn_unselected = 0x7f060071;
        public static final int dcloud_gallery_default_check = 0x7f060072;
        public static final int dcloud_gallery_default_image = 0x7f060073;
        public static final int dcloud_gallery_ic_back = 0x7f060074;
        public static final int dcloud_gallery_text_indicator = 0x7f060075;
        public static final int dcloud_gallery_video = 0x7f060076;

        private drawable() {}
    }

    public static final class id {
        public static final int bar_title = 0x7f07002f;
        public static final int bottom = 0x7f070034;
        public static final int btn_back = 0x7f070036;
        public static final int category_btn = 0x7f070040;
        public static final int check_image = 0x7f070044;
        public static final int check_layout = 0x7f070045;
        public static final int cover = 0x7f07004e;
        public static final int done = 0x7f070076;
        public static final int footer = 0x7f0700a6;
        public static final int gif_info = 0x7f0700af;
        public static final int indicator = 0x7f0700be;
        public static final int mask_view = 0x7f0700dc;
        public static final int media_image = 0x7f0700de;
        public static final int name = 0x7f0700e4;
        public static final int page = 0x7f0700ec;
        public static final int path = 0x7f0700ef;
        public static final int photoview = 0x7f0700f1;
        public static final int play_view = 0x7f0700f2;
        public static final int preview = 0x7f0700f4;
        public static final int recycler_view = 0x7f0700fb;
        public static final int select_text = 0x7f070113;
        public static final int size = 0x7f070124;
        public static final int textView_gif = 0x7f07013e;
        public static final int textView_size = 0x7f07013f;
        public static final int top = 0x7f07014b;
        public static final int video_info = 0x7f07016e;
        public static final int viewpager = 0x7f070170;

        private id() {}
    }

    public static final class layout {
        public static final int dcloud_gallery_folders_view_item = 0x7f090037;
        public static final int dcloud_gallery_media_view_item = 0x7f090038;
        public static final int dcloud_gallery_picker_actionbar = 0x7f090039;
        public static final int dcloud_gallery_picker_main = 0x7f09003a;
        public static final int dcloud_gallery_preview_actionbar = 0x7f09003b;
        public static final int dcloud_gallery_preview_bottombar = 0x7f09003c;
        public static final int dcloud_gallery_preview_fragment_item = 0x7f09003d;
        public static final int dcloud_gallery_preview_main = 0x7f09003e;

        private layout() {}
    }

    public static final class string {
        public static final int dcloud_gallery_all_dir_name = 0x7f0a0023;
        public static final int dcloud_gallery_all_image = 0x7f0a0024;
        public static final int dcloud_gallery_all_video = 0x7f0a0025;
        public static final int dcloud_gallery_cant_play_video = 0x7f0a0027;
        public static final int dcloud_gallery_count_string = 0x7f0a0028;
        public static final int dcloud_gallery_done = 0x7f0a0029;
        public static final int dcloud_gallery_library_name = 0x7f0a002a;
        public static final int dcloud_gallery_msg_amount_limit = 0x7f0a002b;
        public static final int dcloud_gallery_msg_size_limit = 0x7f0a002c;
        public static final int dcloud_gallery_preview = 0x7f0a002d;
        public static final int dcloud_gallery_read_external_storage = 0x7f0a002e;
        public static final int dcloud_gallery_select = 0x7f0a002f;
        public static final int dcloud_gallery_select_image_title = 0x7f0a0030;
        public static final int dcloud_gallery_select_null = 0x7f0a0031;
        public static final int dcloud_gallery_select_title = 0x7f0a0032;
        public static final int dcloud_gallery_select_video_title = 0x7f0a0033;
        public static final int dcloud_gallery_video = 0x7f0a0034;
        public static final int dcloud_gallery_video_dir_name = 0x7f0a0035;

        private string() {}
    }
}
