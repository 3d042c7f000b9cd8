// Stand-in for BadgeView (q.rorbin.badgeview), not served here: only the members this app calls.
package q.rorbin.badgeview;

/**
 * A count badge drawn over a target view. Sizes are in dp when isDpValue, else in pixels.
 */
public interface Badge {

    /** 0 hides the badge, a negative number shows a plain dot, above 99 shows "99+". */
    Badge setBadgeNumber(int badgeNum);

    /** A corner or side of the target, e.g. Gravity.END | Gravity.TOP. */
    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    Badge stroke(int color, float width, boolean isDpValue);

    /** The badge's distance from the target's edges named by the gravity. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
