package com.amap.api.map3d;

public final class R {

    public static final class attr {
        public static final int amap_map3d_progressColor = 2130772715;
        public static final int amap_map3d_progressText = 2130772713;
        public static final int amap_map3d_progressTextColor = 2130772716;
        public static final int amap_map3d_progressTextSize = 2130772714;
    }

    public static final class dimen {
        public static final int amap_map3d_city_name_size = 2131427418;
        public static final int amap_map3d_city_progress_size = 2131427419;
        public static final int amap_map3d_city_size_size = 2131427420;
        public static final int amap_map3d_font_160 = 2131427421;
        public static final int amap_map3d_font_170 = 2131427422;
        public static final int amap_map3d_font_22 = 2131427423;
        public static final int amap_map3d_font_24 = 2131427424;
        public static final int amap_map3d_font_26 = 2131427425;
        public static final int amap_map3d_font_28 = 2131427426;
        public static final int amap_map3d_font_30 = 2131427427;
        public static final int amap_map3d_font_32 = 2131427428;
        public static final int amap_map3d_font_34 = 2131427429;
        public static final int amap_map3d_font_58 = 2131427430;
        public static final int amap_map3d_margin_left = 2131427431;
        public static final int amap_map3d_margin_padding = 2131427432;
        public static final int amap_map3d_margin_right = 2131427433;
        public static final int amap_map3d_normal_margin = 2131427434;
        public static final int amap_map3d_offline_down_title_hight = 2131427435;
        public static final int amap_map3d_offset_title = 2131427436;
        public static final int amap_map3d_offset_title_left = 2131427437;
        public static final int amap_map3d_poi_field_size = 2131427438;
        public static final int amap_map3d_poi_title_size = 2131427439;
        public static final int amap_map3d_title_text_size = 2131427440;
        public static final int amap_map3d_trace_spinner_padding = 2131427441;
        public static final int amap_map3d_width_title_leftImg = 2131427442;
        public static final int amap_map3d_zero = 2131427443;
    }

    public static final class drawable {
        public static final int amap_map3d_collapse = 2130837594;
        public static final int amap_map3d_divider_vertical_bright_opaque = 2130837595;
        public static final int amap_map3d_down = 2130837596;
        public static final int amap_map3d_downarrow = 2130837597;
        public static final int amap_map3d_expand = 2130837598;
        public static final int amap_map3d_group_collapse = 2130837599;
        public static final int amap_map3d_group_expand = 2130837600;
        public static final int amap_map3d_offline_common_bar_bg = 2130837601;
        public static final int amap_map3d_offlinearrow_start = 2130837602;
        public static final int amap_map3d_offlinearrow_stop = 2130837603;
        public static final int amap_map3d_rightarrow = 2130837604;
        public static final int amap_map3d_route_history_close = 2130837605;
        public static final int amap_map3d_shape = 2130837606;
        public static final int amap_map3d_sousuo = 2130837607;
        public static final int amap_map3d_title_back = 2130837608;
    }

    public static final class id {
        public static final int amap_map3d_city_header = 2131821124;
        public static final int amap_map3d_city_header_image = 2131821125;
        public static final int amap_map3d_city_listview = 2131821146;
        public static final int amap_map3d_dialog_cancle = 2131821129;
        public static final int amap_map3d_dialog_delete = 2131821128;
        public static final int amap_map3d_dialog_status = 2131821127;
        public static final int amap_map3d_dialog_title = 2131821126;
        public static final int amap_map3d_divider1 = 2131821123;
        public static final int amap_map3d_download_header = 2131821119;
        public static final int amap_map3d_download_header_image = 2131821121;
        public static final int amap_map3d_download_header_text = 2131821120;
        public static final int amap_map3d_download_listview = 2131821122;
        public static final int amap_map3d_download_progress_status = 2131821132;
        public static final int amap_map3d_download_status_image = 2131821133;
        public static final int amap_map3d_download_status_layout = 2131821131;
        public static final int amap_map3d_download_title_back = 2131821140;
        public static final int amap_map3d_download_title_layout = 2131821139;
        public static final int amap_map3d_download_title_text = 2131821141;
        public static final int amap_map3d_footer = 2131821145;
        public static final int amap_map3d_group_image = 2131821137;
        public static final int amap_map3d_group_text = 2131821136;
        public static final int amap_map3d_header = 2131821138;
        public static final int amap_map3d_name = 2131821130;
        public static final int amap_map3d_name_size = 2131821134;
        public static final int amap_map3d_progress = 2131821135;
        public static final int amap_map3d_search_input = 2131821143;
        public static final int amap_map3d_search_input_clean = 2131821144;
        public static final int amap_map3d_search_input_searchimg = 2131821142;
        public static final int amap_map3d_search_listview = 2131821147;
    }

    public static final class layout {
        public static final int amap_map3d_expand_header = 2130968655;
        public static final int amap_map3d_mapdialog_layout = 2130968656;
        public static final int amap_map3d_offlinemap_child = 2130968657;
        public static final int amap_map3d_offlinemap_group = 2130968658;
        public static final int amap_map3d_service_offlinemap_layout = 2130968659;
    }

    public static final class string {
        public static final int amap_map3d_app_name = 2131361958;
    }

    public static final class style {
        public static final int amap_map3d_AppBaseTheme = 2131493383;
        public static final int amap_map3d_AppTheme = 2131493384;
    }

    public static final class styleable {
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressColor = 2;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressText = 0;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextColor = 3;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextSize = 1;
        public static final int[] amap_map3d_DownloadProgressView = {
                R.attr.amap_map3d_progressText, R.attr.amap_map3d_progressTextSize, R.attr.amap_map3d_progressColor, R.attr.amap_map3d_progressTextColor
        };
    }
}
