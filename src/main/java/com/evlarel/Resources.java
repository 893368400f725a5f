/*
 * Groups named int constants into final nested classes, one class per kind of named value, plus a
 * Styleable class whose int arrays gather Attr values and whose index constants point into those
 * arrays. Nothing here runs: other code reads the fields directly, and each int field is a
 * constant variable set from a literal, so the compiler copies its number into every class that
 * reads it. The thirteen int groups sit in separate value blocks whose lowest values step by
 * exactly 65536, in the order Attr, Drawable2, Layout, Anim, Color, Integer, Bool, Dimen, Emoji,
 * Id, Strings, Style, Mipmap. As a result, no value of one group appears in another. Only
 * Styleable builds objects, its arrays, when the class is initialised.
 */
package com.evlarel;

/**
 * Acts only as a namespace: it declares fourteen nested classes and no fields or methods of its
 * own. Every int field below is static, final and set from a literal, which makes it a constant
 * variable. A reader in another class therefore gets the number compiled into its own bytecode
 * instead of a field lookup. A changed number reaches only classes that are recompiled afterwards.
 * The same property lets these fields serve as switch case labels and annotation element values.
 */
public final class Resources {
    /**
     * Holds six constants, 2130968576 through 2130968581, with no gap. Here the alphabetical
     * declaration order matches the value order, so dropdown_in is the lowest and
     * progress_animation the highest. The block starts 65536 above the lowest Layout value,
     * 2130903040, and 65536 below the lowest Color value, 2131034112. Six entries leave it far
     * from reaching the Color range.
     */
    public static final class Anim {
        public static final int dropdown_in = 2130968576;
        public static final int dropdown_mask_out = 2130968577;
        public static final int dropdown_out = 2130968578;
        public static final int popwindow_enter = 2130968579;
        public static final int popwindow_exit = 2130968580;
        public static final int progress_animation = 2130968581;
    }

    /**
     * Holds twenty-seven constants that fill 2130771968 through 2130771994 with no gap and no
     * repeat; this is the lowest block in the file. Declarations follow case-sensitive text order,
     * with capitalised names first, so values do not rise line by line: RCMinShortSideSize is the
     * lowest and ptr_rotate_ani_time the highest. Every value here appears exactly once in one of
     * the six Styleable arrays. There it is copied as a literal rather than by field reference, so
     * renumbering an Attr constant also means editing the matching array element by hand.
     */
    public static final class Attr {
        /**
         * RCActiveColor, 2130771974, is the lowest of the nine values from 2130771974 to
         * 2130771982 that make up Styleable.RCCircleFlowIndicator, which is why
         * RCCircleFlowIndicator_RCActiveColor is 0. The array lists those nine in ascending value
         * order, not in the text order used in this class.
         */
        public static final int RCActiveColor = 2130771974;
        public static final int RCActiveType = 2130771981;
        /**
         * RCCentered, at 2130771978, lies four above RCActiveColor, and its index constant
         * RCCircleFlowIndicator_RCCentered is 4. Every index into that array equals the Attr value
         * minus 2130771974.
         */
        public static final int RCCentered = 2130771978;
        public static final int RCCornerRadius = 2130771969;
        public static final int RCDefDrawable = 2130771971;
        public static final int RCFadeOut = 2130771979;
        public static final int RCInactiveColor = 2130771975;
        public static final int RCInactiveType = 2130771980;
        /**
         * Holds the lowest Attr value, 2130771968, which is also the base of the Attr block. It
         * heads Styleable.AsyncImageView, whose four elements are the consecutive values
         * 2130771968 to 2130771971, belonging to RCMinShortSideSize, RCCornerRadius, RCShape and
         * RCDefDrawable in that order.
         */
        public static final int RCMinShortSideSize = 2130771968;
        public static final int RCRadius = 2130771976;
        public static final int RCShape = 2130771970;
        /**
         * RCSideBuffer, 2130771973, and RCStyle, 2130771972, are each the only element of a
         * one-entry Styleable array, RCViewFlow and InputView respectively, so both of their index
         * constants are 0.
         */
        public static final int RCSideBuffer = 2130771973;
        public static final int RCSnap = 2130771982;
        public static final int RCSpacing = 2130771977;
        public static final int RCStyle = 2130771972;
        /**
         * The three border_ constants take 2130771983 to 2130771985 in the value order width,
         * color, overlay, not the text order color, overlay, width shown here.
         * Styleable.CircleImageView follows value order, which gives border_width index 0,
         * border_color index 1 and border_overlay index 2.
         */
        public static final int border_color = 2130771984;
        public static final int border_overlay = 2130771985;
        public static final int border_width = 2130771983;
        /**
         * The ptr_ constants occupy 2130771986 to 2130771994. The first eight by value, from
         * ptr_header through ptr_keep_header_when_refresh, form Styleable.PtrFrameLayout in
         * ascending order, so ptr_content at 2130771987 is element 1 of that array.
         * ptr_rotate_ani_time, the ninth and highest, belongs alone to Styleable.PtrClassicHeader.
         */
        public static final int ptr_content = 2130771987;
        public static final int ptr_duration_to_close = 2130771990;
        public static final int ptr_duration_to_close_header = 2130771991;
        public static final int ptr_header = 2130771986;
        public static final int ptr_keep_header_when_refresh = 2130771993;
        public static final int ptr_pull_to_fresh = 2130771992;
        /**
         * ptr_ratio_of_header_height_to_refresh is 2130771989, three above ptr_header at
         * 2130771986, and for that reason its Styleable index
         * PtrFrameLayout_ptr_ratio_of_header_height_to_refresh is 3. The same subtraction from
         * 2130771986 yields every PtrFrameLayout index.
         */
        public static final int ptr_ratio_of_header_height_to_refresh = 2130771989;
        public static final int ptr_resistance = 2130771988;
        public static final int ptr_rotate_ani_time = 2130771994;
    }

    /**
     * Holds three constants, 2131165184 to 2131165186, in declaration order. Despite the group
     * name, the fields are int numbers, not boolean values. The block base lies 65536 above
     * Integer's base, 2131099648, and 65536 below Dimen's base, 2131230720.
     */
    public static final class Bool {
        public static final int rc_is_show_warning_notification = 2131165184;
        public static final int rc_play_audio_continuous = 2131165185;
        public static final int rc_read_receipt = 2131165186;
    }

    /**
     * Seventy-four constants fill 2131034112 to 2131034185 with no gap and no repeat. The sixteen
     * rc_ names take the lowest sixteen values, 2131034112 to 2131034127. The other names follow
     * in clusters that do not match their alphabetical lines. To find the lowest or highest entry,
     * compare numbers rather than positions: rc_text_color_primary is the lowest and
     * folder_text_color the highest.
     */
    public static final class Color {
        /**
         * The three activity_type_ constants are declared game, party, recruit but valued game
         * 2131034173, recruit 2131034174, party 2131034175. So party holds the highest value of
         * the three even though it is listed second.
         */
        public static final int activity_type_game = 2131034173;
        public static final int activity_type_party = 2131034175;
        public static final int activity_type_recruit = 2131034174;
        public static final int back_transparent = 2131034128;
        public static final int beige = 2131034141;
        public static final int bg_color = 2131034151;
        public static final int bg_item_color = 2131034152;
        public static final int bg_text = 2131034158;
        public static final int bg_title = 2131034154;
        /**
         * black 2131034137, red 2131034138, yellow 2131034139, light_yellow 2131034140, beige
         * 2131034141, blue 2131034142 and the colour names after them form one consecutive run up
         * to orange_light at 2131034150. In that run, value order and line order disagree almost
         * everywhere.
         */
        public static final int black = 2131034137;
        public static final int blue = 2131034142;
        public static final int btn_light_blue = 2131034171;
        public static final int cyan = 2131034143;
        public static final int dark = 2131034134;
        public static final int deep_cyan = 2131034144;
        public static final int default_text_color = 2131034184;
        public static final int devid_line = 2131034157;
        public static final int folder_text_color = 2131034185;
        public static final int gold = 2131034148;
        public static final int gray = 2131034147;
        public static final int gray_bg = 2131034172;
        public static final int gray_transparent = 2131034131;
        public static final int graydeep_transparent = 2131034132;
        public static final int green = 2131034145;
        public static final int light = 2131034135;
        public static final int light_blue = 2131034156;
        public static final int light_green = 2131034146;
        public static final int light_yellow = 2131034140;
        public static final int orange = 2131034149;
        public static final int orange_light = 2131034150;
        public static final int order_shopping_bg = 2131034177;
        public static final int order_shopping_text_color = 2131034178;
        public static final int province_line_border = 2131034133;
        public static final int publish_btn_bg_o_red = 2131034170;
        public static final int publish_btn_bg_red = 2131034169;
        public static final int rc_conversation_top_bg = 2131034119;
        public static final int rc_draft_color = 2131034126;
        public static final int rc_input_bg = 2131034121;
        public static final int rc_message_user_name = 2131034117;
        public static final int rc_normal_bg = 2131034116;
        public static final int rc_notice_normal = 2131034124;
        public static final int rc_notice_text = 2131034125;
        public static final int rc_notice_warning = 2131034123;
        public static final int rc_notification_bg = 2131034118;
        public static final int rc_plugins_bg = 2131034120;
        /**
         * rc_text_color_primary carries the block base 2131034112. rc_text_color_secondary,
         * rc_text_color_tertiary and rc_text_color_primary_inverse follow at base plus 1, 2 and 3,
         * which is the order they are valued in, not the order they are declared in.
         */
        public static final int rc_text_color_primary = 2131034112;
        public static final int rc_text_color_primary_inverse = 2131034115;
        public static final int rc_text_color_secondary = 2131034113;
        public static final int rc_text_color_tertiary = 2131034114;
        public static final int rc_text_voice = 2131034122;
        public static final int rc_voice_color = 2131034127;
        public static final int rebate_layout_color = 2131034183;
        public static final int rebate_text_color = 2131034182;
        public static final int red = 2131034138;
        public static final int regis_bg_color = 2131034153;
        public static final int sky_blue = 2131034155;
        public static final int text_black = 2131034163;
        public static final int text_blue = 2131034166;
        public static final int text_deep_black = 2131034164;
        public static final int text_deep_gray = 2131034168;
        public static final int text_gray = 2131034167;
        public static final int text_light_gray = 2131034159;
        public static final int text_light_orange = 2131034160;
        public static final int text_little_light_gray = 2131034161;
        public static final int text_other_red = 2131034162;
        public static final int text_red = 2131034165;
        public static final int topic_reply_button_bg = 2131034176;
        /**
         * back_transparent 2131034128, write_transparent 2131034129, transparent 2131034130,
         * gray_transparent 2131034131 and graydeep_transparent 2131034132 form a run of five
         * consecutive values directly after the rc_ colours, although the declarations scatter
         * them across the list.
         */
        public static final int transparent = 2131034130;
        /**
         * The wallet_money_ constants take 2131034179, 2131034180 and 2131034181 in the same order
         * as declared. rebate_text_color follows at 2131034182 and rebate_layout_color at
         * 2131034183, so the two rebate_ entries are valued in the reverse of their declared
         * order.
         */
        public static final int wallet_money_color = 2131034179;
        public static final int wallet_money_recharge = 2131034180;
        public static final int wallet_money_withdrawals = 2131034181;
        public static final int white = 2131034136;
        public static final int write_transparent = 2131034129;
        public static final int yellow = 2131034139;
    }

