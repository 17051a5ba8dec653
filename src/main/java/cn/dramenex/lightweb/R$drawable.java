/*
 * Holds int constants naming drawable resources, one per image, selector or shape entry; every
 * value has the upper half 0x7f02, and the lower halves run without gaps from 0x0000 for
 * bitmap_top_bg to 0x0076 for wheel_bg_right, so the 119 names here map one to one onto 119
 * indices. Because each field is a static final int set to a constant, Java copies its value into
 * any class that reads it at compile time, so a changed value only reaches code that is recompiled
 * with it.
 */
package cn.dramenex.lightweb;

/**
 * Lookups pass one of these ints to a resource API; a value from another R$ class, such as R$id,
 * has a different second byte and names a different kind of resource.
 */
public final class R$drawable {
    public static final int bitmap_top_bg=0x7f020000;
    /**
     * Pairs ending in _1 and _2, such as btn_enter_1 and btn_enter_2, hold consecutive indices,
     * here 0x0001 and 0x0002.
     */
    public static final int btn_enter_1=0x7f020001;
    public static final int btn_enter_2=0x7f020002;
    public static final int btn_next_1=0x7f020003;
    public static final int btn_next_2=0x7f020004;
    public static final int btn_pre_1=0x7f020005;
    public static final int btn_pre_2=0x7f020006;
    /**
     * The four flag_ entries take 0x0007 to 0x000a in name order, and shape_flag_1 to shape_flag_4
     * below use a separate run at 0x0027 to 0x002a.
     */
    public static final int flag_fetation=0x7f020007;
    public static final int flag_menstrual=0x7f020008;
    public static final int flag_ovulation=0x7f020009;
    public static final int flag_saveday=0x7f02000a;
    public static final int guide1_logo=0x7f02000b;
    public static final int guide2_logo=0x7f02000c;
    public static final int guide3_logo=0x7f02000d;
    public static final int guide3_text=0x7f02000e;
    public static final int ic_launcher=0x7f02000f;
    public static final int icon_back_1=0x7f020010;
    public static final int icon_back_2=0x7f020011;
    public static final int icon_cal_1=0x7f020012;
    public static final int icon_cal_2=0x7f020013;
    public static final int icon_download=0x7f020014;
    public static final int icon_edit_1=0x7f020015;
    public static final int icon_edit_2=0x7f020016;
    public static final int icon_setting_1=0x7f020017;
    public static final int icon_setting_2=0x7f020018;
    public static final int icon_today=0x7f020019;
    /**
     * Each selector_btn_ entry is its own identifier in the 0x001a to 0x0022 run and shares no
     * value with the icon_ or btn_ images of the same stem.
     */
    public static final int selector_btn=0x7f02001a;
    public static final int selector_btn_back=0x7f02001b;
    public static final int selector_btn_cal=0x7f02001c;
    public static final int selector_btn_count=0x7f02001d;
    public static final int selector_btn_edit=0x7f02001e;
    public static final int selector_btn_enter=0x7f02001f;
    public static final int selector_btn_next=0x7f020020;
    public static final int selector_btn_pre=0x7f020021;
    public static final int selector_btn_setting=0x7f020022;
    public static final int shape_dialog_bg=0x7f020023;
    public static final int shape_dialog_btn1_bg=0x7f020024;
    public static final int shape_dialog_btn2_bg=0x7f020025;
    public static final int shape_dialog_title_bg=0x7f020026;
    public static final int shape_flag_1=0x7f020027;
    public static final int shape_flag_2=0x7f020028;
    public static final int shape_flag_3=0x7f020029;
    public static final int shape_flag_4=0x7f02002a;
    public static final int shape_input=0x7f02002b;
    public static final int shape_tipbg_1=0x7f02002c;
    public static final int shape_tipbg_2=0x7f02002d;
    public static final int shape_wheel_bg=0x7f02002e;
    public static final int shape_wheel_cover=0x7f02002f;
    public static final int shape_wheel_line=0x7f020030;
    /**
     * splash sits at 0x0031, between the shape_ run and the tb_munion_ entries; in this class the
     * indices rise in the same order as the names.
     */
    public static final int splash=0x7f020031;
    public static final int tb_munion_icon=0x7f020032;
    public static final int tb_munion_item_selector=0x7f020033;
    public static final int tile_top_bg=0x7f020034;
    /**
     * From here on the umeng_common_, umeng_fb_ and umeng_update_ prefixes account for 0x0035
     * through 0x0074, that is 64 of the 119 indices.
     */
    public static final int umeng_common_gradient_green=0x7f020035;
    public static final int umeng_common_gradient_orange=0x7f020036;
    public static final int umeng_common_gradient_red=0x7f020037;
    public static final int umeng_fb_action_replay=0x7f020038;
    public static final int umeng_fb_arrow_right=0x7f020039;
    public static final int umeng_fb_audio_dialog_cancel=0x7f02003a;
    public static final int umeng_fb_audio_dialog_content=0x7f02003b;
    /**
     * The three umeng_fb_audio_play_ frames 01, 02 and 03 hold consecutive values 0x003c to
     * 0x003e, and umeng_fb_audio_play_bg follows at 0x003f.
     */
    public static final int umeng_fb_audio_play_01=0x7f02003c;
    public static final int umeng_fb_audio_play_02=0x7f02003d;
    public static final int umeng_fb_audio_play_03=0x7f02003e;
    public static final int umeng_fb_audio_play_bg=0x7f02003f;
    public static final int umeng_fb_back_normal=0x7f020040;
    public static final int umeng_fb_back_selected=0x7f020041;
    /**
     * Each _selector entry, such as umeng_fb_back_selector at 0x0042, has its own index next to
     * the normal and selected images it is named after.
     */
    public static final int umeng_fb_back_selector=0x7f020042;
    public static final int umeng_fb_bar_bg=0x7f020043;
    public static final int umeng_fb_btn_bg_selector=0x7f020044;
    public static final int umeng_fb_conversation_bg=0x7f020045;
    public static final int umeng_fb_gradient_green=0x7f020046;
    public static final int umeng_fb_gradient_orange=0x7f020047;
    public static final int umeng_fb_gray_frame=0x7f020048;
    public static final int umeng_fb_keyboard=0x7f020049;
    public static final int umeng_fb_list_item=0x7f02004a;
    public static final int umeng_fb_list_item_pressed=0x7f02004b;
    public static final int umeng_fb_list_item_selector=0x7f02004c;
    public static final int umeng_fb_logo=0x7f02004d;
    public static final int umeng_fb_point_new=0x7f02004e;
    public static final int umeng_fb_point_normal=0x7f02004f;
    public static final int umeng_fb_record=0x7f020050;
    public static final int umeng_fb_reply_left_bg=0x7f020051;
    public static final int umeng_fb_reply_right_bg=0x7f020052;
    public static final int umeng_fb_see_list_normal=0x7f020053;
    public static final int umeng_fb_see_list_pressed=0x7f020054;
    public static final int umeng_fb_see_list_selector=0x7f020055;
    public static final int umeng_fb_statusbar_icon=0x7f020056;
    public static final int umeng_fb_submit_selector=0x7f020057;
    public static final int umeng_fb_tick_normal=0x7f020058;
    public static final int umeng_fb_tick_selected=0x7f020059;
    public static final int umeng_fb_tick_selector=0x7f02005a;
    public static final int umeng_fb_top_banner=0x7f02005b;
    public static final int umeng_fb_user_bubble=0x7f02005c;
    public static final int umeng_fb_write_normal=0x7f02005d;
    public static final int umeng_fb_write_pressed=0x7f02005e;
    public static final int umeng_fb_write_selector=0x7f02005f;
    /**
     * The six umeng_update_btn_check_ entries cover off and on states with focused, normal and
     * pressed variants, at 0x0060 to 0x0065.
     */
    public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020060;
    public static final int umeng_update_btn_check_off_holo_light=0x7f020061;
    public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020062;
    public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020063;
    public static final int umeng_update_btn_check_on_holo_light=0x7f020064;
    public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020065;
    public static final int umeng_update_button_cancel_bg_focused=0x7f020066;
    public static final int umeng_update_button_cancel_bg_normal=0x7f020067;
    public static final int umeng_update_button_cancel_bg_selector=0x7f020068;
    public static final int umeng_update_button_cancel_bg_tap=0x7f020069;
    public static final int umeng_update_button_check_selector=0x7f02006a;
    public static final int umeng_update_button_close_bg_selector=0x7f02006b;
    public static final int umeng_update_button_ok_bg_focused=0x7f02006c;
    public static final int umeng_update_button_ok_bg_normal=0x7f02006d;
    public static final int umeng_update_button_ok_bg_selector=0x7f02006e;
    public static final int umeng_update_button_ok_bg_tap=0x7f02006f;
    public static final int umeng_update_close_bg_normal=0x7f020070;
    public static final int umeng_update_close_bg_tap=0x7f020071;
    public static final int umeng_update_dialog_bg=0x7f020072;
    public static final int umeng_update_title_bg=0x7f020073;
    public static final int umeng_update_wifi_disable=0x7f020074;
    /**
     * wheel_bg_left and wheel_bg_right hold the two highest values, 0x0075 and 0x0076, so 0x0076
     * is the largest drawable identifier in this class.
     */
    public static final int wheel_bg_left=0x7f020075;
    public static final int wheel_bg_right=0x7f020076;
}
