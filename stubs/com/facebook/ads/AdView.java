// Stand-in for the Facebook Audience Network SDK, which no registry here serves: a banner view.
// There is no ad server here, so a load fills nothing and the banner stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
