/*
 * Holds int constants for dimension resources, each with the upper half 0x7f08 and lower halves
 * 0x0000 through 0x000d, sorted here by name.
 */
package cn.dramenex.lightweb;

public final class R$dimen {
    public static final int default_lag_text_size=0x7f080009;
    public static final int default_margin=0x7f08000b;
    public static final int default_maxlag_text_size=0x7f08000a;
    public static final int default_mid_text_size=0x7f080008;
    public static final int default_text_other_size=0x7f080007;
    public static final int default_text_size=0x7f080006;
    public static final int indicator_radius=0x7f08000d;
    public static final int indicator_stroke_width=0x7f08000c;
    public static final int umeng_fb_item_content_size=0x7f080001;
    /**
     * umeng_fb_item_height holds index 0x0000, so the umeng_fb_ entries occupy the low indices
     * 0x0000 to 0x0005, and the default_ and indicator_ entries follow from 0x0006.
     */
    public static final int umeng_fb_item_height=0x7f080000;
    public static final int umeng_fb_item_line_height=0x7f080003;
    public static final int umeng_fb_item_time_size=0x7f080002;
    public static final int umeng_fb_record_btn_text_size=0x7f080005;
    public static final int umeng_fb_spinner_padding_left=0x7f080004;
}
