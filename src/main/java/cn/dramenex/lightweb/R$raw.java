/*
 * Four raw resource identifiers, 0x7f050000 to 0x7f050003, in name order.
 */
package cn.dramenex.lightweb;

public final class R$raw {
    public static final int midi=0x7f050000;
    public static final int midi1=0x7f050001;
    public static final int midi3=0x7f050002;
    public static final int midi4=0x7f050003;
}
