package com.eltefen.vocaboneerapp;

public final class R {

    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static final int zoom_in = 2130772000;
        public static final int zoom_out = 2130772001;
    }

    public static final class animator {

        private animator() {
        }

        public static final int zoom_in = 2130837536;
        public static final int zoom_out = 2130837537;
    }

    public static final class array {

        private array() {
        }

        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int preloaded_fonts = 2130903043;
    }

    public static final class color {

        private color() {
        }

        public static final int bgColor = 2131099681;
        public static final int black = 2131099682;
        public static final int bnv_tab_item_foreground = 2131099683;
        public static final int btnColor = 2131099690;
        public static final int gray = 2131099744;
        public static final int grey_light = 2131099745;
        public static final int ic_launcher_background = 2131099748;
        public static final int light_color = 2131099749;
        public static final int purple_200 = 2131100233;
        public static final int purple_500 = 2131100234;
        public static final int purple_700 = 2131100235;
        public static final int teal_200 = 2131100249;
        public static final int teal_700 = 2131100250;
        public static final int text_gray = 2131100254;
        public static final int white = 2131100257;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int bg = 2131230807;
        public static final int body_parts = 2131230808;
        public static final int edt_bg = 2131230822;
        public static final int gradient_bg = 2131230823;
        public static final int ic_baseline_close_24 = 2131230824;
        public static final int ic_baseline_favorite_border_24 = 2131230825;
        public static final int ic_cloud = 2131230827;
        public static final int ic_fav = 2131230828;
        public static final int ic_files = 2131230829;
        public static final int ic_home = 2131230830;
        public static final int ic_launcher_background = 2131230832;
        public static final int ic_launcher_foreground = 2131230833;
        public static final int ic_mic = 2131230837;
        public static final int ic_profile = 2131230842;
        public static final int ic_refresh = 2131230843;
        public static final int ic_settings = 2131230844;
        public static final int ic_speaker = 2131230845;
        public static final int ic_vocab = 2131230846;
        public static final int image1 = 2131230847;
        public static final int image4 = 2131230848;
    }

    public static final class font {

        private font() {
        }

        public static final int adobe_regular = 2131296256;
        public static final int calibri = 2131296257;
        public static final int roboto_condenced = 2131296258;
        public static final int urdu_font = 2131296259;
        public static final int urdu_font1 = 2131296260;
        public static final int urdu_font10 = 2131296261;
        public static final int urdu_font2 = 2131296262;
        public static final int urdu_font3 = 2131296263;
        public static final int urdu_font4 = 2131296264;
        public static final int urdu_font5 = 2131296265;
        public static final int urdu_font6 = 2131296266;
        public static final int urdu_font7 = 2131296267;
        public static final int urdu_font8 = 2131296268;
        public static final int urdu_font9 = 2131296269;
        public static final int varela_round = 2131296270;
    }

    public static final class id {

        private id() {
        }

        public static final int bottomNavigationView = 2131361887;
        public static final int chipGroup = 2131361911;
        public static final int container = 2131361924;
        public static final int edtAutocomplete = 2131361974;
        public static final int favorites = 2131361984;
        public static final int home = 2131362013;
        public static final int imgViewClose = 2131362023;
        public static final int imgViewRefresh = 2131362024;
        public static final int input_layout_holiday_destination = 2131362028;
        public static final int ivClose = 2131362033;
        public static final int ivFav = 2131362034;
        public static final int ivMic = 2131362035;
        public static final int ivVocab = 2131362036;
        public static final int llMeaning = 2131362049;
        public static final int llRateUs = 2131362050;
        public static final int llShareWithOthers = 2131362051;
        public static final int main_iem = 2131362053;
        public static final int rViewVocabActivity = 2131362151;
        public static final int recyclerview = 2131362155;
        public static final int relSearch = 2131362156;
        public static final int rlDailyWord = 2131362164;
        public static final int rvVocab = 2131362167;
        public static final int rvWords = 2131362168;
        public static final int settings = 2131362192;
        public static final int sub_item = 2131362229;
        public static final int tvDWRoman = 2131362283;
        public static final int tvDailyWMeaning = 2131362284;
        public static final int tvDailyWord = 2131362285;
        public static final int tvDailyWordTitle = 2131362286;
        public static final int tvEngDef = 2131362287;
        public static final int tvEngMeaning = 2131362288;
        public static final int tvRateUs = 2131362289;
        public static final int tvRoman = 2131362290;
        public static final int tvShareWithOthers = 2131362291;
        public static final int tvTitle = 2131362292;
        public static final int tvUrMeaning = 2131362293;
        public static final int tvUrduMeaning = 2131362294;
        public static final int tvVocabTitle = 2131362295;
        public static final int txv_holiday_num_of_nights = 2131362296;
        public static final int vocabulary = 2131362311;
    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_main = 2131558428;
        public static final int activity_splash = 2131558429;
        public static final int activity_vocablary = 2131558430;
        public static final int fragment_favorite = 2131558447;
        public static final int fragment_home = 2131558448;
        public static final int fragment_settings = 2131558449;
        public static final int fragment_vocabulary = 2131558450;
        public static final int item_favorite = 2131558451;
        public static final int item_vocab = 2131558452;
        public static final int item_vocab_cat = 2131558453;
    }

    public static final class menu {

        private menu() {
        }

        public static final int bottom_nav_menu = 2131623936;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;
    }

    public static final class raw {

        private raw() {
        }

        public static final int splashlottianim = 2131820544;
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131886108;
        public static final int favourite_vocabulary = 2131886121;
        public static final int hello_blank_fragment = 2131886122;
        public static final int speak = 2131886204;
        public static final int speech_not_supported = 2131886205;
        public static final int urdu_meaning = 2131886207;
    }

    public static final class style {

        private style() {
        }

        public static final int Theme_Web3FileCloud = 2131952223;
    }

    public static final class xml {

        private xml() {
        }

        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
    }
}
