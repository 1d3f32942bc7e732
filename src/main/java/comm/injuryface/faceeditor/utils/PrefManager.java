/*
 * Wraps the app's private preferences file, named after the package, so every PrefManager opens
 * the same store.
 */
package comm.injuryface.faceeditor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The edit screen's settings, such as FIRST_TIME.
 */
public class PrefManager {
    public final SharedPreferences sharedPreferences;

    public PrefManager(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
