// Stand-in for wynsbin's com.wynsbin.vciv.VerificationCodeInputView: a 6-digit code field that reports each input and the complete code.
package com.wynsbin.vciv;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeInputView extends AppCompatEditText {
    /**
     * Six digits are fixed in this stub, and no custom XML attributes are read. The library's view
     * is a row of boxes whose count and styling come from its attributes.
     */
    private static final int COUNT = 6;

    public interface OnInputListener {
        void onComplete(String code);

        /** A digit was typed or removed, and the code is not complete. */
        void onInput();
    }

    private OnInputListener mListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener == null) {
                    return;
                }
                if (s.length() == COUNT) {
                    mListener.onComplete(s.toString());
                } else {
                    mListener.onInput();
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }
}
