// Stand-in for SuperTextView's CircleImageView (com.allen.library), not served here: hands on to the served de.hdodenhof CircleImageView.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round image view.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
