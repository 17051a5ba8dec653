/*
 * Holds int constants that identify color resources; each value has the upper half 0x7f06 and a
 * distinct lower half from 0x0000 to 0x0010, but the lines follow name order, not value order.
 */
package cn.dramenex.lightweb;

public final class R$color {
    public static final int black=0x7f06000c;
    public static final int default_text=0x7f06000a;
    public static final int listview_item_click=0x7f06000f;
    /**
     * main_color takes the lowest index, 0x0000, although it sits in the middle of the
     * alphabetical list.
     */
    public static final int main_color=0x7f060000;
    public static final int red=0x7f06000e;
    public static final int selector_text_count=0x7f060010;
    public static final int tb_munion_item_force=0x7f060001;
    public static final int transparent=0x7f06000b;
    public static final int umeng_fb_audo_dialog_bg=0x7f060007;
    public static final int umeng_fb_color_btn_normal=0x7f060008;
    public static final int umeng_fb_color_btn_pressed=0x7f060009;
    public static final int umeng_fb_gray=0x7f060003;
    public static final int umeng_fb_lightblue=0x7f060002;
    public static final int umeng_fb_line=0x7f060004;
    public static final int umeng_fb_secondary_text_light=0x7f060005;
    public static final int umeng_fb_white=0x7f060006;
    public static final int white=0x7f06000d;
}
