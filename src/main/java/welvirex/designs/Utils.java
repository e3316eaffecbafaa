/*
 * Keeps the one ads-on/off flag in a private SharedPreferences file. showAdds reads the flag with
 * a default of false, so a fresh install shows ads. removeAdds sets it with apply(), which updates
 * the in-memory value at once and writes to disk in the background, so the next read already sees
 * the change.
 */
package welvirex.designs;

import android.content.Context;
import android.content.SharedPreferences;

public class Utils {

    private static final String PREFS_NAME = "settings";
    private static final String ADS_REMOVED = "ads_removed";

    /**
     * Ads show until a successful UPI payment has been recorded.
     */
    public static boolean showAdds(Context context) {
        return !prefs(context).getBoolean(ADS_REMOVED, false);
    }

    /**
     * Called by UPIAct only, after a payment reply with Status SUCCESS.
     */
    public static void removeAdds(Context context) {
        prefs(context).edit().putBoolean(ADS_REMOVED, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