    /**
     * Sixty-three constants fill 2131230720 to 2131230782 without gap or repeat. The three rc_
     * sizes take the lowest values. Then come the two activity margins, image_size, space_size and
     * folder_cover_size, followed by the px series from 2131230728 to 2131230774, and finally the
     * text_ sizes. The px series is declared in text order of its names but valued in ascending
     * order of the number in each name, so file position and value disagree within it.
     */
    public static final class Dimen {
        public static final int activity_horizontal_margin = 2131230723;
        public static final int activity_vertical_margin = 2131230724;
        public static final int folder_cover_size = 2131230727;
        public static final int image_size = 2131230725;
        /**
         * px0_5, at 2131230728, holds the lowest px value. px1 follows at 2131230729 and px2 at
         * 2131230730, yet px2 is declared many lines further down, because text order puts px10
         * through px180 ahead of it.
         */
        public static final int px0_5 = 2131230728;
        public static final int px1 = 2131230729;
        /**
         * px10 is 2131230738 and px100 is 2131230762, a gap of twenty-four. The twenty-three px
         * constants whose numbers fall between, px12 through px95, take the values in between.
         * Text order nevertheless declares px100 directly after px10.
         */
        public static final int px10 = 2131230738;
        public static final int px100 = 2131230762;
        public static final int px108 = 2131230763;
        public static final int px110 = 2131230764;
        public static final int px12 = 2131230739;
        public static final int px120 = 2131230765;
        public static final int px125 = 2131230766;
        public static final int px130 = 2131230767;
        public static final int px140 = 2131230768;
        public static final int px15 = 2131230740;
        public static final int px150 = 2131230769;
        public static final int px180 = 2131230770;
        public static final int px2 = 2131230730;
        public static final int px20 = 2131230741;
        public static final int px200 = 2131230771;
        public static final int px22 = 2131230742;
        public static final int px220 = 2131230772;
        public static final int px23 = 2131230743;
        public static final int px25 = 2131230744;
        public static final int px250 = 2131230773;
        public static final int px3 = 2131230731;
        public static final int px30 = 2131230745;
        /**
         * px300, at 2131230774, holds the highest px value. text_smaller takes the very next
         * value, 2131230775, so the text_ sizes start directly after the px series.
         */
        public static final int px300 = 2131230774;
        public static final int px35 = 2131230746;
        public static final int px38 = 2131230747;
        public static final int px39 = 2131230748;
        public static final int px4 = 2131230732;
        public static final int px40 = 2131230749;
        public static final int px44 = 2131230750;
        public static final int px45 = 2131230751;
        public static final int px5 = 2131230733;
        public static final int px50 = 2131230752;
        public static final int px55 = 2131230753;
        public static final int px6 = 2131230734;
        public static final int px60 = 2131230754;
        public static final int px65 = 2131230755;
        public static final int px7 = 2131230735;
        public static final int px70 = 2131230756;
        public static final int px75 = 2131230757;
        public static final int px8 = 2131230736;
        public static final int px80 = 2131230758;
        public static final int px85 = 2131230759;
        public static final int px9 = 2131230737;
        public static final int px90 = 2131230760;
        public static final int px95 = 2131230761;
        public static final int rc_conversation_item_data_size = 2131230721;
        /**
         * rc_conversation_item_name_size holds the Dimen block base, 2131230720.
         * rc_conversation_item_data_size and rc_message_send_status_image_size take base plus 1
         * and base plus 2, so the first of the three is declared second.
         */
        public static final int rc_conversation_item_name_size = 2131230720;
        public static final int rc_message_send_status_image_size = 2131230722;
        public static final int space_size = 2131230726;
        /**
         * The text_ constants are valued smaller 2131230775, small 2131230776, normal 2131230777,
         * middle 2131230778, big 2131230779, bigger 2131230780, larger 2131230781 and huge
         * 2131230782. That order differs from the alphabetical declaration order: big, bigger,
         * huge, larger, middle, normal, small, smaller.
         */
        public static final int text_big = 2131230779;
        public static final int text_bigger = 2131230780;
        public static final int text_huge = 2131230782;
        public static final int text_larger = 2131230781;
        public static final int text_middle = 2131230778;
        public static final int text_normal = 2131230777;
        public static final int text_small = 2131230776;
        public static final int text_smaller = 2131230775;
    }

