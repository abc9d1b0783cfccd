package photos.actress;

public final class R {
  private R() {}

  public static final class anim {
    public static int abc_fade_in = 0x7f010000;

    public static int abc_fade_out = 0x7f010001;

    public static int pdlg_anim_fade_in = 0x7f01002d;

    public static int pdlg_anim_fade_out = 0x7f01002e;

    public static int zoom_in = 0x7f010034;

    public static int zoom_out = 0x7f010035;

    private anim() {}
  }

  public static final class array {
    public static int reward_ad_array = 0x7f030000;

    private array() {}
  }

  public static final class attr {
    public static int searchBackIcon = 0x7f0403b7;

    public static int searchBackground = 0x7f0403b8;

    public static int searchCloseIcon = 0x7f0403b9;

    public static int searchSuggestionBackground = 0x7f0403bd;

    public static int searchSuggestionIcon = 0x7f0403be;

    public static int searchVoiceIcon = 0x7f0403c0;

    private attr() {}
  }

  public static final class color {
    public static int active_indicator = 0x7f06001c;

    public static int bg_screen1 = 0x7f060023;

    public static int bg_screen2 = 0x7f060024;

    public static int bg_screen3 = 0x7f060025;

    public static int bg_screen4 = 0x7f060026;

    public static int black = 0x7f060027;

    public static int black_trans = 0x7f060028;

    public static int black_trans_more = 0x7f060029;

    public static int black_transparent = 0x7f06002a;

    public static int colorAccent = 0x7f06003b;

    public static int colorPrimary = 0x7f06003c;

    public static int colorPrimaryBlue = 0x7f06003d;

    public static int colorPrimaryDark = 0x7f06003e;

    public static int colorPrimaryDarkBlue = 0x7f06003f;

    public static int colorPrimaryDarkGreen = 0x7f060040;

    public static int colorPrimaryDarkGrey = 0x7f060041;

    public static int colorPrimaryDarkIndigo = 0x7f060042;

    public static int colorPrimaryDarkOrange = 0x7f060043;

    public static int colorPrimaryDarkPink = 0x7f060044;

    public static int colorPrimaryDarkPurple = 0x7f060045;

    public static int colorPrimaryGreen = 0x7f060046;

    public static int colorPrimaryGrey = 0x7f060047;

    public static int colorPrimaryIndigo = 0x7f060048;

    public static int colorPrimaryOrange = 0x7f060049;

    public static int colorPrimaryPink = 0x7f06004a;

    public static int colorPrimaryPurple = 0x7f06004b;

    public static int facebook = 0x7f060083;

    public static int feed_bg = 0x7f060084;

    public static int feed_item_bg = 0x7f060085;

    public static int feed_item_border = 0x7f060086;

    public static int green_color = 0x7f060094;

    public static int ic_launcher_background = 0x7f06009a;

    public static int in_app_snack_bar_text_color = 0x7f06009b;

    public static int inactive_indicator = 0x7f06009c;

    public static int light_green = 0x7f06009d;

    public static int light_orange = 0x7f06009e;

    public static int light_purple = 0x7f06009f;

    public static int link = 0x7f0600a0;

    public static int list_divider = 0x7f0600a1;

    public static int pdlg_color_black = 0x7f060314;

    public static int pdlg_color_blue = 0x7f060315;

    public static int pdlg_color_gray = 0x7f060316;

    public static int pdlg_color_green = 0x7f060317;

    public static int pdlg_color_red = 0x7f060318;

    public static int pdlg_color_white = 0x7f060319;

    public static int pdlg_color_yellow = 0x7f06031a;

    public static int pinterest = 0x7f06031b;

    public static int shadow = 0x7f06032a;

    public static int text_color = 0x7f060331;

    public static int timestamp = 0x7f060332;

    public static int title = 0x7f060333;

    public static int transDarkPink = 0x7f060336;

    public static int tweet_color = 0x7f06034f;

    public static int twitter = 0x7f060350;

    public static int uber_black = 0x7f060351;

    public static int whatsapp = 0x7f060352;

    public static int white = 0x7f060353;

