// Ads stand-in: the ad service is not rebuilt. Told when a shown ad is dismissed.
package callbacks;

public class ActionCallbacks {
    public abstract static class ActionCallback {
        public abstract void onDismissed();
    }
}