    /**
     * Three hundred fifty-seven constants valued 2130837504 to 2130837860. Unlike Attr, Color or
     * Dimen, here each line's value is one more than the line above. Value order and alphabetical
     * declaration order therefore coincide, and an entry's value is the base 2130837504 plus its
     * position counted from zero. For example, ic_launcher at position 37 is 2130837541, and
     * u1f004 at position 223 is 2130837727.
     */
    public static final class Drawable2 {
        public static final int action_btn = 2130837504;
        public static final int add_bank = 2130837505;
        public static final int asy = 2130837506;
        public static final int background_withdraw = 2130837507;
        public static final int baigou = 2130837508;
        public static final int bank_withdraw = 2130837509;
        public static final int border_cancle_graborder = 2130837510;
        public static final int border_cancle_order = 2130837511;
        public static final int border_cancle_order_do = 2130837512;
        public static final int border_getverify_timmer = 2130837513;
        public static final int border_grab_order = 2130837514;
        public static final int border_grab_order_do = 2130837515;
        public static final int border_lin_pop = 2130837516;
        public static final int border_login = 2130837517;
        public static final int border_login_btn = 2130837518;
        public static final int border_mine_msg = 2130837519;
        public static final int border_shop_user_name = 2130837520;
        public static final int border_toast_bg = 2130837521;
        public static final int btn_click_selector = 2130837522;
        public static final int btn_selected = 2130837523;
        public static final int btn_unselected = 2130837524;
        public static final int cancle_order_click = 2130837525;
        public static final int cancle_order_normal = 2130837526;
        public static final int de_bg = 2130837527;
        public static final int de_toast_bg = 2130837528;
        public static final int default_check = 2130837529;
        public static final int default_error = 2130837530;
        public static final int distribute_click = 2130837531;
        public static final int distribute_normal = 2130837532;
        public static final int down_little_icon = 2130837533;
        public static final int down_little_icon_adown = 2130837534;
        public static final int dropdowm_item_selector = 2130837535;
        public static final int extract_bg = 2130837536;
        public static final int financial_bg = 2130837537;
        public static final int grab_order_click = 2130837538;
        public static final int grab_order_normal = 2130837539;
        public static final int honggou = 2130837540;
        public static final int ic_launcher = 2130837541;
        public static final int kefu_click = 2130837542;
        public static final int kefu_normal = 2130837543;
        public static final int left_img = 2130837544;
        /**
         * loading_01 through loading_12 are twelve consecutive values, so loading_01 plus 11 gives
         * loading_12, that is 2130837545 + 11 = 2130837556. The two-digit numbers in the names
         * keep text order and number order in step; loading_10 would otherwise sort before
         * loading_2.
         */
        public static final int loading_01 = 2130837545;
        public static final int loading_02 = 2130837546;
        public static final int loading_03 = 2130837547;
        public static final int loading_04 = 2130837548;
        public static final int loading_05 = 2130837549;
        public static final int loading_06 = 2130837550;
        public static final int loading_07 = 2130837551;
        public static final int loading_08 = 2130837552;
        public static final int loading_09 = 2130837553;
        public static final int loading_10 = 2130837554;
        public static final int loading_11 = 2130837555;
        public static final int loading_12 = 2130837556;
        public static final int location_icon = 2130837557;
        public static final int login_bg = 2130837558;
        public static final int login_count = 2130837559;
        public static final int login_pwd = 2130837560;
        public static final int logo = 2130837561;
        public static final int mine_click = 2130837562;
        public static final int mine_head_bg = 2130837563;
        public static final int mine_message_icon = 2130837564;
        public static final int mine_money_icon = 2130837565;
        public static final int mine_normal = 2130837566;
        public static final int mine_order_icon = 2130837567;
        public static final int more_icon = 2130837568;
        public static final int order_icon = 2130837569;
        public static final int phone_icon = 2130837570;
        public static final int ptr_rotate_arrow = 2130837571;
        public static final int rc_add_people = 2130837572;
        /**
         * rc_an_voice_receive at 2130837573 and rc_an_voice_sent at 2130837574 are adjacent
         * because receive sorts before sent. The same pairing recurs further down for
         * rc_ic_voice_receive and rc_ic_voice_sent, and for rc_voice_icon_left and
         * rc_voice_icon_right.
         */
        public static final int rc_an_voice_receive = 2130837573;
        public static final int rc_an_voice_sent = 2130837574;
        public static final int rc_bar_back = 2130837575;
        public static final int rc_bar_logo = 2130837576;
        public static final int rc_bar_more = 2130837577;
        public static final int rc_bg_albums_spinner = 2130837578;
        public static final int rc_bg_editinput = 2130837579;
        public static final int rc_bg_item = 2130837580;
        public static final int rc_bg_menu = 2130837581;
        public static final int rc_bg_text_hover = 2130837582;
        public static final int rc_bg_text_normal = 2130837583;
        public static final int rc_bg_voice_popup = 2130837584;
        public static final int rc_btn_answer_selector = 2130837585;
        public static final int rc_btn_finish_selector = 2130837586;
        public static final int rc_btn_hands_free_selector = 2130837587;
        public static final int rc_btn_input = 2130837588;
        public static final int rc_btn_over_selector = 2130837589;
        public static final int rc_btn_pub_service_enter_hover = 2130837590;
        public static final int rc_btn_pub_service_enter_normal = 2130837591;
        public static final int rc_btn_pub_service_follow_hover = 2130837592;
        public static final int rc_btn_pub_service_follow_normal = 2130837593;
        public static final int rc_btn_public_service_enter_selector = 2130837594;
        public static final int rc_btn_public_service_unfollow_selector = 2130837595;
        public static final int rc_btn_refuse_selector = 2130837596;
        public static final int rc_btn_send = 2130837597;
        public static final int rc_btn_send_hover = 2130837598;
        public static final int rc_btn_send_normal = 2130837599;
        public static final int rc_btn_sound_off_selector = 2130837600;
        public static final int rc_btn_voice = 2130837601;
        public static final int rc_btn_voice_hover = 2130837602;
        public static final int rc_btn_voice_normal = 2130837603;
        public static final int rc_call_answer = 2130837604;
        public static final int rc_call_answer_down = 2130837605;
        public static final int rc_call_over = 2130837606;
        public static final int rc_call_over_down = 2130837607;
        public static final int rc_call_refuse = 2130837608;
        public static final int rc_call_refuse_down = 2130837609;
        public static final int rc_checkbox_normal = 2130837610;
        public static final int rc_checkbox_pressed = 2130837611;
        public static final int rc_conversation_list_msg_send_failure = 2130837612;
        public static final int rc_conversation_list_msg_sending = 2130837613;
        public static final int rc_conversation_newmsg = 2130837614;
        public static final int rc_default_discussion_portrait = 2130837615;
        public static final int rc_default_group_portrait = 2130837616;
        public static final int rc_default_portrait = 2130837617;
        public static final int rc_ed_pub_service_search_hover = 2130837618;
        public static final int rc_ed_pub_service_search_normal = 2130837619;
        public static final int rc_ed_public_service_search_selector = 2130837620;
        public static final int rc_group_default_portrait = 2130837621;
        public static final int rc_hands_free = 2130837622;
        public static final int rc_hands_free_disable = 2130837623;
        public static final int rc_hands_free_down = 2130837624;
        public static final int rc_ic_albums_checked = 2130837625;
        public static final int rc_ic_albums_normal = 2130837626;
        public static final int rc_ic_bubble_left = 2130837627;
        public static final int rc_ic_bubble_no_left = 2130837628;
        public static final int rc_ic_bubble_no_right = 2130837629;
        public static final int rc_ic_bubble_right = 2130837630;
        public static final int rc_ic_bubble_white = 2130837631;
        public static final int rc_ic_camera = 2130837632;
        public static final int rc_ic_def_coversation_portrait = 2130837633;
        public static final int rc_ic_def_msg_portrait = 2130837634;
        public static final int rc_ic_def_rich_content = 2130837635;
        public static final int rc_ic_delete = 2130837636;
        public static final int rc_ic_emoji_block = 2130837637;
        public static final int rc_ic_extend = 2130837638;
        public static final int rc_ic_extend_normal = 2130837639;
        public static final int rc_ic_extend_selected = 2130837640;
        public static final int rc_ic_keyboard = 2130837641;
        public static final int rc_ic_keyboard_normal = 2130837642;
        public static final int rc_ic_keyboard_selected = 2130837643;
        public static final int rc_ic_location = 2130837644;
        public static final int rc_ic_location_item_default = 2130837645;
        public static final int rc_ic_menu_keyboard = 2130837646;
        public static final int rc_ic_message_block = 2130837647;
        public static final int rc_ic_notice_loading = 2130837648;
        public static final int rc_ic_notice_point = 2130837649;
        public static final int rc_ic_notice_wraning = 2130837650;
        public static final int rc_ic_phone = 2130837651;
        public static final int rc_ic_picture = 2130837652;
        public static final int rc_ic_portrait_voip = 2130837653;
        public static final int rc_ic_setting_friends_add = 2130837654;
        public static final int rc_ic_setting_friends_delete = 2130837655;
        public static final int rc_ic_smiley = 2130837656;
        public static final int rc_ic_smiley_normal = 2130837657;
        public static final int rc_ic_smiley_selected = 2130837658;
        public static final int rc_ic_text = 2130837659;
        public static final int rc_ic_trangle = 2130837660;
        public static final int rc_ic_voice = 2130837661;
        public static final int rc_ic_voice_normal = 2130837662;
        public static final int rc_ic_voice_receive = 2130837663;
        /**
         * rc_ic_voice_receive_play1 to rc_ic_voice_receive_play3 are 2130837664, 2130837665 and
         * 2130837666, directly after rc_ic_voice_receive at 2130837663. The sent set repeats the
         * pattern at 2130837668 to 2130837671, with rc_ic_voice_selected at 2130837667 falling
         * between the two sets.
         */
        public static final int rc_ic_voice_receive_play1 = 2130837664;
        public static final int rc_ic_voice_receive_play2 = 2130837665;
        public static final int rc_ic_voice_receive_play3 = 2130837666;
        public static final int rc_ic_voice_selected = 2130837667;
        public static final int rc_ic_voice_sent = 2130837668;
        public static final int rc_ic_voice_sent_play1 = 2130837669;
        public static final int rc_ic_voice_sent_play2 = 2130837670;
        public static final int rc_ic_voice_sent_play3 = 2130837671;
        /**
         * rc_ic_volume_1 to rc_ic_volume_8 run from 2130837672 to 2130837679, so the entry
         * numbered n has the value 2130837671 plus n. rc_ic_volume_cancel and rc_ic_volume_wraning
         * follow at 2130837680 and 2130837681, because letters sort after digits.
         */
        public static final int rc_ic_volume_1 = 2130837672;
        public static final int rc_ic_volume_2 = 2130837673;
        public static final int rc_ic_volume_3 = 2130837674;
        public static final int rc_ic_volume_4 = 2130837675;
        public static final int rc_ic_volume_5 = 2130837676;
        public static final int rc_ic_volume_6 = 2130837677;
        public static final int rc_ic_volume_7 = 2130837678;
        public static final int rc_ic_volume_8 = 2130837679;
        public static final int rc_ic_volume_cancel = 2130837680;
        public static final int rc_ic_volume_wraning = 2130837681;
        public static final int rc_ic_warning = 2130837682;
        public static final int rc_img_camera = 2130837683;
        public static final int rc_item_list_selector = 2130837684;
        public static final int rc_item_top_list_selector = 2130837685;
        public static final int rc_mebmer_delete = 2130837686;
        public static final int rc_photo_checkbox = 2130837687;
        public static final int rc_precheckbox_normal = 2130837688;
        public static final int rc_precheckbox_pressed = 2130837689;
        public static final int rc_preview_checkbox = 2130837690;
        public static final int rc_public_service_menu_bg = 2130837691;
        public static final int rc_radio_button_off = 2130837692;
        public static final int rc_radio_button_on = 2130837693;
        /**
         * The suffixes one, three, two sort alphabetically, so rc_receive_voice_one is 2130837694,
         * rc_receive_voice_three is 2130837695 and rc_receive_voice_two is 2130837696. Value order
         * therefore differs from the order of the English numbers. The rc_send_voice_ set at
         * 2130837699 to 2130837701 behaves the same way.
         */
        public static final int rc_receive_voice_one = 2130837694;
        public static final int rc_receive_voice_three = 2130837695;
        public static final int rc_receive_voice_two = 2130837696;
        public static final int rc_rt_location_arrow = 2130837697;
        public static final int rc_rt_location_bar = 2130837698;
        public static final int rc_send_voice_one = 2130837699;
        public static final int rc_send_voice_three = 2130837700;
        public static final int rc_send_voice_two = 2130837701;
        public static final int rc_sound_off = 2130837702;
        public static final int rc_sound_off_disable = 2130837703;
        public static final int rc_sound_off_down = 2130837704;
        public static final int rc_switch_btn = 2130837705;
        public static final int rc_unread_count_bg = 2130837706;
        public static final int rc_unread_message_count = 2130837707;
        public static final int rc_unread_remind_without_count = 2130837708;
        public static final int rc_voice_icon_left = 2130837709;
        public static final int rc_voice_icon_right = 2130837710;
        public static final int rc_voice_unread = 2130837711;
        public static final int rc_voide_message_unread = 2130837712;
        /**
         * The same effect applies across five entries: four 2130837713, one 2130837714, three
         * 2130837715, two 2130837716, zero 2130837717. So rc_volume_zero holds the highest value
         * of the set and rc_volume_four the lowest.
         */
        public static final int rc_volume_four = 2130837713;
        public static final int rc_volume_one = 2130837714;
        public static final int rc_volume_three = 2130837715;
        public static final int rc_volume_two = 2130837716;
        public static final int rc_volume_zero = 2130837717;
        public static final int right_go_to = 2130837718;
        public static final int scan_img = 2130837719;
        public static final int send_phone_icon = 2130837720;
        public static final int send_user_icon = 2130837721;
        public static final int server_logo = 2130837722;
        public static final int system_icon = 2130837723;
        public static final int talkwith_shop = 2130837724;
        public static final int talkwith_user = 2130837725;
        public static final int text_indicator = 2130837726;
        /**
         * The u-prefixed names start here at 2130837727 and run through u2b50 at 2130837856, 130
         * consecutive values. They are ordered as text, so every u1f name precedes u23f0 and u2600
         * even though each u1f name is one character longer. The value still tracks the line
         * position exactly.
         */
        public static final int u1f004 = 2130837727;
        public static final int u1f30f = 2130837728;
        public static final int u1f319 = 2130837729;
        public static final int u1f332 = 2130837730;
        public static final int u1f339 = 2130837731;
        public static final int u1f33b = 2130837732;
        public static final int u1f349 = 2130837733;
        public static final int u1f356 = 2130837734;
        public static final int u1f35a = 2130837735;
        public static final int u1f366 = 2130837736;
        public static final int u1f36b = 2130837737;
        public static final int u1f377 = 2130837738;
        public static final int u1f37b = 2130837739;
        public static final int u1f381 = 2130837740;
        public static final int u1f382 = 2130837741;
        public static final int u1f384 = 2130837742;
        public static final int u1f389 = 2130837743;
        public static final int u1f393 = 2130837744;
        public static final int u1f3a4 = 2130837745;
        public static final int u1f3b2 = 2130837746;
        public static final int u1f3b5 = 2130837747;
        public static final int u1f3c0 = 2130837748;
        public static final int u1f3c2 = 2130837749;
        public static final int u1f3e1 = 2130837750;
        public static final int u1f434 = 2130837751;
        public static final int u1f436 = 2130837752;
        public static final int u1f437 = 2130837753;
        public static final int u1f44a = 2130837754;
        public static final int u1f44c = 2130837755;
        public static final int u1f44d = 2130837756;
        public static final int u1f44e = 2130837757;
        public static final int u1f44f = 2130837758;
        public static final int u1f451 = 2130837759;
        public static final int u1f46a = 2130837760;
        public static final int u1f46b = 2130837761;
        public static final int u1f47b = 2130837762;
        public static final int u1f47c = 2130837763;
        public static final int u1f47d = 2130837764;
        public static final int u1f47f = 2130837765;
        public static final int u1f484 = 2130837766;
        public static final int u1f48a = 2130837767;
        public static final int u1f48b = 2130837768;
        public static final int u1f48d = 2130837769;
        public static final int u1f494 = 2130837770;
        public static final int u1f4a1 = 2130837771;
        public static final int u1f4a2 = 2130837772;
        public static final int u1f4a3 = 2130837773;
        public static final int u1f4a4 = 2130837774;
        public static final int u1f4a9 = 2130837775;
        public static final int u1f4aa = 2130837776;
        public static final int u1f4b0 = 2130837777;
        public static final int u1f4da = 2130837778;
        public static final int u1f4de = 2130837779;
        public static final int u1f4e2 = 2130837780;
        public static final int u1f525 = 2130837781;
        public static final int u1f52b = 2130837782;
        public static final int u1f556 = 2130837783;
        public static final int u1f600 = 2130837784;
        public static final int u1f601 = 2130837785;
        public static final int u1f602 = 2130837786;
        public static final int u1f603 = 2130837787;
        public static final int u1f605 = 2130837788;
        public static final int u1f606 = 2130837789;
        public static final int u1f607 = 2130837790;
        public static final int u1f608 = 2130837791;
        public static final int u1f609 = 2130837792;
        public static final int u1f60a = 2130837793;
        public static final int u1f60b = 2130837794;
        public static final int u1f60c = 2130837795;
        public static final int u1f60d = 2130837796;
        public static final int u1f60e = 2130837797;
        public static final int u1f60f = 2130837798;
        public static final int u1f611 = 2130837799;
        public static final int u1f612 = 2130837800;
        public static final int u1f613 = 2130837801;
        public static final int u1f614 = 2130837802;
        public static final int u1f615 = 2130837803;
        public static final int u1f616 = 2130837804;
        public static final int u1f618 = 2130837805;
        public static final int u1f61a = 2130837806;
        public static final int u1f61c = 2130837807;
        public static final int u1f61d = 2130837808;
        public static final int u1f61e = 2130837809;
        public static final int u1f61f = 2130837810;
        public static final int u1f621 = 2130837811;
        public static final int u1f622 = 2130837812;
        public static final int u1f623 = 2130837813;
        public static final int u1f624 = 2130837814;
        public static final int u1f628 = 2130837815;
        public static final int u1f629 = 2130837816;
        public static final int u1f62a = 2130837817;
        public static final int u1f62b = 2130837818;
        public static final int u1f62c = 2130837819;
        public static final int u1f62d = 2130837820;
        public static final int u1f62e = 2130837821;
        public static final int u1f62f = 2130837822;
        public static final int u1f630 = 2130837823;
        public static final int u1f631 = 2130837824;
        public static final int u1f632 = 2130837825;
        public static final int u1f633 = 2130837826;
        public static final int u1f634 = 2130837827;
        public static final int u1f635 = 2130837828;
        public static final int u1f636 = 2130837829;
        public static final int u1f637 = 2130837830;
        public static final int u1f648 = 2130837831;
        public static final int u1f649 = 2130837832;
        public static final int u1f64a = 2130837833;
        public static final int u1f64f = 2130837834;
        public static final int u1f680 = 2130837835;
        public static final int u1f6ab = 2130837836;
        public static final int u1f6b2 = 2130837837;
        public static final int u1f6bf = 2130837838;
        public static final int u23f0 = 2130837839;
        public static final int u23f3 = 2130837840;
        public static final int u2600 = 2130837841;
        public static final int u2601 = 2130837842;
        public static final int u2614 = 2130837843;
        public static final int u2615 = 2130837844;
        public static final int u261d = 2130837845;
        public static final int u263a = 2130837846;
        public static final int u26a1 = 2130837847;
        public static final int u26bd = 2130837848;
        public static final int u26c4 = 2130837849;
        public static final int u26c5 = 2130837850;
        public static final int u270a = 2130837851;
        public static final int u270b = 2130837852;
        public static final int u270c = 2130837853;
        public static final int u270f = 2130837854;
        public static final int u2744 = 2130837855;
        public static final int u2b50 = 2130837856;
        /**
         * wel_bg, wheel_bg, wheel_val and withdraw_bg close the block at 2130837857 to 2130837860.
         * 2130837860 is 356 above the base, which matches the 357 declarations counted from zero.
         */
        public static final int wel_bg = 2130837857;
        public static final int wheel_bg = 2130837858;
        public static final int wheel_val = 2130837859;
        public static final int withdraw_bg = 2130837860;
    }

