/*
 * Holds int constants naming string resources; each value has the upper half 0x7f07 and a lower
 * half from 0x0000 to 0x005d, covering 94 names without gaps. The lines are sorted by name, with
 * the capitalised UM entries first, so a value's neighbours in this listing are not its neighbours
 * by index.
 */
package cn.dramenex.lightweb;

public final class R$string {
    /**
     * The UM entries occupy 0x002b to 0x0038, with UMBreak_Network lowest and UMUpdateCheck
     * highest.
     */
    public static final int UMAppUpdate=0x7f070033;
    public static final int UMBreak_Network=0x7f07002b;
    public static final int UMDialog_InstallAPK=0x7f070037;
    public static final int UMGprsCondition=0x7f070031;
    public static final int UMIgnore=0x7f070035;
    public static final int UMNewVersion=0x7f07002d;
    public static final int UMNotNow=0x7f070034;
    public static final int UMTargetSize=0x7f070030;
    public static final int UMToast_IsUpdating=0x7f070036;
    public static final int UMUpdateCheck=0x7f070038;
    public static final int UMUpdateContent=0x7f07002e;
    public static final int UMUpdateNow=0x7f070032;
    public static final int UMUpdateSize=0x7f07002f;
    public static final int UMUpdateTitle=0x7f07002c;
    /**
     * app_name holds index 0x0000, the lowest in the class, and tb_munion_tip_download_prefix
     * follows at 0x0001.
     */
    public static final int app_name=0x7f070000;
    /**
     * btn_back here is a string constant; R$id has a field of the same name with the type half
     * 0x7f0b, so the two values differ and are not interchangeable.
     */
    public static final int btn_back=0x7f07004c;
    public static final int btn_count=0x7f07004b;
    public static final int fetation=0x7f07005c;
    public static final int img_error=0x7f07004a;
    /**
     * label_1 to label_3 are consecutive at 0x004d to 0x004f.
     */
    public static final int label_1=0x7f07004d;
    public static final int label_2=0x7f07004e;
    public static final int label_3=0x7f07004f;
    /**
     * The seven weekday label_ entries form one run by value, from label_sun at 0x0053 to
     * label_sat at 0x0059, while this listing orders them by name.
     */
    public static final int label_fri=0x7f070058;
    public static final int label_mon=0x7f070054;
    public static final int label_sat=0x7f070059;
    public static final int label_sun=0x7f070053;
    public static final int label_thu=0x7f070057;
    public static final int label_tue=0x7f070055;
    public static final int label_wed=0x7f070056;
    /**
     * saveday, menstrual, fetation and ovulation take 0x005a to 0x005d, the top of the range, with
     * ovulation holding the largest value.
     */
    public static final int menstrual=0x7f07005b;
    /**
     * number28 and number5 are only names of string entries, at 0x0051 and 0x0052; the int values
     * here are identifiers, not the numbers 28 and 5.
     */
    public static final int number28=0x7f070051;
    public static final int number5=0x7f070052;
    public static final int ovulation=0x7f07005d;
    public static final int saveday=0x7f07005a;
    public static final int source=0x7f070049;
    public static final int tb_munion_tip_download_prefix=0x7f070001;
    /**
     * testurlroot at 0x0048 and urlroot at 0x0047 are separate entries, adjacent by value.
     */
    public static final int testurlroot=0x7f070048;
    public static final int tip_1=0x7f070050;
    /**
     * The umeng_common_ strings cover 0x0002 to 0x0010 in a value order that differs from name
     * order.
     */
    public static final int umeng_common_action_cancel=0x7f070006;
    public static final int umeng_common_action_continue=0x7f070005;
    public static final int umeng_common_action_info_exist=0x7f070002;
    public static final int umeng_common_action_pause=0x7f070004;
    public static final int umeng_common_download_failed=0x7f07000c;
    public static final int umeng_common_download_finish=0x7f07000d;
    public static final int umeng_common_download_notification_prefix=0x7f070007;
    public static final int umeng_common_icon=0x7f070010;
    public static final int umeng_common_info_interrupt=0x7f070003;
    public static final int umeng_common_network_break_alert=0x7f07000b;
    public static final int umeng_common_patch_finish=0x7f07000e;
    public static final int umeng_common_pause_notification_prefix=0x7f070008;
    public static final int umeng_common_start_download_notification=0x7f070009;
    public static final int umeng_common_start_patch_notification=0x7f07000a;
    public static final int umeng_common_silent_download_finish=0x7f07000f;
    /**
     * The umeng_fb_ strings split into two value runs, 0x0011 to 0x002a and 0x0039 to 0x0046, with
     * the UM entries lying between them.
     */
    public static final int umeng_fb_back=0x7f070039;
    public static final int umeng_fb_change_contact_title=0x7f070012;
    public static final int umeng_fb_contact_email=0x7f07001a;
    public static final int umeng_fb_contact_info=0x7f07003a;
    public static final int umeng_fb_contact_info_hint=0x7f07003b;
    public static final int umeng_fb_contact_key_email=0x7f070020;
    public static final int umeng_fb_contact_key_other=0x7f070022;
    public static final int umeng_fb_contact_key_phone=0x7f070021;
    public static final int umeng_fb_contact_key_qq=0x7f07001f;
    public static final int umeng_fb_contact_other=0x7f07001c;
    public static final int umeng_fb_contact_phone=0x7f07001b;
    public static final int umeng_fb_contact_qq=0x7f070019;
    public static final int umeng_fb_contact_save=0x7f070014;
    public static final int umeng_fb_contact_title=0x7f07003c;
    public static final int umeng_fb_contact_update_at=0x7f07003d;
    public static final int umeng_fb_count_down=0x7f070028;
    public static final int umeng_fb_feedback=0x7f070013;
    public static final int umeng_fb_no_record_permission=0x7f07002a;
    public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f07003e;
    public static final int umeng_fb_notification_content_formatter_single_msg=0x7f07003f;
    public static final int umeng_fb_notification_ticker_text=0x7f070040;
    public static final int umeng_fb_powered_by=0x7f070046;
    public static final int umeng_fb_press_speech=0x7f070023;
    public static final int umeng_fb_record_fail=0x7f070029;
    public static final int umeng_fb_record_time_short=0x7f070027;
    public static final int umeng_fb_release_cancel=0x7f070025;
    public static final int umeng_fb_release_send=0x7f070024;
    public static final int umeng_fb_reply_content_default=0x7f070041;
    public static final int umeng_fb_reply_content_hint=0x7f070042;
    public static final int umeng_fb_reply_date_default=0x7f070043;
    public static final int umeng_fb_send=0x7f070044;
    public static final int umeng_fb_send_fail=0x7f07001d;
    public static final int umeng_fb_sending=0x7f07001e;
    public static final int umeng_fb_slide_up_cancel=0x7f070026;
    public static final int umeng_fb_time_minutes_ago=0x7f070016;
    public static final int umeng_fb_time_pre_year_format=0x7f070018;
    public static final int umeng_fb_time_right_now=0x7f070015;
    public static final int umeng_fb_time_this_year_format=0x7f070017;
    public static final int umeng_fb_title=0x7f070045;
    public static final int umeng_fb_write_contact_title=0x7f070011;
    /**
     * urlroot closes the listing, but by value source at 0x0049, img_error at 0x004a, btn_count at
     * 0x004b and btn_back at 0x004c come after it and testurlroot.
     */
    public static final int urlroot=0x7f070047;
}
