// Ads stand-in: the ad service is not rebuilt. Told when the ads initialisation completes.
package callbacks;

public abstract class BaseCallback {
    public abstract void onCompleted(CallbackResult result);
}