    public static int white_color = 0x7f060354;

    public static int white_trans = 0x7f060355;

    public static int window_background = 0x7f060356;

    public static int yellow_color = 0x7f060357;

    private color() {}
  }

  public static final class dimen {
    public static int activity_margin = 0x7f070051;

    public static int app_bar_height = 0x7f070052;

    public static int fab_margin = 0x7f07009c;

    public static int indicator_size = 0x7f0700b3;

    public static int margin_between_title_and_description = 0x7f070221;

    public static int search_icon_padding = 0x7f070321;

    public static int search_view_text_padding = 0x7f070322;

    public static int text_margin = 0x7f070327;

    public static int text_section_min_height = 0x7f070328;

    public static int title_bottom_margin = 0x7f070329;

    private dimen() {}
  }

  public static final class drawable {
    public static int account_child = 0x7f080078;

    public static int alpha_b_box_white = 0x7f08007b;

    public static int arrow_left = 0x7f08007c;

    public static int back_addtask = 0x7f08007f;

    public static int back_fab = 0x7f080080;

    public static int back_fab_red = 0x7f080081;

    public static int background_transparent_button_shape_corner = 0x7f080084;

    public static int battery_charging_50_white_more = 0x7f080085;

    public static int bg_parent_rounded_corner = 0x7f080086;

    public static int bg_red_button_round_corner = 0x7f080087;

    public static int bg_round_cornor_blue = 0x7f080088;

    public static int bg_round_cornor_white_blue = 0x7f080089;

    public static int bg_round_cornor_white_default = 0x7f08008a;

    public static int bg_round_cornor_white_green = 0x7f08008b;

    public static int bg_round_cornor_white_grey = 0x7f08008c;

    public static int bg_round_cornor_white_indigo = 0x7f08008d;

    public static int bg_round_cornor_white_orange = 0x7f08008e;

    public static int bg_round_cornor_white_pink = 0x7f08008f;

    public static int bg_round_cornor_white_purple = 0x7f080090;

    public static int bg_round_cornor_white_trans = 0x7f080091;

    public static int black_cursor = 0x7f080092;

    public static int check_circle = 0x7f08009e;

    public static int close = 0x7f08009f;

    public static int close_circle = 0x7f0800a0;

    public static int coin = 0x7f0800a1;

    public static int fullscreen = 0x7f0800d0;

    public static int ic_arrow_back = 0x7f0800d3;

    public static int ic_arrow_forward_white_24dp = 0x7f0800d5;

    public static int ic_chevron_right = 0x7f0800d6;

    public static int ic_close_black_24dp = 0x7f0800d9;

    public static int ic_done_white_24dp = 0x7f0800da;

    public static int ic_launcher_background = 0x7f0800dc;

    public static int ic_launcher_foreground = 0x7f0800dd;

    public static int ic_mic_white_24dp = 0x7f0800e1;

    public static int ic_send_white_24dp = 0x7f0800e7;

    public static int icn_get_app = 0x7f0800e8;

    public static int imageicon = 0x7f0800e9;

    public static int information = 0x7f0800ea;

    public static int left_background = 0x7f0800eb;

    public static int magnify = 0x7f0800f7;

    public static int magnify_color = 0x7f0800f8;

    public static int microphone = 0x7f080103;

    public static int pdlg_icon_info = 0x7f080137;

    public static int pdlg_icon_success = 0x7f080138;

    public static int play_circle = 0x7f080139;

    public static int professional_hexagon = 0x7f08013a;

    public static int right_background = 0x7f08013b;

    public static int rounded_rectangle_green = 0x7f08013d;

    public static int rounded_rectangle_orange = 0x7f08013e;

    public static int settings = 0x7f08013f;

    public static int settings_color = 0x7f080140;

    public static int social = 0x7f080142;

    public static int text_box_search = 0x7f080144;

    public static int timelapse = 0x7f080145;

    public static int voice = 0x7f0801b9;

    public static int wall = 0x7f0801ba;

    public static int wallet_giftcard = 0x7f0801bb;

    private drawable() {}
  }

