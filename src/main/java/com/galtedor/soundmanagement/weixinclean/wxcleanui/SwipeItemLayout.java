package com.galtedor.soundmanagement.weixinclean.wxcleanui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the item_apk row: a plain horizontal layout.
 */
public class SwipeItemLayout extends LinearLayout {
    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
