// Stand-in for TUIKit's TUICore module (com.tencent.qcloud.tuicore), whose source is not in the
// repo: the text view that shows an unread count (the app's layouts declare it and set its text).
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UnreadCountTextView extends AppCompatTextView {

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