    /**
     * Two constants. rc_emoji_res takes the block base 2131296256 and rc_emoji_code the next
     * value, 2131296257, so declaration order is the reverse of value order. The block sits
     * between Dimen, 65536 lower, and Id, 65536 higher.
     */
    public static final class Emoji {
        public static final int rc_emoji_code = 2131296257;
        public static final int rc_emoji_res = 2131296256;
    }

    /**
     * Three hundred seventy constants, from rc_icon at 2131361792 to action_settings at
     * 2131362161, a span holding exactly as many values as there are fields. Declarations use
     * case-sensitive text order, so the capitalised names come first and account follows RCStroke
     * and SCE. Several names here, such as action_settings, conversation and preview, also appear
     * in other groups with unrelated values. A field must therefore be reached through its own
     * nested class, for example Resources.Id.preview rather than Resources.Strings.preview.
     */
    public static final class Id {
        public static final int C = 2131361844;
        public static final int CE = 2131361845;
        public static final int CES = 2131361846;
        public static final int CS = 2131361847;
        public static final int CSE = 2131361848;
        public static final int EC = 2131361849;
        public static final int ECS = 2131361850;
        /**
         * RCFill and RCStroke take 2131361853 and 2131361854, right after the capitalised short
         * names that occupy 2131361844 to 2131361852. They share the RC prefix with Attr names
         * such as RCShape but live in the separate Id block.
         */
        public static final int RCFill = 2131361853;
        public static final int RCStroke = 2131361854;
        public static final int SC = 2131361851;
        public static final int SCE = 2131361852;
        public static final int account = 2131362120;
        /**
         * action_settings, at 2131362161, holds the highest Id value. Strings.action_settings
         * shares the name but holds 2131427441, so the two can only be told apart by their
         * enclosing class.
         */
        public static final int action_settings = 2131362161;
        public static final int answer_id = 2131362103;
        public static final int bottomLine_dropdown_button_item = 2131362006;
        public static final int btnAddCard_activity_bindingcard = 2131361868;
        /**
         * Many Id names carry a suffix equal to a Layout field name, here activity_main, which
         * also appears on btnGrabOrder_activity_main and llBottom_activity_main. The match is only
         * in the names: Layout.activity_main is 2130903047 while this field is 2131361887. The
         * compiler does not connect the two, so renaming one side leaves the other unchanged.
         */
        public static final int btnCancleOrder_activity_main = 2131361887;
        public static final int btnCancleOrder_activity_takeorderdetails = 2131361935;
        public static final int btnCommit_img_select_title = 2131362080;
        public static final int btnGetVerify_activity_bindingcard = 2131361866;
        public static final int btnGetVerify_activity_repassword = 2131361921;
        public static final int btnGetVerify_activity_withdraw = 2131361952;
        public static final int btnGrabMoney_activity_withdraw = 2131361955;
        public static final int btnGrabOrder_activity_graborderdetails = 2131361880;
        public static final int btnGrabOrder_activity_main = 2131361886;
        public static final int btnGrabOrder_activity_takeorderdetails = 2131361936;
        public static final int btnMessage_activity_main = 2131361889;
        public static final int btnMessage_fragment_mine = 2131362056;
        public static final int btnMine_activity_main = 2131361890;
        public static final int btnMoney_fragment_mine = 2131362055;
        public static final int btnMore_fragment_mine = 2131362058;
        public static final int btnOrder_fragment_mine = 2131362054;
        public static final int btnRePwd_activity_systemsetting = 2131361923;
        public static final int btnSend_activity_main = 2131361888;
        public static final int btnSystem_fragment_mine = 2131362057;
        public static final int btn_cancel = 2131362094;
        public static final int btn_isOK = 2131362096;
        public static final int button1 = 2131362113;
        public static final int call_finish = 2131362104;
        public static final int calling_state = 2131362108;
        public static final int category_btn = 2131362043;
        public static final int checkmark = 2131362087;
        public static final int circle = 2131361842;
        public static final int civHeadImg_activity_minemessage = 2131361898;
        public static final int civHeadImg_activity_updateusermessage = 2131361937;
        public static final int civHeadImg_fragment_mine = 2131362050;
        public static final int container = 2131362100;
        /**
         * Layout.conversation is 2130903065, a value in the Layout block. Only the qualified name
         * separates it from this Id field at 2131361995.
         */
        public static final int conversation = 2131361995;
        public static final int conversationlist = 2131362049;
        public static final int cover = 2131362081;
        /**
         * The nine fields whose names end in _fragment_grab_order take the consecutive values
         * 2131362020 to 2131362028. By value they run ddbAllOrder, ddbRecommendOrder,
         * ptrClassicFrameLayout, lvOrderContent, viewMask, slAllOrderPart, llAllOrderPart,
         * slRecommendOrderPart, llRecommendOrderPart, while text order scatters them over the
         * file.
         */
        public static final int ddbAllOrder_fragment_grab_order = 2131362020;
        public static final int ddbRecommendOrder_fragment_grab_order = 2131362021;
        public static final int ddivType_dropdown_list_item = 2131362003;
        public static final int description = 2131362123;
        public static final int enter = 2131362124;
        public static final int etAccount_activity_login = 2131361882;
        public static final int etAddress_activity_updateusermessage = 2131361942;
        public static final int etBankName_activity_bindingcard = 2131361863;
        public static final int etCardNum_activity_bindingcard = 2131361861;
        public static final int etCardUser_activity_bindingcard = 2131361860;
        public static final int etEmailNum_activity_updateusermessage = 2131361943;
        public static final int etGrabMoney_activity_withdraw = 2131361950;
        public static final int etIdCardNum_activity_bindingcard = 2131361864;
        public static final int etMotto_activity_updateusermessage = 2131361944;
        public static final int etNewPwd_activity_repassword = 2131361918;
        public static final int etNickName_activity_updateusermessage = 2131361938;
        public static final int etOrgName_activity_updateusermessage = 2131361939;
        public static final int etPassword_activity_login = 2131361883;
        public static final int etPassword_activity_withdraw = 2131361954;
        public static final int etReNewPwd_activity_repassword = 2131361919;
        public static final int etVerifyNum_activity_bindingcard = 2131361867;
        public static final int etVerify_activity_repassword = 2131361922;
        public static final int etVerify_activity_withdraw = 2131361953;
        public static final int flContant_activity_main = 2131361891;
        public static final int flContent_activity_minefinancial = 2131361897;
        public static final int flImageGrid_activity_image_select = 2131361881;
        public static final int follow = 2131362125;
        public static final int footer_layout = 2131362008;
        public static final int func = 2131362122;
        public static final int gvContent_fragment_image_selector = 2131362040;
        public static final int hands_off_id = 2131362111;
        public static final int image = 2131362085;
        public static final int img = 2131361997;
        public static final int indicator = 2131362082;
        public static final int introduction = 2131362135;
        public static final int ivBack_base_title = 2131361977;
        public static final int ivBack_img_select_title = 2131362079;
        public static final int ivBankLogo_activity_withdraw = 2131361945;
        public static final int ivBankLogo_activity_withdrawdetails = 2131361958;
        public static final int ivBankLogo_bindingbank_item = 2131361982;
        public static final int ivBankLogo_choosebank_item = 2131361993;
        public static final int ivBankLogo_withdrawrecording_item = 2131362155;
        public static final int ivGoodsLogo_ordergoods_item = 2131362089;
        public static final int ivOrderImg_activity_graborderdetails = 2131361869;
        public static final int ivOrderImg_activity_takeorderdetails = 2131361924;
        public static final int ivOrderImg_fragment_order_item = 2131362029;
        public static final int ivPhoneIt_activity_graborderdetails = 2131361878;
        public static final int ivPhoneIt_activity_takeorderdetails = 2131361933;
        public static final int ivPhoneUser_fragment_send_item = 2131362072;
        /**
         * The withdrawprogress fields interleave by value. ivProgressF is 2131361968,
         * viewPregoressF 2131361969 and tvProgressF 2131361970. The S trio follows at 2131361971
         * to 2131361973, then ivProgressT at 2131361974 and tvProgressT at 2131361975. The
         * declarations instead group them by prefix.
         */
        public static final int ivProgressF_activity_withdrawprogress = 2131361968;
        public static final int ivProgressS_activity_withdrawprogress = 2131361971;
        public static final int ivProgressT_activity_withdrawprogress = 2131361974;
        public static final int ivRight_base_title = 2131361980;
        public static final int ivShopLogo_recorded_item = 2131362148;
        public static final int ivTalkWithUser_fragment_cancle_order_item = 2131362018;
        public static final int ivTalkWithUser_fragment_send_item = 2131362071;
        public static final int layout = 2131361996;
        public static final int llAllOrderPart_fragment_grab_order = 2131362026;
        public static final int llBankContent_bindingbank_item = 2131361981;
        public static final int llBankItemContent_activity_bank = 2131361857;
        public static final int llBottom_activity_main = 2131361885;
        public static final int llContent_dropdowm_list = 2131362007;
        public static final int llRecommendOrderPart_fragment_grab_order = 2131362028;
        public static final int llShopContent_activity_order = 2131361911;
        public static final int llShoppingPart_ordergoods_item = 2131362088;
        public static final int lltimePicker_publish_time_layout = 2131361987;
        public static final int lvContent_activity_bankchoose = 2131361859;
        public static final int lvContent_activity_mineorder = 2131361907;
        public static final int lvContent_activity_recorded = 2131361917;
        public static final int lvContent_activity_withdrawecording = 2131361976;
        public static final int lvContent_fragment_haddeal_order = 2131362039;
        public static final int lvContent_fragment_incomedetails = 2131362048;
        public static final int lvContent_fragment_outcomedetails = 2131362068;
        public static final int lvContent_fragment_waitdeal_order = 2131362078;
        public static final int lvOrderContent_fragment_cancle_order = 2131362011;
        public static final int lvOrderContent_fragment_grab_order = 2131362023;
        public static final int lvSendContent_fragment_send = 2131362069;
        public static final int mask = 2131362086;
        public static final int mask_layout = 2131362112;
        public static final int name = 2131362083;
        public static final int portrait = 2131362119;
        /**
         * Strings.preview is 2131427443. This Id field with the same name is 2131362044.
         */
        public static final int preview = 2131362044;
        public static final int progressbar_footer = 2131362009;
        public static final int ptrClassicFrameLayout_fragment_grab_order = 2131362022;
        /**
         * This bare name is declared first because it is a prefix of the other four, yet it is
         * valued fourth, at 2131362001. The five run header_text 2131361998, header_title
         * 2131361999, header_last_update 2131362000, this field, and then progressbar 2131362002.
         */
        public static final int ptr_classic_header_rotate_view = 2131362001;
        public static final int ptr_classic_header_rotate_view_header_last_update = 2131362000;
        public static final int ptr_classic_header_rotate_view_header_text = 2131361998;
        public static final int ptr_classic_header_rotate_view_header_title = 2131361999;
        public static final int ptr_classic_header_rotate_view_progressbar = 2131362002;
        public static final int rc_actionbar = 2131361802;
        public static final int rc_back = 2131361801;
        public static final int rc_btn_cancel = 2131361834;
        public static final int rc_btn_ok = 2131361835;
        public static final int rc_chebox_pictrue = 2131362098;
        public static final int rc_checkbox = 2131361833;
        public static final int rc_content = 2131361797;
        public static final int rc_conversation_content = 2131361823;
        public static final int rc_conversation_msg_block = 2131361825;
        public static final int rc_conversation_status = 2131361841;
        public static final int rc_conversation_time = 2131361824;
        public static final int rc_conversation_title = 2131361822;
        public static final int rc_ext = 2131362146;
        public static final int rc_flow = 2131362137;
        public static final int rc_fragment = 2131361838;
        public static final int rc_frame = 2131361839;
        /**
         * rc_icon holds the Id block base, 2131361792. Each value from here up to
         * rc_conversation_status at 2131361841 belongs to an rc_ field, fifty in all, and circle
         * and square follow at 2131361842 and 2131361843.
         */
        public static final int rc_icon = 2131361792;
        public static final int rc_img = 2131361796;
        public static final int rc_indicator = 2131362138;
        public static final int rc_input = 2131362115;
        public static final int rc_input_custom_menu = 2131362144;
        public static final int rc_input_extension = 2131361832;
        public static final int rc_input_main = 2131361831;
        public static final int rc_input_menu = 2131362142;
        public static final int rc_input_switch = 2131361830;
        /**
         * rc_item0 to rc_item9 are ten consecutive values, 2131361807 to 2131361816, so rc_item0
         * plus n equals the field whose suffix is n, for n from 0 to 9. Single-digit suffixes keep
         * text order and value order in step here.
         */
        public static final int rc_item0 = 2131361807;
        public static final int rc_item1 = 2131361808;
        public static final int rc_item2 = 2131361809;
        public static final int rc_item3 = 2131361810;
        public static final int rc_item4 = 2131361811;
        public static final int rc_item5 = 2131361812;
        public static final int rc_item6 = 2131361813;
        public static final int rc_item7 = 2131361814;
        public static final int rc_item8 = 2131361815;
        public static final int rc_item9 = 2131361816;
        public static final int rc_item_conversation = 2131361828;
        public static final int rc_layout = 2131361798;
        public static final int rc_left = 2131361817;
        public static final int rc_list = 2131361793;
        public static final int rc_logo = 2131361803;
        public static final int rc_menu_item_text = 2131362133;
        public static final int rc_menu_line = 2131362134;
        public static final int rc_menu_switch = 2131362140;
        public static final int rc_message_send_failed = 2131361829;
        public static final int rc_msg = 2131361795;
        public static final int rc_new = 2131361805;
        /**
         * rc_new_message_count, 2131362117, and rc_new_message_number, 2131362118, sit directly
         * after rc_unread_message_count at 2131362116, far from rc_new at 2131361805. A shared
         * name prefix in this group gives no hint that values lie near each other.
         */
        public static final int rc_new_message_count = 2131362117;
        public static final int rc_new_message_number = 2131362118;
        public static final int rc_pager = 2131361836;
        public static final int rc_plugins = 2131362145;
        public static final int rc_portrait = 2131361820;
        public static final int rc_portrait_right = 2131361821;
        public static final int rc_progress = 2131361799;
        public static final int rc_right = 2131361818;
        public static final int rc_search_btn = 2131362128;
        public static final int rc_search_ed = 2131362127;
        public static final int rc_search_list = 2131362129;
        public static final int rc_send = 2131361837;
        public static final int rc_sent_status = 2131361840;
        public static final int rc_setting_item = 2131362130;
        public static final int rc_switcher = 2131362139;
        /**
         * rc_switcher at 2131362139, rc_switcher1 at 2131362141 and rc_switcher2 at 2131362143 are
         * not consecutive. rc_menu_switch at 2131362140 and rc_input_menu at 2131362142 fall
         * between them, so adding one to rc_switcher1 does not reach rc_switcher2.
         */
        public static final int rc_switcher1 = 2131362141;
        public static final int rc_switcher2 = 2131362143;
        public static final int rc_time = 2131361819;
        public static final int rc_title = 2131361804;
        public static final int rc_title_layout = 2131361806;
        public static final int rc_txt = 2131361794;
        public static final int rc_unread_message = 2131361826;
        /**
         * Drawable2.rc_unread_message_count is 2130837707, while this Id of the same name is
         * 2131362116. The two values sit in different blocks and are not interchangeable.
         */
        public static final int rc_unread_message_count = 2131362116;
        public static final int rc_unread_message_icon = 2131362131;
        public static final int rc_unread_message_icon_right = 2131362132;
        public static final int rc_unread_message_right = 2131361827;
        /**
         * Drawable2.rc_voice_unread is 2130837711. This Id of the same name is 2131362136, so
         * again only the enclosing class tells them apart.
         */
        public static final int rc_voice_unread = 2131362136;
        public static final int rc_voip_called_layout = 2131362101;
        public static final int rc_warning = 2131361800;
        public static final int rc_webview = 2131362099;
        public static final int refuse_id = 2131362102;
        public static final int rel_group_intro = 2131362121;
        public static final int rlFooter_fragment_image_selector = 2131362042;
        public static final int show_pictrue = 2131362095;
        public static final int shownumber = 2131362097;
        public static final int size = 2131362084;
        public static final int slAllOrderPart_fragment_grab_order = 2131362025;
        public static final int slRecommendOrderPart_fragment_grab_order = 2131362027;
        public static final int sound_off_container_id = 2131362114;
        public static final int sound_off_id = 2131362110;
        public static final int square = 2131361843;
        public static final int tvAddBank_activity_bank = 2131361858;
        public static final int tvAddress_activity_graborderdetails = 2131361870;
        public static final int tvAddress_activity_minemessage = 2131361904;
        public static final int tvAddress_activity_takeorderdetails = 2131361925;
        public static final int tvAddress_fragment_order_item = 2131362030;
        public static final int tvAllOrders_fragment_mine = 2131362053;
        public static final int tvAllShops_activity_order = 2131361912;
        public static final int tvArrivalTime_activity_withdrawdetails = 2131361964;
        public static final int tvBankName_activity_bindingcard = 2131361862;
        public static final int tvBankName_activity_withdraw = 2131361947;
        public static final int tvBankName_activity_withdrawdetails = 2131361959;
        public static final int tvBankName_bindingbank_item = 2131361984;
        public static final int tvBankName_choosebank_item = 2131361994;
        public static final int tvBankNum_activity_withdrawdetails = 2131361961;
        public static final int tvBankUser_activity_withdrawdetails = 2131361960;
        public static final int tvBankUser_bindingbank_item = 2131361983;
        public static final int tvBankUser_withdrawrecording_item = 2131362156;
        public static final int tvBirthday_activity_minemessage = 2131361903;
        public static final int tvBirthday_activity_updateusermessage = 2131361941;
        public static final int tvCanGrabMoney_activity_withdraw = 2131361949;
        public static final int tvCardNum_activity_withdraw = 2131361948;
        public static final int tvCardUser_activity_withdraw = 2131361946;
        public static final int tvCheckProgress_activity_withdrawdetails = 2131361967;
        public static final int tvCurrencies_activity_withdrawdetails = 2131361956;
        public static final int tvDo_fragment_cancle_order_item = 2131362019;
        public static final int tvDo_fragment_order_item = 2131362038;
        public static final int tvDo_fragment_send_item = 2131362077;
        public static final int tvEmailNum_activity_minemessage = 2131361905;
        public static final int tvEndAddress_activity_graborderdetails = 2131361874;
        public static final int tvEndAddress_activity_takeorderdetails = 2131361929;
        public static final int tvEndAddress_fragment_order_item = 2131362034;
        public static final int tvEndTime_activity_order = 2131361910;
        public static final int tvEnd_activity_graborderdetails = 2131361873;
        public static final int tvEnd_activity_takeorderdetails = 2131361928;
        public static final int tvEnd_fragment_order_item = 2131362033;
        public static final int tvExtractMoney_activity_minefinancial = 2131361892;
        public static final int tvExtract_activity_minefinancial = 2131361893;
        public static final int tvFemail_sex_item_layout = 2131362153;
        public static final int tvFrom_fragment_order_item = 2131362037;
        public static final int tvGetAddress_activity_order = 2131361916;
        public static final int tvGetUser_activity_order = 2131361914;
        public static final int tvGoodsName_ordergoods_item = 2131362090;
        public static final int tvGoodsNum_ordergoods_item = 2131362092;
        public static final int tvGoodsPrice_ordergoods_item = 2131362091;
        public static final int tvIncomeDetails_activity_minefinancial = 2131361895;
        public static final int tvIncome_activity_minefinancial = 2131361894;
        public static final int tvIncome_fragment_mine = 2131362052;
        public static final int tvLogin_activity_login = 2131361884;
        public static final int tvMail_sex_item_layout = 2131362152;
        public static final int tvMoney_activity_order = 2131361913;
        public static final int tvMoney_activity_withdrawdetails = 2131361957;
        public static final int tvMoney_fragment_income_item = 2131362047;
        public static final int tvMoney_fragment_outcome_item = 2131362066;
        public static final int tvMoney_recorded_item = 2131362151;
        public static final int tvMoney_withdrawrecording_item = 2131362157;
        /**
         * tvMore_footer, 2131362010, follows footer_layout at 2131362008 and progressbar_footer at
         * 2131362009, three consecutive values. Their names touch Layout.footer only as text; its
         * value, 2130903072, is unrelated.
         */
        public static final int tvMore_footer = 2131362010;
        public static final int tvMotto_activity_minemessage = 2131361906;
        public static final int tvNeedMessage_fragment_order_item = 2131362035;
        public static final int tvNeedMsg_activity_graborderdetails = 2131361875;
        public static final int tvNeedMsg_activity_takeorderdetails = 2131361930;
        public static final int tvNickName_activity_minemessage = 2131361899;
        public static final int tvOrderAddress_fragment_order_item = 2131362063;
        public static final int tvOrderId_fragment_cancle_order_item = 2131362014;
        public static final int tvOrderId_fragment_order_item = 2131362062;
        public static final int tvOrderMoeny_fragment_order_item = 2131362061;
        public static final int tvOrderMsg_fragment_cancle_order_item = 2131362015;
        public static final int tvOrderNum_activity_graborderdetails = 2131361879;
        public static final int tvOrderNum_activity_takeorderdetails = 2131361934;
        public static final int tvOrderSn_activity_order = 2131361908;
        public static final int tvOrderTime_fragment_cancle_order_item = 2131362013;
        public static final int tvOrderTime_fragment_order_item = 2131362060;
        public static final int tvOrderType_fragment_order_item = 2131362059;
        public static final int tvOrgName_activity_minemessage = 2131361901;
        public static final int tvOutWhere_fragment_outcome_item = 2131362064;
        public static final int tvOutcomeDetails_activity_minefinancial = 2131361896;
        public static final int tvPhoneNum_activity_bindingcard = 2131361865;
        public static final int tvPhoneNum_activity_graborderdetails = 2131361877;
        public static final int tvPhoneNum_activity_repassword = 2131361920;
        public static final int tvPhoneNum_activity_takeorderdetails = 2131361932;
        public static final int tvPhoneNum_activity_withdraw = 2131361951;
        public static final int tvPhone_activity_order = 2131361915;
        public static final int tvPrice_fragment_order_item = 2131362036;
        public static final int tvProgressF_activity_withdrawprogress = 2131361970;
        public static final int tvProgressS_activity_withdrawprogress = 2131361973;
        public static final int tvProgressT_activity_withdrawprogress = 2131361975;
        public static final int tvRecorded_activity_bank = 2131361855;
        public static final int tvRight_base_title = 2131361979;
        public static final int tvSendAddress_fragment_cancle_order_item = 2131362016;
        public static final int tvSendAddress_fragment_send_item = 2131362076;
        public static final int tvSendLoad_fragment_send_item = 2131362075;
        public static final int tvSendPrice_activity_graborderdetails = 2131361876;
        public static final int tvSendPrice_activity_takeorderdetails = 2131361931;
        public static final int tvSendType_fragment_send_item = 2131362074;
        public static final int tvSex_activity_minemessage = 2131361902;
        public static final int tvSex_activity_updateusermessage = 2131361940;
        public static final int tvShopName_fragment_cancle_order_item = 2131362012;
        public static final int tvShopName_fragment_income_item = 2131362045;
        public static final int tvShopName_recorded_item = 2131362149;
        public static final int tvStartAddress_activity_graborderdetails = 2131361872;
        public static final int tvStartAddress_activity_takeorderdetails = 2131361927;
        public static final int tvStartAddress_fragment_order_item = 2131362032;
        public static final int tvStartTime_activity_order = 2131361909;
        public static final int tvStart_activity_graborderdetails = 2131361871;
        public static final int tvStart_activity_takeorderdetails = 2131361926;
        public static final int tvStart_fragment_order_item = 2131362031;
        public static final int tvStatus_fragment_outcome_item = 2131362067;
        public static final int tvStatus_withdrawrecording_item = 2131362159;
        public static final int tvSure_publish_time_layout = 2131361986;
        public static final int tvTakeTime_fragment_send_item = 2131362073;
        public static final int tvTimeLineArea_fragment_image_selector = 2131362041;
        public static final int tvTime_withdrawrecording_item = 2131362158;
        public static final int tvTimes_fragment_income_item = 2131362046;
        public static final int tvTimes_fragment_outcome_item = 2131362065;
        public static final int tvTimes_recorded_item = 2131362150;
        public static final int tvTitle_base_title = 2131361978;
        public static final int tvTitle_publish_time_layout = 2131361985;
        public static final int tvTypeMsg_dropdown_button_item = 2131362004;
        public static final int tvType_dropdown_button_item = 2131362005;
        public static final int tvUserName_fragment_mine = 2131362051;
        public static final int tvUserName_fragment_send_item = 2131362070;
        public static final int tvUserPhone_activity_minemessage = 2131361900;
        public static final int tvUserPhone_fragment_cancle_order_item = 2131362017;
        public static final int tvWithdrawMoney_activity_withdrawdetails = 2131361963;
        public static final int tvWithdrawPlace_activity_withdrawdetails = 2131361962;
        public static final int tvWithdrawProgress_activity_withdrawdetails = 2131361966;
        public static final int tvWithdrawTime_activity_withdrawdetails = 2131361965;
        public static final int tvWithdraw_activity_bank = 2131361856;
        public static final int tvYear_recorded_item = 2131362147;
        public static final int tvYear_withdrawrecording_item = 2131362154;
        public static final int unfollow = 2131362126;
        public static final int user_name = 2131362107;
        public static final int user_photo = 2131362106;
        public static final int user_photo_container = 2131362105;
        public static final int viewMask_fragment_grab_order = 2131362024;
        public static final int viewPregoressF_activity_withdrawprogress = 2131361969;
        public static final int viewPregoressS_activity_withdrawprogress = 2131361972;
        public static final int vioce_control_container = 2131362109;
        public static final int volume_animation = 2131362160;
        public static final int vp_pb = 2131362093;
        /**
         * The five wv fields for publish_time_layout are valued Year 2131361988, Month 2131361989,
         * Day 2131361990, Hour 2131361991 and Mins 2131361992, while text order declares Day,
         * Hour, Mins, Month, Year. tvTitle, tvSure and lltimePicker of the same layout take
         * 2131361985 to 2131361987 just before them.
         */
        public static final int wvDay_publish_time_layout = 2131361990;
        public static final int wvHour_publish_time_layout = 2131361991;
        public static final int wvMins_publish_time_layout = 2131361992;
        public static final int wvMonth_publish_time_layout = 2131361989;
        public static final int wvYear_publish_time_layout = 2131361988;
    }

