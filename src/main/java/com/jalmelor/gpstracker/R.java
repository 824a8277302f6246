package com.jalmelor.gpstracker;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int donut_background_color = 0x7f030194;
        public static final int donut_circle_starting_degree = 0x7f030195;
        public static final int donut_finished_color = 0x7f030196;
        public static final int donut_finished_stroke_width = 0x7f030197;
        public static final int donut_inner_bottom_text = 0x7f030198;
        public static final int donut_inner_bottom_text_color = 0x7f030199;
        public static final int donut_inner_bottom_text_size = 0x7f03019a;
        public static final int donut_inner_drawable = 0x7f03019b;
        public static final int donut_max = 0x7f03019c;
        public static final int donut_prefix_text = 0x7f03019d;
        public static final int donut_progress = 0x7f03019e;
        public static final int donut_show_text = 0x7f03019f;
        public static final int donut_suffix_text = 0x7f0301a0;
        public static final int donut_text = 0x7f0301a1;
        public static final int donut_text_color = 0x7f0301a2;
        public static final int donut_text_size = 0x7f0301a3;
        public static final int donut_unfinished_color = 0x7f0301a4;
        public static final int donut_unfinished_stroke_width = 0x7f0301a5;

        private attr() {
        }
    }

    public static final class color {
        public static final int app_accent = 0x7f05001d;
        public static final int app_dark_primary = 0x7f05001e;
        public static final int app_primary = 0x7f05001f;
        public static final int black = 0x7f050024;
        public static final int black_10 = 0x7f050025;
        public static final int black_20 = 0x7f050026;
        public static final int black_30 = 0x7f050027;
        public static final int black_40 = 0x7f050028;
        public static final int black_50 = 0x7f050029;
        public static final int black_60 = 0x7f05002a;
        public static final int black_70 = 0x7f05002b;
        public static final int black_80 = 0x7f05002c;
        public static final int black_90 = 0x7f05002d;
        public static final int bottom_item_background = 0x7f05002e;
        public static final int colorIconToolBottom = 0x7f05003b;
        public static final int gps_disconect = 0x7f050075;
        public static final int gps_online = 0x7f050076;
        public static final int ic_launcher_app_rojas_background = 0x7f050079;
        public static final int ic_launcher_approjas_ps_background = 0x7f05007a;
        public static final int labe_infogps = 0x7f05007b;
        public static final int lighblue_900 = 0x7f05007c;
        public static final int linetracker = 0x7f05007d;
        public static final int purple_200 = 0x7f0502f8;
        public static final int purple_500 = 0x7f0502f9;
        public static final int purple_700 = 0x7f0502fa;
        public static final int teal_200 = 0x7f050307;
        public static final int teal_700 = 0x7f050308;
        public static final int white = 0x7f05030b;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 0x7f060090;
        public static final int font10 = 0x7f060094;
        public static final int font11 = 0x7f060095;
        public static final int font12 = 0x7f060096;
        public static final int font13 = 0x7f060097;
        public static final int font14 = 0x7f060098;
        public static final int font15 = 0x7f060099;
        public static final int font16 = 0x7f06009a;
        public static final int font17 = 0x7f06009b;
        public static final int font18 = 0x7f06009c;
        public static final int font8 = 0x7f06009d;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bottom_sheet_background = 0x7f07007a;
        public static final int car_search = 0x7f070083;
        public static final int circle_button_off = 0x7f070084;
        public static final int circle_button_on = 0x7f070085;
        public static final int engine_off_outline = 0x7f07009e;
        public static final int engine_outline = 0x7f07009f;
        public static final int historycmd = 0x7f0700a2;
        public static final int ic_baseline_account_circle_24 = 0x7f0700a4;
        public static final int ic_baseline_help_outline_24 = 0x7f0700a5;
        public static final int ic_baseline_lock_24 = 0x7f0700a6;
        public static final int ic_baseline_pause_circle_outline_24 = 0x7f0700a7;
        public static final int ic_baseline_person_24 = 0x7f0700a8;
        public static final int ic_baseline_play_circle_outline_24 = 0x7f0700a9;
        public static final int ic_baseline_search_24 = 0x7f0700aa;
        public static final int ic_baseline_stop_circle_24 = 0x7f0700ab;
        public static final int ic_baseline_visibility_24 = 0x7f0700ac;
        public static final int ic_baseline_visibility_off_24 = 0x7f0700ad;
        public static final int ic_car_disconnect = 0x7f0700ae;
        public static final int ic_car_run = 0x7f0700af;
        public static final int ic_car_stop = 0x7f0700b0;
        public static final int ic_circle_double = 0x7f0700b1;
        public static final int ic_flecha_derecha = 0x7f0700b4;
        public static final int ic_help_outline = 0x7f0700b5;
        public static final int ic_launcher_background = 0x7f0700b7;
        public static final int ic_launcher_foreground = 0x7f0700b8;
        public static final int ic_logout_outline = 0x7f0700b9;
        public static final int ic_multiple_devices = 0x7f0700c1;
        public static final int icon_background = 0x7f0700c3;
        public static final int img_noimagen = 0x7f0700c4;
        public static final int logo_app_rojasgps = 0x7f0700c5;
        public static final int logorojasgps = 0x7f0700c6;
        public static final int map_marker_path = 0x7f0700d3;
        public static final int map_marker_radius_outline = 0x7f0700d4;
        public static final int rounded_buttom = 0x7f070111;
        public static final int rounded_edge = 0x7f070112;
        public static final int rounded_edittext = 0x7f070113;

        private drawable() {
        }
    }

    public static final class font {
        public static final int nunitoblack = 0x7f080000;
        public static final int nunitobold = 0x7f080001;
        public static final int nunitoextrabold = 0x7f080002;
        public static final int nunitoextralight = 0x7f080003;
        public static final int nunitolight = 0x7f080004;
        public static final int nunitoregular = 0x7f080005;
        public static final int nunitosemibold = 0x7f080006;

        private font() {
        }
    }

    public static final class id {
        public static final int bottonNavigationView = 0x7f090060;
        public static final int bt_deal = 0x7f090065;
        public static final int content_map = 0x7f090083;
        public static final int content_menu_principal = 0x7f090084;
        public static final int dialog_sendemail_edittext_email = 0x7f09009d;
        public static final int historymap = 0x7f0900d8;
        public static final int image_icon_end_account = 0x7f0900e5;
        public static final int image_icon_start_5 = 0x7f0900e6;
        public static final int image_icon_start_account = 0x7f0900e7;
        public static final int image_icon_start_ayuda = 0x7f0900e8;
        public static final int image_icon_start_terminos = 0x7f0900e9;
        public static final int indeterminateBar = 0x7f0900ed;
        public static final int listdispositivos_rcv = 0x7f090100;
        public static final int listhistorycmd_rcv = 0x7f090101;
        public static final int login_button_signin = 0x7f090102;
        public static final int login_button_terminos = 0x7f090103;
        public static final int login_checkbox_recordar = 0x7f090104;
        public static final int login_edittext_contrasena = 0x7f090105;
        public static final int login_edittext_usuario = 0x7f090106;
        public static final int login_textview_recuperar = 0x7f090107;
        public static final int login_version_app = 0x7f090108;
        public static final int mainevaluacion_fab_search = 0x7f09010a;
        public static final int mnu_account = 0x7f090127;
        public static final int mnu_help = 0x7f090128;
        public static final int mnu_history = 0x7f090129;
        public static final int mnu_holder = 0x7f09012a;
        public static final int mnu_tracker = 0x7f09012b;
        public static final int myaccount_caption_version = 0x7f09014b;
        public static final int myaccount_info_login = 0x7f09014c;
        public static final int myaccount_info_usuarioname = 0x7f09014d;
        public static final int myaccount_option_ayuda = 0x7f09014e;
        public static final int myaccount_option_miperfil = 0x7f09014f;
        public static final int myaccount_option_singout = 0x7f090150;
        public static final int myaccount_option_terminos = 0x7f090151;
        public static final int rlsplashactivity = 0x7f090194;
        public static final int row_dispositivo_alias = 0x7f090196;
        public static final int row_dispositivo_image = 0x7f090197;
        public static final int row_dispositivo_imei = 0x7f090198;
        public static final int row_dispositivo_modelogps = 0x7f090199;
        public static final int row_dispositivo_placa = 0x7f09019a;
        public static final int row_dispositivo_plataforma = 0x7f09019b;
        public static final int row_dispositivo_sim = 0x7f09019c;
        public static final int row_historycmd_accion = 0x7f09019d;
        public static final int row_historycmd_alias = 0x7f09019e;
        public static final int row_historycmd_fechareg = 0x7f09019f;
        public static final int row_historycmd_id = 0x7f0901a0;
        public static final int row_historycmd_modelovehiculo = 0x7f0901a1;
        public static final int row_historycmd_placa = 0x7f0901a2;
        public static final int row_item_history_action_playpause = 0x7f0901a4;
        public static final int row_item_history_action_search = 0x7f0901a5;
        public static final int row_item_history_alias = 0x7f0901a6;
        public static final int row_item_history_chkfullday = 0x7f0901a7;
        public static final int row_item_history_content_player = 0x7f0901a8;
        public static final int row_item_history_content_rangohoras = 0x7f0901a9;
        public static final int row_item_history_direccion = 0x7f0901aa;
        public static final int row_item_history_fechahora = 0x7f0901ab;
        public static final int row_item_history_fechasearch = 0x7f0901ac;
        public static final int row_item_history_horafin = 0x7f0901ad;
        public static final int row_item_history_horaini = 0x7f0901ae;
        public static final int row_item_history_modelovehiculo = 0x7f0901af;
        public static final int row_item_history_placa = 0x7f0901b0;
        public static final int row_item_history_sim = 0x7f0901b1;
        public static final int row_item_history_timeline = 0x7f0901b2;
        public static final int row_item_history_timeline_current = 0x7f0901b3;
        public static final int row_item_history_timeline_slash = 0x7f0901b4;
        public static final int row_item_history_timeline_total = 0x7f0901b5;
        public static final int row_item_history_velocidad = 0x7f0901b6;
        public static final int row_item_tracker_action_changemap = 0x7f0901b7;
        public static final int row_item_tracker_action_historycmd = 0x7f0901b8;
        public static final int row_item_tracker_action_off = 0x7f0901b9;
        public static final int row_item_tracker_action_on = 0x7f0901ba;
        public static final int row_item_tracker_action_shared = 0x7f0901bb;
        public static final int row_item_tracker_action_showinfo = 0x7f0901bc;
        public static final int row_item_tracker_action_streetview = 0x7f0901bd;
        public static final int row_item_tracker_action_viewall = 0x7f0901be;
        public static final int row_item_tracker_alias = 0x7f0901bf;
        public static final int row_item_tracker_content = 0x7f0901c0;
        public static final int row_item_tracker_content_info = 0x7f0901c1;
        public static final int row_item_tracker_content_master = 0x7f0901c2;
        public static final int row_item_tracker_direccion = 0x7f0901c3;
        public static final int row_item_tracker_fechahora = 0x7f0901c4;
        public static final int row_item_tracker_modelovehiculo = 0x7f0901c5;
        public static final int row_item_tracker_placa = 0x7f0901c6;
        public static final int row_item_tracker_showprocess = 0x7f0901c7;
        public static final int row_item_tracker_sim = 0x7f0901c8;
        public static final int row_item_tracker_state = 0x7f0901c9;
        public static final int row_item_tracker_velocidad = 0x7f0901ca;
        public static final int row_item_tracker_viaje = 0x7f0901cb;
        public static final int show_pass_btn = 0x7f0901ea;
        public static final int splash_version_app = 0x7f0901f6;
        public static final int tableLayoutPackingList = 0x7f09020d;
        public static final int tackermap = 0x7f09020e;
        public static final int tackermapstretview = 0x7f09020f;
        public static final int toolbar = 0x7f090233;
        public static final int txt_title_5 = 0x7f09023f;
        public static final int txt_title_ayuda = 0x7f090240;
        public static final int txt_title_terminos = 0x7f090241;
        public static final int view_video = 0x7f09024e;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_login = 0x7f0c001c;
        public static final int activity_main = 0x7f0c001d;
        public static final int activity_splash = 0x7f0c001e;
        public static final int dialog_bottom_dispositivos = 0x7f0c002f;
        public static final int dialog_bottom_historycmd = 0x7f0c0030;
        public static final int dialog_bottom_streetview = 0x7f0c0031;
        public static final int dialog_claveseg = 0x7f0c0032;
        public static final int fragment_home_myaccount = 0x7f0c0033;
        public static final int fragment_maphistory = 0x7f0c0034;
        public static final int fragment_maptracker = 0x7f0c0035;
        public static final int main_toolbar = 0x7f0c003b;
        public static final int row_item_dispositivo = 0x7f0c0070;
        public static final int row_item_historycmd = 0x7f0c0071;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_menu_principal = 0x7f0e0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_approjas_ps = 0x7f0f0001;
        public static final int ic_launcher_approjas_ps_foreground = 0x7f0f0002;
        public static final int ic_launcher_approjas_ps_round = 0x7f0f0003;
        public static final int ic_launcher_round = 0x7f0f0004;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f11001c;
        public static final int exception_message_generic = 0x7f11003c;
        public static final int exception_message_no_connection = 0x7f11003d;
        public static final int exception_message_not_authorized = 0x7f11003e;
        public static final int exception_message_response_default = 0x7f11003f;
        public static final int exception_message_server_connection = 0x7f110040;
        public static final int exception_message_user_not_found = 0x7f110041;
        public static final int login_label_terminos_title = 0x7f110048;
        public static final int message_session_expired = 0x7f11006f;
        public static final int msghelp_phone_gpsrojas = 0x7f110070;
        public static final int name_bussines = 0x7f1100af;
        public static final int number_phone_gpsrojas = 0x7f1100b2;
        public static final int title_app_rojas = 0x7f1100bf;
        public static final int url_terminos = 0x7f1100c0;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f12000b;
        public static final int BottomSheetDialogTheme = 0x7f120120;
        public static final int BottomSheetStyle = 0x7f120121;
        public static final int ButtonStyleFontBold = 0x7f120122;
        public static final int ButtonStyleFontExtraBold = 0x7f120123;
        public static final int ButtonStyleFontRegular = 0x7f120124;
        public static final int CustomCardViewStyle = 0x7f120128;
        public static final int DatePickerStyle = 0x7f120129;
        public static final int EditStyleFontRegular = 0x7f12012a;
        public static final int LoginTheme = 0x7f12012b;
        public static final int MainTheme = 0x7f12012c;
        public static final int MenuOptionCardRelative = 0x7f120141;
        public static final int ShapeAppearanceOverlay_card_custom_corners = 0x7f12019f;
        public static final int SplashTheme = 0x7f1201a0;
        public static final int TextStyleFontBold = 0x7f120219;
        public static final int TextStyleFontRegular = 0x7f12021a;
        public static final int TextStyleFontSemiBold = 0x7f12021b;
        public static final int TextStyleReport = 0x7f12021c;
        public static final int Theme_Rojasgpstracker = 0x7f120283;
        public static final int Theme_btrack_AppBarOverlay = 0x7f120284;
        public static final int Theme_btrack_PopupOverlay = 0x7f120285;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] DonutProgress = {0x7f030194, 0x7f030195, 0x7f030196,
                0x7f030197, 0x7f030198, 0x7f030199, 0x7f03019a, 0x7f03019b, 0x7f03019c,
                0x7f03019d, 0x7f03019e, 0x7f03019f, 0x7f0301a0, 0x7f0301a1, 0x7f0301a2,
                0x7f0301a3, 0x7f0301a4, 0x7f0301a5};
        public static final int DonutProgress_donut_background_color = 0;
        public static final int DonutProgress_donut_circle_starting_degree = 1;
        public static final int DonutProgress_donut_finished_color = 2;
        public static final int DonutProgress_donut_finished_stroke_width = 3;
        public static final int DonutProgress_donut_inner_bottom_text = 4;
        public static final int DonutProgress_donut_inner_bottom_text_color = 5;
        public static final int DonutProgress_donut_inner_bottom_text_size = 6;
        public static final int DonutProgress_donut_inner_drawable = 7;
        public static final int DonutProgress_donut_max = 8;
        public static final int DonutProgress_donut_prefix_text = 9;
        public static final int DonutProgress_donut_progress = 10;
        public static final int DonutProgress_donut_show_text = 11;
        public static final int DonutProgress_donut_suffix_text = 12;
        public static final int DonutProgress_donut_text = 13;
        public static final int DonutProgress_donut_text_color = 14;
        public static final int DonutProgress_donut_text_size = 15;
        public static final int DonutProgress_donut_unfinished_color = 16;
        public static final int DonutProgress_donut_unfinished_stroke_width = 17;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;
        public static final int network_security_config = 0x7f140002;

        private xml() {
        }
    }
}
