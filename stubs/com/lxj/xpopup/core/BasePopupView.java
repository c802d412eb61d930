// Stand-in for XPopup (com.lxj.xpopup, not served by the registry): a popup is a view laid over its
// activity's content. show() adds it on top of android.R.id.content, dismiss() takes it away again.
package com.lxj.xpopup.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean initialized = false;

    // Back closes the popup while it shows (or, without dismissOnBackPressed, does nothing).
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo.dismissOnBackPressed) dismiss();
        }
    };

    // A popup still showing when its activity ends is released with it.
    private final LifecycleEventObserver hostObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) onDestroy();
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Inflates the layout into the popup and sets up its views; runs once, on the first show(). */
    protected void init() {
        addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
        initPopupContent();
    }

    /** Subclasses find and wire their views here. */
    protected void initPopupContent() {
    }

    /**
     * Places the popup in the window content (popupParams) and its layout in the popup (implParams);
     * runs on every show().
     */
    protected abstract void place(ViewGroup content, LayoutParams popupParams, LayoutParams implParams);

    /** Released for good: on dismiss with isDestroyOnDismiss, or when the activity ends. */
    protected void onDestroy() {
    }

    /** Callable from any thread: off the main thread, the popup shows once the main thread runs. */
    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (getParent() != null) return this;
        ComponentActivity activity = findActivity(getContext());
        if (!initialized) {
            initialized = true;
            init();
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        LayoutParams popupParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        place(content, popupParams, (LayoutParams) getChildAt(0).getLayoutParams());
        content.addView(this, popupParams);
        activity.getOnBackPressedDispatcher().addCallback(backCallback);
        activity.getLifecycle().addObserver(hostObserver);
        if (popupInfo.autoFocusEditText) focusFirstEditText();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        backCallback.remove();
        findActivity(getContext()).getLifecycle().removeObserver(hostObserver);
        if (popupInfo.isDestroyOnDismiss) onDestroy();
    }

    // Touches reach the popup itself only where its layout left them; a tap outside the layout
    // closes it. The popup takes every touch, so the activity beneath gets none.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect implRect = new Rect();
            getChildAt(0).getHitRect(implRect);
            if (!implRect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    private void focusFirstEditText() {
        EditText editText = findEditText(this);
        if (editText == null) return;
        editText.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            EditText editText = findEditText(group.getChildAt(i));
            if (editText != null) return editText;
        }
        return null;
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) return (ComponentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("a popup shows over an activity, but its context is none: " + context);
    }
}