  public static final class id {
    public static int action_empty_btn = 0x7f09004d;

    public static int action_search = 0x7f090054;

    public static int action_up_btn = 0x7f090056;

    public static int action_voice_btn = 0x7f090057;

    public static int adContainerView = 0x7f09005a;

    public static int addBtn = 0x7f09005c;

    public static int btn_finish = 0x7f090088;

    public static int btn_skip = 0x7f09008a;

    public static int button = 0x7f09008b;

    public static int button_chatbox_send = 0x7f09008d;

    public static int buttons_layout = 0x7f090094;

    public static int card_view = 0x7f09009a;

    public static int circle_indicator_view = 0x7f0900a8;

    public static int cl_onboarder = 0x7f0900aa;

    public static int content_free_view = 0x7f0900b9;

    public static int copy = 0x7f0900bd;

    public static int divider = 0x7f0900e7;

    public static int editText = 0x7f0900f7;

    public static int edittext = 0x7f0900fa;

    public static int edittext_chatbox = 0x7f0900fb;

    public static int fab = 0x7f09010c;

    public static int fab_img = 0x7f09010d;

    public static int factor_bar = 0x7f09010e;

    public static int ib_next = 0x7f090138;

    public static int imageViewProfile = 0x7f090141;

    public static int image_message_profile = 0x7f090142;

    public static int image_preview = 0x7f090143;

    public static int img = 0x7f090144;

    public static int imgBack = 0x7f090145;

    public static int imgDownloadImage = 0x7f090146;

    public static int imgFull = 0x7f090147;

    public static int imgHand01 = 0x7f090148;

    public static int imgHand02 = 0x7f090149;

    public static int imgHand03 = 0x7f09014a;

    public static int imgHand04 = 0x7f09014b;

    public static int imgHand05 = 0x7f09014c;

    public static int imgHand06 = 0x7f09014d;

    public static int imgImageFromServer = 0x7f09014e;

    public static int imgSettings = 0x7f09014f;

    public static int imgShare = 0x7f090150;

    public static int imgView = 0x7f090151;

    public static int imgViewOld = 0x7f090152;

    public static int img_name = 0x7f090153;

    public static int iv_onboarder_image = 0x7f09015f;

    public static int layout_chatbox = 0x7f090164;

    public static int lbl_count = 0x7f090165;

    public static int liBG = 0x7f090169;

    public static int liBottomView = 0x7f09016a;

    public static int liButtonLayout = 0x7f09016b;

    public static int liFullScreen = 0x7f09016c;

    public static int liHeaderLayout = 0x7f09016d;

    public static int liMainLayout = 0x7f09016e;

    public static int liOne = 0x7f09016f;

    public static int liOptions = 0x7f090170;

    public static int liProgress = 0x7f090171;

    public static int liTwo = 0x7f090172;

    public static int liWiki = 0x7f090173;

    public static int linlayText = 0x7f090178;

    public static int listView = 0x7f09017a;

    public static int ll_indicators = 0x7f09017f;

    public static int masonry_grid = 0x7f090185;

    public static int message_gender = 0x7f09019f;

    public static int message_text = 0x7f0901a0;

    public static int message_time = 0x7f0901a1;

    public static int message_user = 0x7f0901a2;

    public static int more = 0x7f0901ac;

    public static int progressBar = 0x7f0901f5;

    public static int radius_bar = 0x7f0901fa;

    public static int recycler_view = 0x7f0901fd;

    public static int recycler_view_google = 0x7f0901fe;

    public static int recycler_view_images = 0x7f0901ff;

    public static int recycler_view_local = 0x7f090200;

    public static int report = 0x7f090201;

    public static int reyclerview_message_list = 0x7f090205;

    public static int rlBottomView = 0x7f09020a;

    public static int rlComment = 0x7f09020b;

    public static int rlCountLayout = 0x7f09020c;

    public static int rlEditView = 0x7f09020d;

    public static int rlEditorHandPicked = 0x7f09020e;

    public static int rlLayout = 0x7f09020f;

    public static int rlMainLayout = 0x7f090210;

