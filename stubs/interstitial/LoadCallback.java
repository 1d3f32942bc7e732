// Ads stand-in: the ad service is not rebuilt. Told how an interstitial load ended.
package interstitial;

import callbacks.CallbackResult;

public abstract class LoadCallback {
    public abstract void onLoadSucceeded(Object ad);

    public abstract void onLoadFailed(CallbackResult error);
}
