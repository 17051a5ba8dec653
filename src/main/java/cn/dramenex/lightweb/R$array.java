/*
 * Two array resource identifiers, listed by name rather than by value.
 */
package cn.dramenex.lightweb;

public final class R$array {
    public static final int umeng_fb_contact_key_array=0x7f090001;
    public static final int umeng_fb_contact_type_array=0x7f090000;
}
