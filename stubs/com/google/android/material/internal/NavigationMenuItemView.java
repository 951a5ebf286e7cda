// Stand-in for Material Components NavigationMenuItemView: working replacement, one row of a
// NavigationView: textView the title text (with the icon before it), actionArea the action-view
// area (made when an item has an action view), O the background resource id the app's adapter
// sets.
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Builds one row in code as a horizontal layout: a checked text view that fills the width, with
 * the icon drawn as its start compound drawable, and an action frame added only when an item first
 * has an action view. The library class inflates its row from a layout resource instead.
 */
public class NavigationMenuItemView extends LinearLayout {
    public final CheckedTextView textView;
    public FrameLayout actionArea;
    public int O;
    private MenuItemImpl itemData;
    private ColorStateList iconTint;
    private boolean needsEmptyIcon;
    private int iconSize;

    public NavigationMenuItemView(Context context) {
        this(context, null);
    }

    public NavigationMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));
        iconSize = (int) (24 * density);
        textView = new CheckedTextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablePadding((int) (32 * density));
        addView(textView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        setClickable(true);
    }

    public void initialize(MenuItemImpl item, int menuType) {
        itemData = item;
        // The row's id is set to the item id even when that id is zero or negative. The library
        // class sets it only for a positive id.
        setId(item.getItemId());
        setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
        setEnabled(item.isEnabled());
        textView.setText(item.getTitle());
        textView.setChecked(item.isChecked());
        setActivated(item.isChecked());
        setIcon(item.getIcon());
        View actionView = item.getActionView();
        if (actionArea != null) {
            actionArea.removeAllViews();
        }
        if (actionView != null) {
            if (actionArea == null) {
                actionArea = new FrameLayout(getContext());
                addView(actionArea, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (actionView.getParent() instanceof ViewGroup) {
                ((ViewGroup) actionView.getParent()).removeView(actionView);
            }
            actionArea.addView(actionView);
        }
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }

    private void setIcon(Drawable icon) {
        if (icon != null) {
            icon = icon.mutate();
            icon.setTintList(iconTint);
            icon.setBounds(0, 0, iconSize, iconSize);
        } else if (needsEmptyIcon) {
            icon = new android.graphics.drawable.ColorDrawable(0);
            icon.setBounds(0, 0, iconSize, iconSize);
        }
        textView.setCompoundDrawablesRelative(icon, null, null, null);
    }

    public void setIconTintList(ColorStateList tint) {
        iconTint = tint;
        if (itemData != null) {
            setIcon(itemData.getIcon());
        }
    }

    public void setTextAppearance(int resId) {
        textView.setTextAppearance(resId);
    }

    public void setTextColor(ColorStateList colors) {
        textView.setTextColor(colors);
    }

    public void setNeedsEmptyIcon(boolean needsEmptyIcon) {
        this.needsEmptyIcon = needsEmptyIcon;
    }

    public void setIconPadding(int padding) {
        textView.setCompoundDrawablePadding(padding);
    }

    public void setIconSize(int size) {
        iconSize = size;
    }

    public void setMaxLines(int maxLines) {
        textView.setMaxLines(maxLines);
    }
}
