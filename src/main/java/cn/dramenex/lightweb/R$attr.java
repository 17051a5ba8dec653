/*
 * Declares no constants, so no attribute resource can be named through it.
 */
package cn.dramenex.lightweb;

public final class R$attr {
}
