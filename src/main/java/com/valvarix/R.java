package com.valvarix;

/**
 * ID resource aplikasi.
 */
public final class R {

    private R() {} // Mencegah instansiasi

    public static final class mipmap {
        public static int ic_launcher            = 2131689475;
        public static int ic_launcher_round      = 2131689476;
        public static int bumdes                 = 2131689472;
        public static int bumdes_foreground      = 2131689473;
        public static int bumdes_round           = 2131689474;

        private mipmap() {}
    }

    public static final class drawable {
        public static int harga_emas             = 2131230879;
        public static int aktivasi               = 2131230840;
        public static int registrasi             = 2131230987;
        public static int pembelian_new          = 2131230984;
        public static int topup_new              = 2131230994;
        public static int logout                 = 2131230908;
        public static int special                = 2131230988;
        public static int user_icon              = 2131230996;
        public static int pilih_bukti            = 2131230986;
        public static int button_ok              = 2131230870;
        public static int button_ok_light        = 2131230871;
        public static int button_cancel          = 2131230869;
        public static int ic_copy                = 2131230891;
        public static int whatsapp               = 2131230997;
        public static int bg_struk               = 2131230854;
        public static int top_struk              = 2131230992;
        public static int bottom_struk           = 2131230860;
        public static int dash                   = 2131230872;
        public static int kosong                 = 2131230904;
        public static int logo                   = 2131230906;
        public static int logo_bumdes_lengkap    = 2131230907;
        public static int history_cicilan        = 2131230880;
        public static int history_penarikan      = 2131230881;
        public static int penarikan_emas         = 2131230985;
        public static int pembelian              = 2131230983;
        public static int topup                  = 2131230993;
        public static int background_tombol_topup= 2131230846;
        public static int background_dialog      = 2131230844;
        public static int background_menu        = 2131230845;
        public static int baseline_home_24       = 2131230848;
        public static int baseline_phone_24      = 2131230849;
        public static int baseline_arrow_back_24 = 2131230847;
        public static int panduan                = 2131230981;
        public static int panduan_register       = 2131230982;
        public static int login                  = 2131230905;
        public static int ganti_password         = 2131230878;
        public static int bg_status_pending      = 2131230852;
        public static int bg_status_success      = 2131230853;
        public static int bg_status_dibatalkan   = 2131230851;
        public static int bg_status_belum_upload = 2131230850;
        public static int akun_icon_selected     = 2131230841;
        public static int border                 = 2131230855;
        public static int border_square          = 2131230857;
        public static int border_dark            = 2131230856;
        public static int border_square_dark     = 2131230858;
        public static int border_square_white    = 2131230859;
        public static int underline              = 2131230995;
        public static int ic_launcher_background = 2131230893;
        public static int ic_launcher_foreground = 2131230894;

        private drawable() {}
    }

    public static final class layout {
        public static int activity_harga_emas      = 2131558434;
        public static int activity_aktivasi        = 2131558428;
        public static int activity_android_version = 2131558429;
        public static int activity_home            = 2131558435;
        public static int activity_dashboard       = 2131558430;
        public static int activity_tarik_emas      = 2131558442;
        public static int activity_riwayat_penarikan = 2131558440;
        public static int activity_riwayat_cicilan = 2131558439;
        public static int activity_registrasi      = 2131558438;
        public static int activity_detail_top_up   = 2131558432;
        public static int activity_splash_screen   = 2131558441;
        public static int activity_panduan_registrasi= 2131558437;
        public static int activity_ganti_kode      = 2131558433;
        public static int activity_top_up          = 2131558443;
        public static int activity_detail_tarik_emas = 2131558431;
        public static int activity_panduan_aplikasi= 2131558436;
        public static int adapter_bank             = 2131558444;
        public static int bottom_sheet_bank        = 2131558448;
        public static int bottom_sheet_upload      = 2131558449;
        public static int dialog_input_kode        = 2131558466;
        public static int adapter_riwayat_topup    = 2131558447;
        public static int adapter_riwayat_penarikan= 2131558446;
        public static int adapter_riwayat_cicilan  = 2131558445;
        public static int fragment_top_up          = 2131558467;
        public static int fragment_top_up_history  = 2131558468;

        private layout() {}
    }

