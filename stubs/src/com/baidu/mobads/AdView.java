package com.baidu.mobads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Baidu ad service's banner: it never has an ad, and tells its listener so as
 * soon as one is set.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setListener(AdViewListener listener) {
        listener.onAdFailed("no ad");
    }
}
