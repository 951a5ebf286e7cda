// Stand-in for Google Sign-In (common.SignInButton): plain stand-in, a real Button whose label follows
// its size.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Extends Button in this stub, while the Play services SignInButton is a FrameLayout around its
 * own button.
 */
public class SignInButton extends Button {
    public static final int SIZE_STANDARD = 0;
    public static final int SIZE_WIDE = 1;

    public SignInButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public SignInButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSize(SIZE_STANDARD);
    }

    public void setSize(int size) {
        setText(size == SIZE_WIDE ? "Sign in with Google" : size == SIZE_STANDARD ? "Sign in" : "");
    }
}
