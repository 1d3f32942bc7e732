/*
 * Ad load callback that stores the loaded interstitial on CreationActivity when loading succeeds.
 * When loading fails it sets the field to null, so the activity never keeps an older ad.
 */
package app.editor.listeners;

import comm.injuryface.faceeditor.activity.CreationActivity;

public class CreationLoadCallback extends interstitial.LoadCallback {
    public final CreationActivity activity;

    public CreationLoadCallback(CreationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadFailed(callbacks.CallbackResult error) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onLoadSucceeded(Object o) {
        this.activity.interstitialAd = (interstitial.InterstitialAdHolder) o;
    }
}
