/*
 * Holds int constants naming layout resources; each value has the upper half 0x7f03, and the lower
 * halves rise with the names from 0x0000 for layout_calendar to 0x0020 for umeng_update_dialog,
 * giving 33 distinct entries.
 */
package cn.dramenex.lightweb;

public final class R$layout {
    /**
     * The layout_ entries fill 0x0000 to 0x000d, with layout_guide at 0x0004 immediately followed
     * by its three parts, layout_guide_f1 to layout_guide_f3.
     */
    public static final int layout_calendar=0x7f030000;
    public static final int layout_calendar_toolbar=0x7f030001;
    public static final int layout_calendar_weekbar=0x7f030002;
    public static final int layout_dialog=0x7f030003;
    public static final int layout_guide=0x7f030004;
    public static final int layout_guide_f1=0x7f030005;
    public static final int layout_guide_f2=0x7f030006;
    public static final int layout_guide_f3=0x7f030007;
    public static final int layout_notification=0x7f030008;
    public static final int layout_result=0x7f030009;
    public static final int layout_result_explain=0x7f03000a;
    public static final int layout_result_tips1=0x7f03000b;
    public static final int layout_result_tips2=0x7f03000c;
    public static final int layout_setting=0x7f03000d;
    /**
     * tb_munion_aditem and tb_munion_adview sit between the layout_ and umeng_ runs at 0x000e and
     * 0x000f.
     */
    public static final int tb_munion_aditem=0x7f03000e;
    public static final int tb_munion_adview=0x7f03000f;
    public static final int umeng_common_download_notification=0x7f030010;
    public static final int umeng_fb_activity_contact=0x7f030011;
    public static final int umeng_fb_activity_conversation=0x7f030012;
    public static final int umeng_fb_audio_dialog=0x7f030013;
    public static final int umeng_fb_contact=0x7f030014;
    public static final int umeng_fb_contact_spinner=0x7f030015;
    public static final int umeng_fb_fragment=0x7f030016;
    public static final int umeng_fb_input_contact=0x7f030017;
    public static final int umeng_fb_input_conversation=0x7f030018;
    public static final int umeng_fb_input_conversation_audio=0x7f030019;
    public static final int umeng_fb_list_header=0x7f03001a;
    /**
     * umeng_fb_list_item at 0x7f03001b shares its name with a drawable at 0x7f02004a; passing one
     * where the other kind is expected names a different resource.
     */
    public static final int umeng_fb_list_item=0x7f03001b;
    public static final int umeng_fb_new_reply_alert_dialog=0x7f03001c;
    public static final int umeng_fb_reply_item_audio=0x7f03001d;
    public static final int umeng_fb_reply_item_text=0x7f03001e;
    public static final int umeng_fb_welcome_item=0x7f03001f;
    public static final int umeng_update_dialog=0x7f030020;
}
