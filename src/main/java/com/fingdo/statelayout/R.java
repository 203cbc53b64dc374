package com.fingdo.statelayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int emptyImg = 2130968987;
        public static final int emptyText = 2130968988;
        public static final int errorImg = 2130968993;
        public static final int errorText = 2130968994;
        public static final int loadingText = 2130969247;
        public static final int loginImg = 2130969248;
        public static final int loginText = 2130969249;
        public static final int noNetworkImg = 2130969295;
        public static final int noNetworkText = 2130969296;
        public static final int timeOutImg = 2130969623;
        public static final int timeOutText = 2130969624;

        private attr() {
        }
    }

    public static final class color {
        public static final int content_color = 2131099740;
        public static final int retry_color = 2131099921;
        public static final int tip_color = 2131099948;

        private color() {
        }
    }

    public static final class dimen {
        public static final int layout_margin = 2131165377;
        public static final int retry_tip = 2131165471;
        public static final int text_tip = 2131165481;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_loading = 2131230843;
        public static final int ic_state_empty = 2131231390;
        public static final int ic_state_error = 2131231391;
        public static final int ic_state_loading = 2131231392;
        public static final int ic_state_login = 2131231393;
        public static final int ic_state_no_network = 2131231394;
        public static final int ic_state_time_out = 2131231395;

        private drawable() {
        }
    }

    public static final class id {
        public static final int button = 2131296496;
        public static final int iv_img = 2131296976;
        public static final int loading_layout = 2131297224;
        public static final int tv_message = 2131298023;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_empty = 2131493448;
        public static final int layout_error = 2131493453;
        public static final int layout_loading = 2131493459;
        public static final int layout_login = 2131493460;
        public static final int layout_no_network = 2131493461;
        public static final int layout_time_out = 2131493464;

        private layout() {
        }
    }

    public static final class string {
        public static final int btn_login = 2131689655;
        public static final int empty_tip = 2131689748;
        public static final int error_tip = 2131689751;
        public static final int loading_tip = 2131689866;
        public static final int no_login_tip = 2131689889;
        public static final int no_network_tip = 2131689892;
        public static final int retry_tip = 2131689948;
        public static final int time_out_tip = 2131689981;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] StateLayout = {2130968987, 2130968988, 2130968993, 2130968994, 2130969247, 2130969248, 2130969249, 2130969295, 2130969296, 2130969623, 2130969624};
        public static final int StateLayout_emptyImg = 0;
        public static final int StateLayout_emptyText = 1;
        public static final int StateLayout_errorImg = 2;
        public static final int StateLayout_errorText = 3;
        public static final int StateLayout_loadingText = 4;
        public static final int StateLayout_loginImg = 5;
        public static final int StateLayout_loginText = 6;
        public static final int StateLayout_noNetworkImg = 7;
        public static final int StateLayout_noNetworkText = 8;
        public static final int StateLayout_timeOutImg = 9;
        public static final int StateLayout_timeOutText = 10;

        private styleable() {
        }
    }
}
