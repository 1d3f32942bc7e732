// Ads stand-in: the ad service is not rebuilt. A load hands over a holder, and showing it shows
// nothing.
package interstitial;

import android.app.Activity;
import android.content.Context;

public class InterstitialAdHolder {
    public static void load(Context context, LoadCallback callback) {
        callback.onLoadSucceeded(new InterstitialAdHolder());
    }

    public void show(Activity activity) {}
}
