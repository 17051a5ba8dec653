/*
 * Three style resource identifiers sharing the upper half 0x7f0a, listed by name.
 */
package cn.dramenex.lightweb;

public final class R$style {
    public static final int AnimationActivity=0x7f0a0002;
    public static final int UmengFBSpeechStyle=0x7f0a0000;
    public static final int default_theme=0x7f0a0001;
}