    /**
     * Holds four constants, 2131099648 to 2131099651. rc_chatroom_first_pull_message_count is the
     * lowest although it is declared second. Because this member class is named Integer, inside
     * Resources the simple name Integer means this class, not java.lang.Integer. A source file
     * importing com.evlarel.Resources.* gets a compile error at any bare use of Integer, since
     * that on-demand import and the implicit java.lang import then both supply the name.
     */
    public static final class Integer {
        public static final int rc_audio_encoding_bit_rate = 2131099649;
        public static final int rc_chatroom_first_pull_message_count = 2131099648;
        public static final int rc_image_quality = 2131099650;
        public static final int rc_image_size = 2131099651;
    }

    /**
     * One hundred twenty-one constants, 2130903040 to 2130903160, each one above the line before.
     * A Layout value therefore equals 2130903040 plus the entry's zero-based position:
     * activity_main, the eighth entry, is 2130903047. The block lies between Drawable2 and Anim,
     * each 65536 away.
     */
    public static final class Layout {
        public static final int activity_bank = 2130903040;
        public static final int activity_bankchoose = 2130903041;
        public static final int activity_bindingcard = 2130903042;
        public static final int activity_first = 2130903043;
        public static final int activity_graborderdetails = 2130903044;
        public static final int activity_image_select = 2130903045;
        public static final int activity_login = 2130903046;
        public static final int activity_main = 2130903047;
        public static final int activity_minefinancial = 2130903048;
        public static final int activity_minemessage = 2130903049;
        public static final int activity_mineorder = 2130903050;
        public static final int activity_order = 2130903051;
        public static final int activity_recorded = 2130903052;
        public static final int activity_repassword = 2130903053;
        public static final int activity_systemsetting = 2130903054;
        public static final int activity_takeorderdetails = 2130903055;
        public static final int activity_updateusermessage = 2130903056;
        public static final int activity_withdraw = 2130903057;
        public static final int activity_withdrawdetails = 2130903058;
        public static final int activity_withdrawprogress = 2130903059;
        public static final int activity_withdrawrecording = 2130903060;
        public static final int base_title = 2130903061;
        public static final int bindingbank_item = 2130903062;
        public static final int birthday_time_layout = 2130903063;
        public static final int choosebank_item = 2130903064;
        /**
         * Id.conversation uses the same name with the value 2131361995; this Layout field is
         * 2130903065.
         */
        public static final int conversation = 2130903065;
        public static final int cube_ptr_classic_default_header = 2130903066;
        public static final int cube_ptr_simple_loading = 2130903067;
        public static final int dropdowm_list_dividing = 2130903068;
        public static final int dropdowm_list_item = 2130903069;
        public static final int dropdown_button_item = 2130903070;
        public static final int dropdown_list = 2130903071;
        public static final int footer = 2130903072;
        public static final int fragment_cancle_order = 2130903073;
        public static final int fragment_cancle_order_item = 2130903074;
        public static final int fragment_grab_order = 2130903075;
        public static final int fragment_grab_order_item = 2130903076;
        public static final int fragment_haddeal_order = 2130903077;
        public static final int fragment_image_selector = 2130903078;
        public static final int fragment_income_item = 2130903079;
        public static final int fragment_incomedetails = 2130903080;
        public static final int fragment_message = 2130903081;
        public static final int fragment_mine = 2130903082;
        public static final int fragment_order_item = 2130903083;
        public static final int fragment_outcome_item = 2130903084;
        public static final int fragment_outcomedetails = 2130903085;
        public static final int fragment_send = 2130903086;
        public static final int fragment_send_item = 2130903087;
        public static final int fragment_waitdeal_order = 2130903088;
        public static final int img_select_title = 2130903089;
        public static final int list_item_camera = 2130903090;
        public static final int list_item_folder = 2130903091;
        public static final int list_item_image = 2130903092;
        public static final int ordergoods_item = 2130903093;
        public static final int progress_layout = 2130903094;
        public static final int rc_ac_albums = 2130903095;
        public static final int rc_ac_camera = 2130903096;
        public static final int rc_ac_preview = 2130903097;
        public static final int rc_ac_selected_pictrue = 2130903098;
        public static final int rc_ac_webview = 2130903099;
        public static final int rc_activity = 2130903100;
        public static final int rc_calledside_layout = 2130903101;
        public static final int rc_callside_layout = 2130903102;
        public static final int rc_fr_conversation = 2130903103;
        public static final int rc_fr_conversation_member_list = 2130903104;
        public static final int rc_fr_conversationlist = 2130903105;
        public static final int rc_fr_dialog_alter = 2130903106;
        public static final int rc_fr_messageinput = 2130903107;
        public static final int rc_fr_messagelist = 2130903108;
        public static final int rc_fr_photo = 2130903109;
        public static final int rc_fr_photo2 = 2130903110;
        public static final int rc_fr_public_service_inf = 2130903111;
        public static final int rc_fr_public_service_search = 2130903112;
        public static final int rc_fr_public_service_sub_list = 2130903113;
        public static final int rc_fr_test = 2130903114;
        public static final int rc_fragment_base_setting = 2130903115;
        public static final int rc_item_albums = 2130903116;
        public static final int rc_item_app_service_conversation = 2130903117;
        public static final int rc_item_base_conversation = 2130903118;
        public static final int rc_item_conversation = 2130903119;
        public static final int rc_item_conversation_member = 2130903120;
        public static final int rc_item_discussion_conversation = 2130903121;
        public static final int rc_item_discussion_notification_message = 2130903122;
        public static final int rc_item_group_conversation = 2130903123;
        public static final int rc_item_image_message = 2130903124;
        public static final int rc_item_information_notification_message = 2130903125;
        public static final int rc_item_location_message = 2130903126;
        public static final int rc_item_message = 2130903127;
        public static final int rc_item_preview_fragment = 2130903128;
        public static final int rc_item_progress = 2130903129;
        public static final int rc_item_public_service_conversation = 2130903130;
        public static final int rc_item_public_service_input_menu = 2130903131;
        public static final int rc_item_public_service_input_menu_item = 2130903132;
        public static final int rc_item_public_service_input_menus = 2130903133;
        public static final int rc_item_public_service_list = 2130903134;
        public static final int rc_item_public_service_message = 2130903135;
        public static final int rc_item_public_service_multi_rich_content_message = 2130903136;
        public static final int rc_item_public_service_rich_content_message = 2130903137;
        public static final int rc_item_public_service_search = 2130903138;
        public static final int rc_item_rich_content_message = 2130903139;
        public static final int rc_item_system_conversation = 2130903140;
        public static final int rc_item_text_message = 2130903141;
        public static final int rc_item_voice_message = 2130903142;
        public static final int rc_ui_voice_cover = 2130903143;
        public static final int rc_wi_block = 2130903144;
        public static final int rc_wi_block_popup = 2130903145;
        public static final int rc_wi_emoji_grid = 2130903146;
        public static final int rc_wi_emoji_txt = 2130903147;
        public static final int rc_wi_ext_pager = 2130903148;
        public static final int rc_wi_input = 2130903149;
        public static final int rc_wi_notice = 2130903150;
        public static final int rc_wi_notification_loading = 2130903151;
        public static final int rc_wi_plugins = 2130903152;
        public static final int rc_wi_text_btn = 2130903153;
        public static final int rc_wi_txt_provider = 2130903154;
        public static final int rc_wi_vo_popup = 2130903155;
        public static final int rc_wi_vo_provider = 2130903156;
        public static final int recorded_item = 2130903157;
        public static final int sex_item_layout = 2130903158;
        public static final int toast_layout = 2130903159;
        public static final int withdrawrecording_item = 2130903160;
    }

