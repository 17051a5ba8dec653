package com.baidu.mobads;

/**
 * Stand-in for the Baidu ad service's listener: told when the banner has no ad.
 */
public interface AdViewListener {

    void onAdFailed(String reason);
}
