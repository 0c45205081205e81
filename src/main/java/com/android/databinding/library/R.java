package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f060094;
        public static final int notification_icon_bg_color = 0x7f060095;
        public static final int ripple_material_light = 0x7f0600a0;
        public static final int secondary_text_default_material_light = 0x7f0600a2;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f07004f;
        public static final int compat_button_inset_vertical_material = 0x7f070050;
        public static final int compat_button_padding_horizontal_material = 0x7f070051;
        public static final int compat_button_padding_vertical_material = 0x7f070052;
        public static final int compat_control_corner_material = 0x7f070053;
        public static final int notification_action_icon_size = 0x7f0700f4;
        public static final int notification_action_text_size = 0x7f0700f5;
        public static final int notification_big_circle_margin = 0x7f0700f6;
        public static final int notification_content_margin_start = 0x7f0700f7;
        public static final int notification_large_icon_height = 0x7f0700f8;
        public static final int notification_large_icon_width = 0x7f0700f9;
        public static final int notification_main_column_padding_top = 0x7f0700fa;
        public static final int notification_media_narrow_margin = 0x7f0700fb;
        public static final int notification_right_icon_size = 0x7f0700fc;
        public static final int notification_right_side_padding_top = 0x7f0700fd;
        public static final int notification_small_icon_background_padding = 0x7f0700fe;
        public static final int notification_small_icon_size_as_large = 0x7f0700ff;
        public static final int notification_subtext_size = 0x7f070100;
        public static final int notification_top_pad = 0x7f070101;
        public static final int notification_top_pad_large_text = 0x7f070102;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f0800f0;
        public static final int notification_bg = 0x7f0800f1;
        public static final int notification_bg_low = 0x7f0800f2;
        public static final int notification_bg_low_normal = 0x7f0800f3;
        public static final int notification_bg_low_pressed = 0x7f0800f4;
        public static final int notification_bg_normal = 0x7f0800f5;
        public static final int notification_bg_normal_pressed = 0x7f0800f6;
        public static final int notification_icon_background = 0x7f0800f8;
        public static final int notification_template_icon_bg = 0x7f0800f9;
        public static final int notification_template_icon_low_bg = 0x7f0800fa;
        public static final int notification_tile_bg = 0x7f0800fb;
        public static final int notify_panel_notification_icon_bg = 0x7f0800fc;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 0x7f090014;
        public static final int action_divider = 0x7f090016;
        public static final int action_image = 0x7f090017;
        public static final int action_text = 0x7f09001e;
        public static final int actions = 0x7f090020;
        public static final int async = 0x7f09003c;
        public static final int blocking = 0x7f090049;
        public static final int chronometer = 0x7f090077;
        public static final int dataBinding = 0x7f090093;
        public static final int forever = 0x7f0900de;
        public static final int icon = 0x7f0900e7;
        public static final int icon_group = 0x7f0900e9;
        public static final int info = 0x7f0900fd;
        public static final int italic = 0x7f0900fe;
        public static final int line1 = 0x7f09011b;
        public static final int line3 = 0x7f09011c;
        public static final int normal = 0x7f090156;
        public static final int notification_background = 0x7f090157;
        public static final int notification_main_column = 0x7f090158;
        public static final int notification_main_column_container = 0x7f090159;
        public static final int right_icon = 0x7f09018f;
        public static final int right_side = 0x7f090190;
        public static final int text = 0x7f09020c;
        public static final int text2 = 0x7f09020d;
        public static final int time = 0x7f090219;
        public static final int title = 0x7f09021b;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0a000f;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 0x7f0c00a2;
        public static final int notification_action_tombstone = 0x7f0c00a3;
        public static final int notification_template_custom_big = 0x7f0c00aa;
        public static final int notification_template_icon_group = 0x7f0c00ab;
        public static final int notification_template_part_chronometer = 0x7f0c00af;
        public static final int notification_template_part_time = 0x7f0c00b0;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0f008a;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f100122;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f100123;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f100125;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f100128;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f10012a;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1001d3;
        public static final int Widget_Compat_NotificationActionText = 0x7f1001d4;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int[] FontFamily = {
                0x7f0400f1,
                0x7f0400f2,
                0x7f0400f3,
                0x7f0400f4,
                0x7f0400f5,
                0x7f0400f6
        };
        public static final int[] FontFamilyFont = {
                0x01010532,
                0x01010533,
                0x0101053f,
                0x0101056f,
                0x01010570,
                0x7f0400ef,
                0x7f0400f7,
                0x7f0400f8,
                0x7f0400f9,
                0x7f04024a
        };

        private styleable() {
        }
    }

    public static final class attr {
        public static final int font = 0x7f0400ef;
        public static final int fontProviderAuthority = 0x7f0400f1;
        public static final int fontProviderCerts = 0x7f0400f2;
        public static final int fontProviderFetchStrategy = 0x7f0400f3;
        public static final int fontProviderFetchTimeout = 0x7f0400f4;
        public static final int fontProviderPackage = 0x7f0400f5;
        public static final int fontProviderQuery = 0x7f0400f6;
        public static final int fontStyle = 0x7f0400f7;
        public static final int fontWeight = 0x7f0400f9;

        private attr() {
        }
    }
}
