// Stand-in for BadgeView (q.rorbin.badgeview), not served here: only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * Draws a round badge with the count over the bound target, through the target's overlay, so the
 * target stays where it is in its parent.
 */
public class QBadgeView extends View implements Badge {
    private final float density;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private View target;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float padding;
    private float offsetX;
    private float offsetY;
    private boolean showShadow = true;

    private final Drawable overlay = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds().width(), getBounds().height());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(0xFFE84E40);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(0);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
        padding = 5 * density;
        offsetX = 1 * density;
        offsetY = 1 * density;
    }

    /**
     * The badge is drawn on the target's overlay and the view tree is left as it is. BadgeView's
     * bindTarget instead takes the target out of its parent and puts it, together with the badge,
     * into a new container in the same place.
     */
    public Badge bindTarget(View targetView) {
        if (target != null) {
            target.getOverlay().remove(overlay);
        }
        target = targetView;
        overlay.setBounds(0, 0, targetView.getWidth(), targetView.getHeight());
        targetView.getOverlay().add(overlay);
        targetView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            overlay.setBounds(0, 0, r - l, b - t);
            v.invalidate();
        });
        return this;
    }

    private float px(float value, boolean isDpValue) {
        return isDpValue ? value * density : value;
    }

    private void drawBadge(Canvas canvas, int width, int height) {
        if (badgeNumber == 0) {
            return;
        }
        String text = badgeNumber < 0 ? "" : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float badgeHeight = badgeNumber < 0 ? padding * 2 : textHeight + padding;
        float badgeWidth = Math.max(badgeHeight, textPaint.measureText(text) + padding * 2);
        int horizontal = Gravity.getAbsoluteGravity(badgeGravity, target.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? offsetX
                : horizontal == Gravity.CENTER_HORIZONTAL ? (width - badgeWidth) / 2 : width - offsetX - badgeWidth;
        float top = vertical == Gravity.TOP ? offsetY
                : vertical == Gravity.CENTER_VERTICAL ? (height - badgeHeight) / 2 : height - offsetY - badgeHeight;
        badgeRect.set(left, top, left + badgeWidth, top + badgeHeight);
        float radius = badgeHeight / 2;
        if (showShadow) {
            backgroundPaint.setShadowLayer(radius / 4, 0, radius / 8, 0x33000000);
        } else {
            backgroundPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(badgeRect, radius, radius, backgroundPaint);
        if (strokePaint.getStrokeWidth() > 0) {
            canvas.drawRoundRect(badgeRect, radius, radius, strokePaint);
        }
        if (!text.isEmpty()) {
            canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    private Badge refresh() {
        if (target != null) {
            target.invalidate();
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        badgeNumber = badgeNum;
        return refresh();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        return refresh();
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        textPaint.setTextSize(px(size, isDpValue));
        return refresh();
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = px(padding, isDpValue);
        return refresh();
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        return refresh();
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        return refresh();
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        return refresh();
    }

    @Override
    public Badge stroke(int color, float width, boolean isDpValue) {
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(px(width, isDpValue));
        return refresh();
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = px(offsetX, isDpValue);
        this.offsetY = px(offsetY, isDpValue);
        return refresh();
    }
}