    public static int scratchCard = 0x7f090218;

    public static int scrollView = 0x7f09021d;

    public static int searchTextView = 0x7f09021f;

    public static int search_layout = 0x7f090227;

    public static int search_top_bar = 0x7f09022b;

    public static int search_view = 0x7f09022c;

    public static int share = 0x7f090241;

    public static int spin_kit = 0x7f090255;

    public static int spin_kit_local = 0x7f090256;

    public static int spin_kit_main = 0x7f090257;

    public static int spin_kit_of_time = 0x7f090258;

    public static int spin_kit_view_more = 0x7f090259;

    public static int suggestion_icon = 0x7f09026f;

    public static int suggestion_list = 0x7f090270;

    public static int suggestion_text = 0x7f090271;

    public static int swipe_refresh_layout = 0x7f090273;

    public static int text = 0x7f090282;

    public static int text_message_body = 0x7f09028c;

    public static int text_message_name = 0x7f09028d;

    public static int text_message_time = 0x7f09028e;

    public static int thumbnail = 0x7f090295;

    public static int title = 0x7f090298;

    public static int toolbar = 0x7f09029c;

    public static int toolbar_container = 0x7f09029d;

    public static int transparent_view = 0x7f0902aa;

    public static int tv_onboarder_description = 0x7f0902b0;

    public static int tv_onboarder_title = 0x7f0902b1;

    public static int txAddToCoins = 0x7f0902df;

    public static int txAppTheme = 0x7f0902e0;

    public static int txAppThemeColor = 0x7f0902e1;

    public static int txBookMark = 0x7f0902e2;

    public static int txBuyCoins = 0x7f0902e3;

    public static int txCoins = 0x7f0902e4;

    public static int txCount = 0x7f0902e5;

    public static int txCredits = 0x7f0902e6;

    public static int txCurrentCoins = 0x7f0902e7;

    public static int txEditorElite = 0x7f0902e8;

    public static int txErrorNote = 0x7f0902e9;

    public static int txFollow = 0x7f0902ea;

    public static int txFreeCoins = 0x7f0902eb;

    public static int txHeader = 0x7f0902ec;

    public static int txInstagram = 0x7f0902ed;

    public static int txLocalMore = 0x7f0902ee;

    public static int txMaxView = 0x7f0902ef;

    public static int txMoreCoins = 0x7f0902f0;

    public static int txName = 0x7f0902f1;

    public static int txNewRequest = 0x7f0902f2;

    public static int txNote = 0x7f0902f3;

    public static int txPicTime = 0x7f0902f4;

    public static int txPolicy = 0x7f0902f5;

    public static int txRateShare = 0x7f0902f6;

    public static int txRateUs = 0x7f0902f7;

    public static int txRedeemVoucher = 0x7f0902f8;

    public static int txRemoveAds = 0x7f0902f9;

    public static int txReport = 0x7f0902fa;

    public static int txStickers = 0x7f0902fb;

    public static int txTelegram = 0x7f0902fc;

    public static int txTime = 0x7f0902fd;

    public static int txTitle = 0x7f0902fe;

    public static int txToast = 0x7f0902ff;

    public static int txTwitter = 0x7f090300;

    public static int txVersion = 0x7f090301;

    public static int txViewMore = 0x7f090302;

    public static int txWallPaper = 0x7f090303;

    public static int txWikiDesc = 0x7f090304;

    public static int txWikiTitle = 0x7f090305;

    public static int viewpager = 0x7f090315;

    public static int vp_onboarder_pager = 0x7f090318;

    public static int webview = 0x7f090319;

    public static int wikiImage = 0x7f090321;

    public static int youtube_player = 0x7f09032b;

    public static int yt_recycler_view = 0x7f09032c;

    private id() {}
  }

  public static final class layout {
    public static int act_chat = 0x7f0c001c;

    public static int act_credits = 0x7f0c001d;

    public static int act_google_images = 0x7f0c001e;

    public static int act_google_search_images = 0x7f0c001f;

    public static int act_image_fullview_gallery = 0x7f0c0020;

