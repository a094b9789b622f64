package io.agora.yshare;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int coordinatorLayoutStyle = 2130968761;
        public static final int font = 2130968852;
        public static final int fontProviderAuthority = 2130968854;
        public static final int fontProviderCerts = 2130968855;
        public static final int fontProviderFetchStrategy = 2130968856;
        public static final int fontProviderFetchTimeout = 2130968857;
        public static final int fontProviderPackage = 2130968858;
        public static final int fontProviderQuery = 2130968859;
        public static final int fontStyle = 2130968860;
        public static final int fontWeight = 2130968861;
        public static final int keylines = 2130968899;
        public static final int layout_anchor = 2130968902;
        public static final int layout_anchorGravity = 2130968903;
        public static final int layout_behavior = 2130968904;
        public static final int layout_dodgeInsetEdges = 2130968948;
        public static final int layout_insetEdge = 2130968958;
        public static final int layout_keyline = 2130968959;
        public static final int statusBarBackground = 2130969238;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131099833;
        public static final int notification_icon_bg_color = 2131099834;
        public static final int ripple_material_light = 2131099864;
        public static final int secondary_text_default_material_light = 2131099871;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165279;
        public static final int compat_button_inset_vertical_material = 2131165280;
        public static final int compat_button_padding_horizontal_material = 2131165281;
        public static final int compat_button_padding_vertical_material = 2131165282;
        public static final int compat_control_corner_material = 2131165283;
        public static final int notification_action_icon_size = 2131165415;
        public static final int notification_action_text_size = 2131165416;
        public static final int notification_big_circle_margin = 2131165417;
        public static final int notification_content_margin_start = 2131165418;
        public static final int notification_large_icon_height = 2131165419;
        public static final int notification_large_icon_width = 2131165420;
        public static final int notification_main_column_padding_top = 2131165421;
        public static final int notification_media_narrow_margin = 2131165422;
        public static final int notification_right_icon_size = 2131165423;
        public static final int notification_right_side_padding_top = 2131165424;
        public static final int notification_small_icon_background_padding = 2131165425;
        public static final int notification_small_icon_size_as_large = 2131165426;
        public static final int notification_subtext_size = 2131165427;
        public static final int notification_top_pad = 2131165428;
        public static final int notification_top_pad_large_text = 2131165429;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131230936;
        public static final int notification_bg = 2131230937;
        public static final int notification_bg_low = 2131230938;
        public static final int notification_bg_low_normal = 2131230939;
        public static final int notification_bg_low_pressed = 2131230940;
        public static final int notification_bg_normal = 2131230941;
        public static final int notification_bg_normal_pressed = 2131230942;
        public static final int notification_icon_background = 2131230943;
        public static final int notification_template_icon_bg = 2131230944;
        public static final int notification_template_icon_low_bg = 2131230945;
        public static final int notification_tile_bg = 2131230946;
        public static final int notify_panel_notification_icon_bg = 2131230947;
        public static final int retry_btn_default = 2131230960;
        public static final int retry_btn_press = 2131230961;
        public static final int retry_btn_selector = 2131230962;
        public static final int weibosdk_common_shadow_top = 2131231168;
        public static final int weibosdk_empty_failed = 2131231169;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131296294;
        public static final int action_divider = 2131296296;
        public static final int action_image = 2131296297;
        public static final int action_text = 2131296303;
        public static final int actions = 2131296305;
        public static final int async = 2131296336;
        public static final int blocking = 2131296361;
        public static final int bottom = 2131296363;
        public static final int chronometer = 2131296412;
        public static final int end = 2131296476;
        public static final int forever = 2131296554;
        public static final int glide_custom_view_target_tag = 2131296563;
        public static final int icon = 2131296604;
        public static final int icon_group = 2131296605;
        public static final int info = 2131296678;
        public static final int italic = 2131296708;
        public static final int left = 2131296892;
        public static final int line1 = 2131296899;
        public static final int line3 = 2131296900;
        public static final int none = 2131297349;
        public static final int normal = 2131297350;
        public static final int notification_background = 2131297355;
        public static final int notification_main_column = 2131297356;
        public static final int notification_main_column_container = 2131297357;
        public static final int right = 2131297464;
        public static final int right_icon = 2131297465;
        public static final int right_side = 2131297466;
        public static final int start = 2131297597;
        public static final int tag_transition_group = 2131297634;
        public static final int text = 2131297639;
        public static final int text2 = 2131297640;
        public static final int time = 2131297655;
        public static final int title = 2131297657;
        public static final int top = 2131297669;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131361802;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131427756;
        public static final int notification_action_tombstone = 2131427757;
        public static final int notification_template_custom_big = 2131427764;
        public static final int notification_template_icon_group = 2131427765;
        public static final int notification_template_part_chronometer = 2131427769;
        public static final int notification_template_part_time = 2131427770;
    }

    public static final class string {
        private string() {}

        public static final int social_cancel = 2131558486;
        public static final int social_error = 2131558487;
        public static final int social_error_appid_empty = 2131558488;
        public static final int social_img_not_found = 2131558489;
        public static final int social_qq_uninstall = 2131558490;
        public static final int social_qq_unionid_not_set = 2131558491;
        public static final int social_share_error = 2131558492;
        public static final int social_wb_uninstall = 2131558493;
        public static final int social_wx_uninstall = 2131558494;
        public static final int social_wx_version_low_error = 2131558495;
        public static final int status_bar_notification_info_overflow = 2131558513;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131624220;
        public static final int TextAppearance_Compat_Notification_Info = 2131624221;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624223;
        public static final int TextAppearance_Compat_Notification_Time = 2131624226;
        public static final int TextAppearance_Compat_Notification_Title = 2131624228;
        public static final int Widget_Compat_NotificationActionContainer = 2131624348;
        public static final int Widget_Compat_NotificationActionText = 2131624349;
        public static final int Widget_Support_CoordinatorLayout = 2131624361;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CoordinatorLayout = { R.attr.keylines, R.attr.statusBarBackground };
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = { android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline };
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] FontFamily = { R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = { android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, R.attr.font, R.attr.fontStyle, R.attr.fontWeight };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
    }
}
