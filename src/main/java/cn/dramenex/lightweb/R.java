package cn.dramenex.lightweb;

public final class R {
}