    public static int act_image_gallery_files_view_content = 0x7f0c0021;

    public static int act_image_gallery_sub_files_view_content = 0x7f0c0022;

    public static int act_image_gallery_view_content = 0x7f0c0023;

    public static int act_image_gallery_view_realm = 0x7f0c0024;

    public static int act_image_view_activity = 0x7f0c0025;

    public static int act_image_view_magnify = 0x7f0c0026;

    public static int act_image_view_search_activity = 0x7f0c0027;

    public static int act_redeem_voucher = 0x7f0c0028;

    public static int act_settings = 0x7f0c0029;

    public static int act_twitter_feed = 0x7f0c002a;

    public static int act_yt_details_video = 0x7f0c002b;

    public static int act_yt_main = 0x7f0c002c;

    public static int activity_main = 0x7f0c002d;

    public static int activity_onboarder = 0x7f0c002e;

    public static int activity_splash = 0x7f0c002f;

    public static int fragment_image_slider = 0x7f0c0044;

    public static int fragment_onboarder = 0x7f0c0045;

    public static int gallery_file_sub_thumbnail = 0x7f0c0060;

    public static int gallery_file_thumbnail = 0x7f0c0061;

    public static int gallery_thumbnail = 0x7f0c0062;

    public static int item_message_sent = 0x7f0c0063;

    public static int list_chat_details = 0x7f0c0065;

    public static int list_chat_token_generation = 0x7f0c0066;

    public static int list_google_top_results = 0x7f0c0067;

    public static int list_grid_item = 0x7f0c0068;

    public static int list_message_layout = 0x7f0c0069;

    public static int list_yt_videos = 0x7f0c006a;

    public static int progress_view = 0x7f0c00af;

    public static int ref_free_coins = 0x7f0c00b0;

    public static int ref_image_gallery_files_hand_picked = 0x7f0c00b1;

    public static int search_view = 0x7f0c00b2;

    public static int suggest_item = 0x7f0c00b6;

    public static int toast_custom_layout = 0x7f0c00b8;

    private layout() {}
  }

  public static final class menu {
    public static int popup_menu = 0x7f0e0000;

    public static int search_view_menu_item = 0x7f0e0001;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_action_action_search = 0x7f0f0000;

    public static int ic_action_navigation_arrow_back = 0x7f0f0001;

    public static int ic_action_navigation_arrow_back_inverted = 0x7f0f0002;

    public static int ic_action_navigation_close = 0x7f0f0003;

    public static int ic_action_navigation_close_inverted = 0x7f0f0004;

    public static int ic_action_voice_search = 0x7f0f0005;

    public static int ic_action_voice_search_inverted = 0x7f0f0006;

    public static int ic_launcher = 0x7f0f0007;

    public static int ic_launcher_foreground = 0x7f0f0008;

    public static int ic_launcher_round = 0x7f0f0009;

    public static int ic_suggestion = 0x7f0f000a;

    private mipmap() {}
  }

  public static final class string {
    public static int app_link = 0x7f12001c;

    public static int app_name = 0x7f12001d;

    public static int banner_chat = 0x7f12001f;

    public static int banner_files = 0x7f120020;

    public static int banner_home = 0x7f120021;

    public static int banner_image_gallery = 0x7f120022;

    public static int banner_image_search_results = 0x7f120023;

    public static int banner_image_view = 0x7f120024;

    public static int banner_image_view_search = 0x7f120025;

    public static int banner_sub_files = 0x7f120026;

    public static int com_crashlytics_android_build_id = 0x7f120031;

    public static int common_error = 0x7f120032;

    public static int data_base_instance_url = 0x7f120046;

    public static int default_web_client_id = 0x7f120047;

    public static int editor_elite_note = 0x7f120049;

    public static int faq_web_url = 0x7f120054;

    public static int firebase_database_url = 0x7f120056;

    public static int gcm_defaultSenderId = 0x7f1200b7;

    public static int google_api_key = 0x7f1200b8;

    public static int google_app_id = 0x7f1200b9;

    public static int google_crash_reporting_api_key = 0x7f1200ba;