    /**
     * Its single constant is the lowest value of the highest block, 2131558400, exactly 65536
     * above Style's base, 2131492864. It is the only group whose entire content is its base value.
     */
    public static final class Mipmap {
        public static final int main = 2131558400;
    }

    /**
     * One hundred eighteen constants spanning 2131427328 (rc_name) to 2131427445
     * (msg_amount_limit), as many values as fields. The rc_ strings run up to 2131427430. The
     * cube_ptr_ strings then take 2131427431 to 2131427439, followed by app_name, action_settings,
     * folder_all, preview, msg_no_camera and msg_amount_limit at 2131427440 to 2131427445.
     * Case-sensitive text order puts rc_conversation_List_operation_failure ahead of every
     * rc_conversation_list_ name, because an upper-case letter sorts before its lower-case form.
     */
    public static final class Strings {
        public static final int action_settings = 2131427441;
        public static final int app_name = 2131427440;
        /**
         * The cube_ptr_ strings are valued in this order: pull_down, pull_down_to_refresh,
         * release_to_refresh, refreshing, refresh_complete, last_update, seconds_ago, minutes_ago,
         * hours_ago, from 2131427431 to 2131427439. So hours_ago, declared first, holds the
         * highest value of the nine.
         */
        public static final int cube_ptr_hours_ago = 2131427439;
        public static final int cube_ptr_last_update = 2131427436;
        public static final int cube_ptr_minutes_ago = 2131427438;
        public static final int cube_ptr_pull_down = 2131427431;
        public static final int cube_ptr_pull_down_to_refresh = 2131427432;
        public static final int cube_ptr_refresh_complete = 2131427435;
        public static final int cube_ptr_refreshing = 2131427434;
        public static final int cube_ptr_release_to_refresh = 2131427433;
        public static final int cube_ptr_seconds_ago = 2131427437;
        public static final int folder_all = 2131427442;
        public static final int msg_amount_limit = 2131427445;
        public static final int msg_no_camera = 2131427444;
        public static final int preview = 2131427443;
        public static final int rc_called_accept = 2131427424;
        public static final int rc_called_is_calling = 2131427420;
        public static final int rc_called_not_accept = 2131427423;
        public static final int rc_called_on_hook = 2131427419;
        public static final int rc_conversation_List_operation_failure = 2131427354;
        public static final int rc_conversation_list_app_public_service = 2131427347;
        public static final int rc_conversation_list_default_discussion_name = 2131427355;
        public static final int rc_conversation_list_dialog_cancel_top = 2131427350;
        public static final int rc_conversation_list_dialog_remove = 2131427351;
        public static final int rc_conversation_list_dialog_set_top = 2131427349;
        public static final int rc_conversation_list_empty_prompt = 2131427356;
        public static final int rc_conversation_list_my_chatroom = 2131427344;
        public static final int rc_conversation_list_my_customer_service = 2131427345;
        public static final int rc_conversation_list_my_discussion = 2131427343;
        public static final int rc_conversation_list_my_group = 2131427342;
        public static final int rc_conversation_list_my_private_conversation = 2131427341;
        public static final int rc_conversation_list_not_connected = 2131427357;
        public static final int rc_conversation_list_popup_cancel_top = 2131427353;
        public static final int rc_conversation_list_popup_set_top = 2131427352;
        public static final int rc_conversation_list_public_service = 2131427348;
        public static final int rc_conversation_list_system_conversation = 2131427346;
        public static final int rc_dialog_cancel = 2131427377;
        public static final int rc_dialog_item_message_copy = 2131427364;
        public static final int rc_dialog_item_message_delete = 2131427363;
        public static final int rc_dialog_ok = 2131427378;
        /**
         * The nine rc_discussion_nt_msg_ strings occupy 2131427332 to 2131427340 in the order
         * for_rename, for_added, for_add, for_exit, for_removed, for_who_removed, for_you,
         * for_is_open_invite_open, for_is_open_invite_close. Text order instead puts for_add
         * before for_added.
         */
        public static final int rc_discussion_nt_msg_for_add = 2131427334;
        public static final int rc_discussion_nt_msg_for_added = 2131427333;
        public static final int rc_discussion_nt_msg_for_exit = 2131427335;
        public static final int rc_discussion_nt_msg_for_is_open_invite_close = 2131427340;
        public static final int rc_discussion_nt_msg_for_is_open_invite_open = 2131427339;
        public static final int rc_discussion_nt_msg_for_removed = 2131427336;
        public static final int rc_discussion_nt_msg_for_rename = 2131427332;
        public static final int rc_discussion_nt_msg_for_who_removed = 2131427337;
        public static final int rc_discussion_nt_msg_for_you = 2131427338;
        public static final int rc_exit_calling = 2131427421;
        public static final int rc_file_not_exist = 2131427415;
        public static final int rc_forbidden_in_chatroom = 2131427410;
        public static final int rc_info_forbidden_to_talk = 2131427409;
        public static final int rc_info_not_in_chatroom = 2131427407;
        public static final int rc_info_not_in_discussion = 2131427405;
        public static final int rc_info_not_in_group = 2131427406;
        public static final int rc_input_send = 2131427379;
        public static final int rc_input_voice = 2131427366;
        public static final int rc_kicked_from_chatroom = 2131427411;
        public static final int rc_message_content_draft = 2131427362;
        public static final int rc_message_content_image = 2131427358;
        public static final int rc_message_content_location = 2131427361;
        public static final int rc_message_content_rich_text = 2131427360;
        public static final int rc_message_content_voice = 2131427359;
        public static final int rc_message_unknown = 2131427404;
        public static final int rc_message_unread_count = 2131427365;
        /**
         * rc_name holds the Strings block base, 2131427328. The three rc_voice_dialog_ strings
         * take the next three values, 2131427329 to 2131427331, in the order swipe, cancel_send,
         * time_short.
         */
        public static final int rc_name = 2131427328;
        public static final int rc_network_error = 2131427417;
        public static final int rc_network_exception = 2131427418;
        public static final int rc_network_is_busy = 2131427416;
        public static final int rc_notice_connecting = 2131427395;
        public static final int rc_notice_create_discussion = 2131427396;
        public static final int rc_notice_create_discussion_fail = 2131427397;
        public static final int rc_notice_data_is_loading = 2131427400;
        public static final int rc_notice_disconnect = 2131427393;
        public static final int rc_notice_download_fail = 2131427402;
        public static final int rc_notice_enter_chatroom = 2131427398;
        public static final int rc_notice_input_conversation_error = 2131427399;
        public static final int rc_notice_load_data_fail = 2131427401;
        public static final int rc_notice_network_unavailable = 2131427392;
        public static final int rc_notice_select_one_picture_at_last = 2131427403;
        public static final int rc_notice_tick = 2131427394;
        /**
         * rc_notification_new_msg at 2131427429 and rc_notification_new_plural_msg at 2131427430
         * are adjacent. rc_notification_ticker_text sits one below them at 2131427428, although
         * text order lists it last of the three.
         */
        public static final int rc_notification_new_msg = 2131427429;
        public static final int rc_notification_new_plural_msg = 2131427430;
        public static final int rc_notification_ticker_text = 2131427428;
        public static final int rc_plugins_camera = 2131427382;
        public static final int rc_plugins_image = 2131427381;
        public static final int rc_plugins_location = 2131427380;
        public static final int rc_plugins_voip = 2131427425;
        public static final int rc_pub_service_info_account = 2131427391;
        public static final int rc_pub_service_info_description = 2131427387;
        public static final int rc_pub_service_info_enter = 2131427388;
        public static final int rc_pub_service_info_follow = 2131427389;
        public static final int rc_pub_service_info_unfollow = 2131427390;
        public static final int rc_read_all = 2131427426;
        public static final int rc_rejected_by_blacklist_prompt = 2131427408;
        public static final int rc_send_format = 2131427412;
        public static final int rc_setting_clear_msg_fail = 2131427370;
        public static final int rc_setting_clear_msg_name = 2131427369;
        public static final int rc_setting_clear_msg_prompt = 2131427368;
        public static final int rc_setting_clear_msg_success = 2131427371;
        public static final int rc_setting_conversation_notify = 2131427374;
        public static final int rc_setting_conversation_notify_fail = 2131427375;
        public static final int rc_setting_get_conversation_notify_fail = 2131427376;
        public static final int rc_setting_name = 2131427367;
        public static final int rc_setting_set_top = 2131427372;
        public static final int rc_setting_set_top_fail = 2131427373;
        public static final int rc_voice_cancel = 2131427384;
        public static final int rc_voice_dialog_cancel_send = 2131427330;
        public static final int rc_voice_dialog_swipe = 2131427329;
        public static final int rc_voice_dialog_time_short = 2131427331;
        public static final int rc_voice_failure = 2131427386;
        public static final int rc_voice_rec = 2131427383;
        public static final int rc_voice_short = 2131427385;
        public static final int rc_voip_cpu_error = 2131427427;
        public static final int rc_waiting = 2131427414;
        public static final int rc_yes = 2131427422;
        public static final int rc_yesterday_format = 2131427413;
    }

