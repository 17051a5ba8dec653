/*
 * Holds int constants that name animation resources by number; all share the upper half 0x7f04,
 * and their lower halves run 0x0000 to 0x000d without gaps.
 */
package cn.dramenex.lightweb;

public final class R$anim {
    public static final int activity_left_in=0x7f040000;
    public static final int activity_left_out=0x7f040001;
    public static final int activity_right_in=0x7f040002;
    public static final int activity_right_out=0x7f040003;
    public static final int decelerate_interpolator=0x7f040004;
    public static final int push_left_in=0x7f040005;
    public static final int push_left_out=0x7f040006;
    public static final int push_right_in=0x7f040007;
    public static final int push_right_out=0x7f040008;
    /**
     * Entries from here to the end carry the umeng_fb_ prefix and take the five highest indices,
     * 0x0009 through 0x000d.
     */
    public static final int umeng_fb_audio_play_anim=0x7f040009;
    public static final int umeng_fb_slide_in_from_left=0x7f04000a;
    public static final int umeng_fb_slide_in_from_right=0x7f04000b;
    public static final int umeng_fb_slide_out_from_left=0x7f04000c;
    public static final int umeng_fb_slide_out_from_right=0x7f04000d;
}