    public static final class id {
        public static int logo                   = 2131362083;
        public static int txt_bibit              = 2131362363;
        public static int txt_cicilan            = 2131362364;
        public static int txt_tarik              = 2131362365;
        public static int harga_emas             = 2131362038;
        public static int card                   = 2131361913;
        public static int aktivasi               = 2131361864;
        public static int pembelian_langsung     = 2131362211;
        public static int TopUp                  = 2131361806;
        public static int cicilan                = 2131361926;
        public static int tarik_emas             = 2131362324;
        public static int login                  = 2131362082;
        public static int panduan                = 2131362199;
        public static int panduan_registrasi     = 2131362200;
        public static int ganti_kode_akses       = 2131362027;
        public static int logout                 = 2131362085;
        public static int hubungi_kami           = 2131362047;
        public static int container              = 2131361939;
        public static int webView                = 2131362382;
        public static int refresh                = 2131362226;
        public static int progressBar            = 2131362219;
        public static int nama_bank              = 2131362147;
        public static int nomor_rekening         = 2131362169;
        public static int atas_nama              = 2131361880;
        public static int nilai                  = 2131362162;
        public static int keterangan             = 2131362067;
        public static int saldo                  = 2131362239;
        public static int copy_norek             = 2131361946;
        public static int copy_nominal           = 2131361945;
        public static int upload                 = 2131362370;
        public static int belum_upload           = 2131361892;
        public static int sudah_upload           = 2131362303;
        public static int hapus                  = 2131362037;
        public static int buttonNegative         = 2131361901;
        public static int buttonPositive         = 2131361909;
        public static int riwayat_topup          = 2131362235;
        public static int riwayat_penarikan      = 2131362234;
        public static int riwayat_cicilan        = 2131362233;
        public static int nama_pengirim          = 2131362149;
        public static int asal_bank              = 2131361878;
        public static int nama_bank_sudah        = 2131362148;
        public static int nomor_transaksi        = 2131362170;
        public static int nomor_transaksi_sudah  = 2131362171;
        public static int tanggal                = 2131362321;
        public static int tanggal_input          = 2131362322;
        public static int tanggal_input_sudah    = 2131362323;
        public static int nominal                = 2131362165;
        public static int nominal_rp             = 2131362166;
        public static int nominal_rp_sudah       = 2131362167;
        public static int nominal_sudah          = 2131362168;
        public static int bank_pengirim          = 2131361886;
        public static int image_preview          = 2131362054;
        public static int pilihBank              = 2131362213;
        public static int bottom_sheet_root      = 2131361896;
        public static int logo_bank_terpilih     = 2131362084;
        public static int bank_terpilih          = 2131361887;
        public static int editTextKodeAkses      = 2131361991;
        public static int editTextCode           = 2131361989;
        public static int kode_lama              = 2131362069;
        public static int editTextNama           = 2131361992;
        public static int editTextTempatLahir    = 2131361997;
        public static int editTextTanggalLahir   = 2131361995;
        public static int editTextAlamat         = 2131361988;
        public static int editTextTelepon        = 2131361996;
        public static int editTextEmail          = 2131361990;
        public static int editTextNik            = 2131361993;
        public static int editTextRekening       = 2131361994;
        public static int bank                   = 2131361885;
        public static int tampil_nominal         = 2131362320;
        public static int re_kode_baru           = 2131362224;
        public static int kode_baru              = 2131362068;
        public static int tabLayout              = 2131362305;
        public static int viewPager              = 2131362373;
        public static int toolbar                = 2131362346;
        public static int pembatas               = 2131362210;
        public static int txtNama                = 2131362361;
        public static int txtNoTelp              = 2131362362;
        public static int kosong                 = 2131362070;
        public static int status                 = 2131362298;
        public static int buttonPlus10           = 2131361903;
        public static int buttonPlus100          = 2131361904;
        public static int buttonPlus20           = 2131361905;
        public static int buttonPlus200          = 2131361906;
        public static int buttonPlus30           = 2131361907;
        public static int buttonPlus50           = 2131361908;

        private id() {}
    }

    public static final class string {
        public static int app_name               = 2131886108;
        public static int version_name           = 2131886279;
        public static int gcm_defaultSenderId    = 2131886143;
        public static int google_api_key         = 2131886144;
        public static int google_app_id          = 2131886145;
        public static int google_crash_reporting_api_key = 2131886146;
        public static int google_storage_bucket  = 2131886147;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886130;
        public static int project_id             = 2131886264;
        public static int underlined_text        = 2131886278;

        private string() {}
    }

    public static final class color {
        public static int primary                = 2131100406;
        public static int secondary              = 2131100421;
        public static int white                  = 2131100440;
        public static int white_smoke            = 2131100441;
        public static int grey_soft              = 2131099746;
        public static int red                    = 2131100418;
        public static int black                  = 2131099682;
        public static int teal_200               = 2131100434;
        public static int teal_700               = 2131100435;
        public static int purple_500             = 2131100416;
        public static int purple_200             = 2131100415;
        public static int purple_700             = 2131100417;
        public static int green                  = 2131099745;
        public static int success                = 2131100427;
        public static int pending                = 2131100405;
        public static int dibatalkan             = 2131099736;
        public static int belum_upload           = 2131099681;
        public static int silver_sand            = 2131100426;
        public static int bumdes_background      = 2131099689;

        private color() {}
    }

    public static final class xml {
        public static int backup_rules           = 2132082688;
        public static int data_extraction_rules  = 2132082689;
        public static int network_security_config= 2132082691;

        private xml() {}
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;

        private array() {}
    }

    public static final class style {
        public static int Base_Theme_ValvaRix    = 2131951705;
        public static int Theme_ValvaRix         = 2131952165;

        private style() {}
    }

    public static final class font {
        public static int keania_one = 2131296256;
        public static int poppins = 2131296257;
        public static int poppins_medium = 2131296258;
        public static int poppins_semibold = 2131296259;

        private font() {}
    }
}
