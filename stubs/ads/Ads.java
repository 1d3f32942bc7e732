// Ads stand-in: the ad service is not rebuilt. Initialisation completes at once, and the
// opening ad, which it never shows, is reported dismissed.
package ads;

import android.content.Context;

import callbacks.ActionCallbacks;
import callbacks.BaseCallback;
import callbacks.CallbackResult;

public class Ads {
    public static void initialize(Context context, BaseCallback callback, ActionCallbacks.ActionCallback dismissed) {
        callback.onCompleted(new CallbackResult("ads stand-in"));
        dismissed.onDismissed();
    }
}