    /**
     * Twenty-one constants fill 2131492864 to 2131492884 with no gap. custom_checkbox and
     * preview_checkbox hold the two lowest values even though lower-case names are declared after
     * every capitalised one. RCTheme, its variants and RcDialog follow at 2131492866 to
     * 2131492877, then AppBaseTheme, AppTheme and Popwindow at 2131492878 to 2131492880. The
     * remaining lower-case styles run up to login_et_style at 2131492884.
     */
    public static final class Style {
        public static final int AppBaseTheme = 2131492878;
        public static final int AppTheme = 2131492879;
        public static final int Popwindow = 2131492880;
        /**
         * Within the RC range the values run RCTheme 2131492866 and RCTheme_TextView 2131492867,
         * then the TextView sizes Small, Large, Medium, Large_Inverse and New at 2131492868 to
         * 2131492872. RcDialog follows at 2131492873, RCTheme_Notification at 2131492874 and the
         * three Message styles at 2131492875 to 2131492877. RcDialog is declared after every
         * RCTheme name because C sorts before c.
         */
        public static final int RCTheme = 2131492866;
        public static final int RCTheme_Message_RichContent_TextView = 2131492877;
        public static final int RCTheme_Message_TextView = 2131492875;
        public static final int RCTheme_Message_Username_TextView = 2131492876;
        public static final int RCTheme_Notification = 2131492874;
        public static final int RCTheme_TextView = 2131492867;
        public static final int RCTheme_TextView_Large = 2131492869;
        public static final int RCTheme_TextView_Large_Inverse = 2131492871;
        public static final int RCTheme_TextView_Medium = 2131492870;
        public static final int RCTheme_TextView_New = 2131492872;
        public static final int RCTheme_TextView_Small = 2131492868;
        public static final int RcDialog = 2131492873;
        public static final int base_width_height_style = 2131492881;
        public static final int btn_mine_style_normal = 2131492883;
        public static final int custom_checkbox = 2131492864;
        public static final int login_et_style = 2131492884;
        public static final int main_bottom_button_style = 2131492882;
        public static final int preview_checkbox = 2131492865;
    }

