/*
 * Holds int constants that identify views and other id resources; all values share the upper half
 * 0x7f0b, and their lower halves cover 0x0000 to 0x0054 without gaps, one for each of the 85
 * names, though the lines follow name order rather than value order. A name such as btn_back also
 * appears in R$string with a different type half, so the two constants are never equal and must
 * not be swapped.
 */
package cn.dramenex.lightweb;

public final class R$id {
    public static final int ad_image=0x7f0b001c;
    public static final int adview=0x7f0b0005;
    /**
     * btn_back holds index 0x0000, btn_setting 0x0001 and viewflipper 0x0002, so the lowest values
     * do not come first in this listing.
     */
    public static final int btn_back=0x7f0b0000;
    public static final int btn_complete=0x7f0b0019;
    public static final int btn_enter=0x7f0b000f;
    public static final int btn_next=0x7f0b0008;
    public static final int btn_pre=0x7f0b0007;
    public static final int btn_setting=0x7f0b0001;
    /**
     * The dialog_ entries form the run 0x0009 to 0x000c, with dialog_title first at 0x0009 and
     * dialog_btn_cancel last at 0x000c.
     */
    public static final int dialog_btn_cancel=0x7f0b000c;
    public static final int dialog_btn_ok=0x7f0b000b;
    public static final int dialog_msg=0x7f0b000a;
    public static final int dialog_title=0x7f0b0009;
    /**
     * fb_reply_item_view_line at 0x0040 and umeng_fb_reply_item_view_line at 0x003a are different
     * identifiers despite the shared suffix; the same holds for the two _view_tag entries at
     * 0x003f and 0x0039.
     */
    public static final int fb_reply_item_view_line=0x7f0b0040;
    public static final int fb_reply_item_view_tag=0x7f0b003f;
    public static final int ib_select=0x7f0b0013;
    public static final int icon=0x7f0b0010;
    public static final int indicator=0x7f0b000e;
    public static final int loading=0x7f0b0020;
    public static final int nav_date=0x7f0b0006;
    public static final int pager=0x7f0b000d;
    public static final int progressBar=0x7f0b0012;
    public static final int progress_frame=0x7f0b001e;
    public static final int promoter_frame=0x7f0b001d;
    public static final int status_msg=0x7f0b001f;
    public static final int title=0x7f0b0011;
    /**
     * tv_tip1 to tv_tip4 take consecutive values 0x0014 to 0x0017, while tv_tip and tv_tip_title
     * sit apart at 0x0004 and 0x0003.
     */
    public static final int tv_firstday=0x7f0b0018;
    public static final int tv_tip=0x7f0b0004;
    public static final int tv_tip1=0x7f0b0014;
    public static final int tv_tip2=0x7f0b0015;
    public static final int tv_tip3=0x7f0b0016;
    public static final int tv_tip4=0x7f0b0017;
    public static final int tv_tip_title=0x7f0b0003;
    /**
     * The umeng_common_ ids run 0x0021 to 0x0028 in an order that differs from name order, with
     * umeng_common_icon_view lowest and umeng_common_progress_bar highest.
     */
    public static final int umeng_common_icon_view=0x7f0b0021;
    public static final int umeng_common_notification=0x7f0b0025;
    public static final int umeng_common_notification_controller=0x7f0b0022;
    public static final int umeng_common_progress_bar=0x7f0b0028;
    public static final int umeng_common_progress_text=0x7f0b0027;
    public static final int umeng_common_rich_notification_cancel=0x7f0b0024;
    public static final int umeng_common_rich_notification_continue=0x7f0b0023;
    public static final int umeng_common_title=0x7f0b0026;
    public static final int umeng_fb_action_collapse=0x7f0b0034;
    public static final int umeng_fb_audio_dialog_count_down_tag_tv=0x7f0b0032;
    public static final int umeng_fb_audio_dialog_count_down_tv=0x7f0b0030;
    public static final int umeng_fb_audio_dialog_count_tv=0x7f0b0031;
    public static final int umeng_fb_audio_dialog_layout=0x7f0b002f;
    /**
     * umeng_fb_back here and umeng_fb_back in R$string differ in their type half, 0x7f0b against
     * 0x7f07.
     */
    public static final int umeng_fb_back=0x7f0b002a;
    public static final int umeng_fb_contact_header=0x7f0b0029;
    public static final int umeng_fb_contact_info=0x7f0b002c;
    /**
     * umeng_fb_contact_spinner shares its name with a constant in R$layout; this one, 0x7f0b003b,
     * identifies an id, not a layout.
     */
    public static final int umeng_fb_contact_spinner=0x7f0b003b;
    public static final int umeng_fb_contact_title=0x7f0b0033;
    public static final int umeng_fb_contact_update_at=0x7f0b002d;
    public static final int umeng_fb_container=0x7f0b002e;
    public static final int umeng_fb_conversation_umeng_logo=0x7f0b0043;
    public static final int umeng_fb_keyboard_tag_btn=0x7f0b0041;
    public static final int umeng_fb_list_reply_header=0x7f0b0044;
    public static final int umeng_fb_record_btn=0x7f0b0042;
    public static final int umeng_fb_record_tag_btn=0x7f0b003e;
    public static final int umeng_fb_reply_audio_duration=0x7f0b004a;
    public static final int umeng_fb_reply_audio_layout=0x7f0b0048;
    public static final int umeng_fb_reply_audio_play_anim=0x7f0b0049;
    public static final int umeng_fb_reply_content=0x7f0b0046;
    public static final int umeng_fb_reply_content_layout=0x7f0b0047;
    public static final int umeng_fb_reply_date=0x7f0b0045;
    public static final int umeng_fb_reply_item_view_line=0x7f0b003a;
    public static final int umeng_fb_reply_item_view_tag=0x7f0b0039;
    public static final int umeng_fb_reply_list=0x7f0b0038;
    public static final int umeng_fb_resend=0x7f0b004b;
    public static final int umeng_fb_save=0x7f0b002b;
    public static final int umeng_fb_send_btn=0x7f0b003c;
    public static final int umeng_fb_send_content=0x7f0b003d;
    public static final int umeng_fb_send_layout=0x7f0b0036;
    public static final int umeng_fb_spinnerTarget=0x7f0b0035;
    public static final int umeng_fb_swipe_container=0x7f0b0037;
    public static final int umeng_fb_welcome_info=0x7f0b004c;
    public static final int umeng_update_content=0x7f0b0050;
    /**
     * The umeng_update_ ids take the top of the range, 0x004d to 0x0054, with
     * umeng_update_id_ignore holding the largest value in the class.
     */
    public static final int umeng_update_frame=0x7f0b004d;
    public static final int umeng_update_id_cancel=0x7f0b0053;
    public static final int umeng_update_id_check=0x7f0b0051;
    public static final int umeng_update_id_close=0x7f0b004f;
    public static final int umeng_update_id_ignore=0x7f0b0054;
    public static final int umeng_update_id_ok=0x7f0b0052;
    public static final int umeng_update_wifi_indicator=0x7f0b004e;
    public static final int viewflipper=0x7f0b0002;
    /**
     * wv_days and wv_interval are adjacent at 0x001a and 0x001b.
     */
    public static final int wv_days=0x7f0b001a;
    public static final int wv_interval=0x7f0b001b;
}
