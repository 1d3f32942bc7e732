package app.editor.listeners;

import callbacks.CallbackResult;
import comm.injuryface.faceeditor.activity.EditActivity;
import interstitial.InterstitialAdHolder;
import interstitial.LoadCallback;

/**
 * LoadCallback that keeps the loaded result on the activity, or clears it on failure.
 */
public class EditResultCallback extends LoadCallback {
    /**
     * Holds the activity whose interstitialAd field this callback sets.
     */
    public final EditActivity activity;

    public EditResultCallback(final EditActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the loaded result on the activity.
     *
     * @param result The loaded holder.
     */
    @Override
    public void onLoadSucceeded(Object result) {
        // Cast assumes a successful load always yields an InterstitialAdHolder.
        activity.interstitialAd = (InterstitialAdHolder) result;
    }

    /**
     * Clears the stored result on the activity.
     *
     * @param error The reported error.
     */
    @Override
    public void onLoadFailed(final CallbackResult error) {
        // Cleared so a failed load leaves no earlier holder in use.
        activity.interstitialAd = null;
    }
}
