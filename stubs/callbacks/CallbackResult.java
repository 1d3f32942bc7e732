// Ads stand-in: the ad service is not rebuilt. The result handed to its callbacks.
package callbacks;

public class CallbackResult {
    public final String message;

    public CallbackResult(String message) {
        this.message = message;
    }
}