    public static int google_storage_bucket = 0x7f1200bb;

    public static int in_app_snack_bar_action_title = 0x7f1200be;

    public static int in_app_snack_bar_message = 0x7f1200bf;

    public static int input_hint_error = 0x7f1200c0;

    public static int input_subtitle_error = 0x7f1200c1;

    public static int input_subtitle_listening = 0x7f1200c2;

    public static int input_title_error = 0x7f1200c3;

    public static int input_title_listening = 0x7f1200c4;

    public static int insta_home = 0x7f1200c5;

    public static int insta_image_search_view = 0x7f1200c6;

    public static int insta_image_view = 0x7f1200c7;

    public static int licence_key = 0x7f1200d2;

    public static int link_insta = 0x7f1200d3;

    public static int link_pinterest = 0x7f1200d4;

    public static int link_telegram = 0x7f1200d5;

    public static int link_twitter = 0x7f1200d6;

    public static int mobile_ads_account_key = 0x7f1200fc;

    public static int network_error = 0x7f12013e;

    public static int permission_button_again = 0x7f12014b;

    public static int permission_button_allow = 0x7f12014c;

    public static int permission_button_enable = 0x7f12014d;

    public static int permission_button_reject = 0x7f12014e;

    public static int permission_enable_instructions = 0x7f12014f;

    public static int permission_enable_rationale = 0x7f120150;

    public static int permission_rationale = 0x7f120151;

    public static int permission_subtitle = 0x7f120152;

    public static int permission_title = 0x7f120153;

    public static int privacy_web_url = 0x7f120154;

    public static int product_bondcoin100 = 0x7f120155;

    public static int product_bondcoin200 = 0x7f120156;

    public static int product_bondcoin300 = 0x7f120157;

    public static int product_bondcoin400 = 0x7f120158;

    public static int product_bondcoin500 = 0x7f120159;

    public static int product_subscription = 0x7f12015a;

    public static int product_subscription_pro = 0x7f12015b;

    public static int project_id = 0x7f12015c;

    public static int search = 0x7f12016b;

    public static int search_hint = 0x7f12016c;

    public static int send_to = 0x7f120171;

    public static int settings = 0x7f120172;

    public static int test_product = 0x7f120176;

    public static int test_subscription = 0x7f120177;

    public static int view_photos = 0x7f120190;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f130009;

    public static int MSV_ImageButton = 0x7f130156;

    public static int MainActAppTheme = 0x7f130157;

    public static int MainActAppThemeDark = 0x7f130158;

    public static int MainActAppThemeLight = 0x7f130159;

    public static int Theme_Samita_Toolbar = 0x7f1302de;

    public static int pdlg_default_animation = 0x7f1304cc;

    public static int pdlg_no_animation = 0x7f1304cd;

    public static int tw__TweetDarkStyle = 0x7f1304ef;

    public static int tw__TweetDarkWithActionsStyle = 0x7f1304f0;

    private style() {}
  }

  public static final class styleable {
    public static int[] MaterialSearchView;

    public static int MaterialSearchView_android_hint = 0x00000002;

    public static int MaterialSearchView_android_inputType = 0x00000003;

    public static int MaterialSearchView_android_textColor = 0x00000000;

    public static int MaterialSearchView_android_textColorHint = 0x00000001;

    public static int MaterialSearchView_searchBackIcon = 0x00000004;

    public static int MaterialSearchView_searchBackground = 0x00000005;

    public static int MaterialSearchView_searchCloseIcon = 0x00000006;

    public static int MaterialSearchView_searchSuggestionBackground = 0x00000007;

    public static int MaterialSearchView_searchSuggestionIcon = 0x00000008;

    public static int MaterialSearchView_searchVoiceIcon = 0x00000009;

    static {
      MaterialSearchView = new int[] {
        0x1010098, 0x101009a, 0x1010150, 0x1010220, 0x7f0403b7, 
        0x7f0403b8, 0x7f0403b9, 0x7f0403bd, 0x7f0403be, 0x7f0403c0};
    }

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150001;

    private xml() {}
  }
}
