/*
 * Tells whether a Context can no longer host UI work; null counts as gone.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;

public class ContextUtils {

    /**
     * 判断活动是否已结束或销毁
     */
    public static boolean isContextGone(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        // Only one wrapper level is unwrapped, and a base that is not an Activity counts as alive.
        if (context instanceof ContextThemeWrapper) {
            Context baseContext = ((ContextThemeWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return isContextGone(baseContext);
            } else {
                return false;
            }

        }
        // Any other context, such as an application context, counts as alive.
        return false;

    }
}