    /**
     * Pairs each int array with index constants. An array lists Attr values in ascending order,
     * and each index constant, named as array name, underscore, attr name, gives that attr's
     * position in the array. The six arrays cover all twenty-seven Attr values, each exactly once.
     * Unlike the int fields, the arrays are not constant variables: they are created when
     * Styleable is initialised, and reads go through the field. final stops the reference being
     * reassigned but does not stop writes to elements. Index values repeat across arrays, so an
     * index only means something alongside its own array.
     */
    public static final class Styleable {
        /**
         * Elements are the literals 2130771968 to 2130771971, the values of
         * Attr.RCMinShortSideSize, RCCornerRadius, RCShape and RCDefDrawable. For example,
         * AsyncImageView[AsyncImageView_RCShape] is AsyncImageView[2], which is 2130771970, the
         * value of Attr.RCShape. Reordering the array without changing the four indices below
         * would make each index select a different attr.
         */
        public static final int[] AsyncImageView = {2130771968, 2130771969, 2130771970, 2130771971};
        public static final int AsyncImageView_RCCornerRadius = 1;
        public static final int AsyncImageView_RCDefDrawable = 3;
        public static final int AsyncImageView_RCMinShortSideSize = 0;
        public static final int AsyncImageView_RCShape = 2;
        /**
         * Elements 2130771983, 2130771984 and 2130771985 are the values of Attr.border_width,
         * border_color and border_overlay. The indices below are 0, 1 and 2 in that value order,
         * not in the order the three index constants are declared.
         */
        public static final int[] CircleImageView = {2130771983, 2130771984, 2130771985};
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_overlay = 2;
        public static final int CircleImageView_border_width = 0;
        /**
         * One-element array holding the value of Attr.RCStyle, 2130771972. InputView_RCStyle is
         * therefore 0, the only valid index.
         */
        public static final int[] InputView = {2130771972};
        public static final int InputView_RCStyle = 0;
        /**
         * One-element array holding the value of Attr.ptr_rotate_ani_time, 2130771994, the highest
         * Attr value. Its index constant is 0, and it is the only ptr_ attr left out of
         * PtrFrameLayout.
         */
        public static final int[] PtrClassicHeader = {2130771994};
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
        /**
         * Eight elements, 2130771986 to 2130771993, in the order ptr_header, ptr_content,
         * ptr_resistance, ptr_ratio_of_header_height_to_refresh, ptr_duration_to_close,
         * ptr_duration_to_close_header, ptr_pull_to_fresh, ptr_keep_header_when_refresh. Every
         * index below equals the attr value minus 2130771986; for example, ptr_pull_to_fresh at
         * 2130771992 gives index 6.
         */
        public static final int[] PtrFrameLayout = {2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993};
        /**
         * These index constants are declared in text order, so reading down the lines gives 1, 4,
         * 5, 0, 7, 6, 3, 2. Look an index up by name, never by its position among the
         * declarations.
         */
        public static final int PtrFrameLayout_ptr_content = 1;
        public static final int PtrFrameLayout_ptr_duration_to_close = 4;
        public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
        public static final int PtrFrameLayout_ptr_header = 0;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
        public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
        public static final int PtrFrameLayout_ptr_resistance = 2;
        /**
         * Nine elements, 2130771974 to 2130771982: RCActiveColor, RCInactiveColor, RCRadius,
         * RCSpacing, RCCentered, RCFadeOut, RCInactiveType, RCActiveType, RCSnap. Each index is
         * the attr value minus 2130771974, so RCSnap at 2130771982 has index 8, the last valid
         * position. RCInactiveType comes before RCActiveType in the array, while the two colours
         * sit the other way round.
         */
        public static final int[] RCCircleFlowIndicator = {2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982};
        public static final int RCCircleFlowIndicator_RCActiveColor = 0;
        public static final int RCCircleFlowIndicator_RCActiveType = 7;
        public static final int RCCircleFlowIndicator_RCCentered = 4;
        public static final int RCCircleFlowIndicator_RCFadeOut = 5;
        public static final int RCCircleFlowIndicator_RCInactiveColor = 1;
        public static final int RCCircleFlowIndicator_RCInactiveType = 6;
        public static final int RCCircleFlowIndicator_RCRadius = 2;
        public static final int RCCircleFlowIndicator_RCSnap = 8;
        public static final int RCCircleFlowIndicator_RCSpacing = 3;
        /**
         * One-element array holding the value of Attr.RCSideBuffer, 2130771973. Together with
         * InputView and PtrClassicHeader it is one of three arrays of length one, each indexed
         * only by 0.
         */
        public static final int[] RCViewFlow = {2130771973};
        public static final int RCViewFlow_RCSideBuffer = 0;
    }
}
