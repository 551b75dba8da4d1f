/*
 * Puts a reusable title bar into the layout: the bar is a vertical LinearLayout that inflates
 * normal_title_bar into itself once, at construction, and keeps its child views in public fields.
 * After that, callers change the bar only through these fields or the methods below. The methods
 * set visibility, text, colors, images and click listeners on the cached views. The back area gets
 * its click handler only when setTitle is called, so until then tapping it does nothing here.
 */
package com.ixronix.kitchenOpen.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.R;

/**
 * The public view fields are null until initView runs, and each constructor calls it, so they are
 * filled once the bar is built.
 */
public class BaseTitleBar extends LinearLayout {
    public RelativeLayout titleLayout;
    public LinearLayout backLayout;

    public TextView titleView;
    public TextView rightTextView;
    public ImageView backImage;
    public ImageView rightImage;
    public View dividerLine;

    /**
     * All three constructors pass their arguments to LinearLayout and then inflate the same
     * layout.
     */
    public BaseTitleBar(Context context) {
        super(context);
        initView();
    }

    public BaseTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this bar, so the
     * returned view is the bar itself and the lookups below search its children.
     */
    public void initView() {
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.normal_title_bar,this,true);
        titleLayout = view.findViewById(R.id.relativeLayout1);
        backImage = view.findViewById(R.id.iv_back);
        backLayout = view.findViewById(R.id.ll_back);
        titleView = view.findViewById(R.id.tvTopTitle);
        rightTextView = view.findViewById(R.id.tv_right);
        rightImage = view.findViewById(R.id.iv_right);
        dividerLine = view.findViewById(R.id.v_line);
        // Marks the title as selected; if the layout gives the title marquee ellipsizing, a
        // TextView needs this state before a long title will scroll.
        titleView.setSelected(true);
    }

    /**
     * GONE also frees the space the back area took up, unlike INVISIBLE.
     */
    public void hideBack() {
        backLayout.setVisibility(GONE);
    }

    public void showDivider() {
        dividerLine.setVisibility(VISIBLE);
    }

    /**
     * Each call shows the icon again and replaces the image and any earlier click listener.
     */
    public void setRightIcon(int res, OnClickListener clickListener) {
        rightImage.setVisibility(VISIBLE);
        rightImage.setImageResource(res);
        rightImage.setOnClickListener(clickListener);
    }

    /**
     * Same pattern as setRightIcon, for the text button on the right.
     */
    public void setRightText(String text, OnClickListener clickListener) {
        rightTextView.setVisibility(VISIBLE);
        rightTextView.setText(text);
        rightTextView.setOnClickListener(clickListener);
    }

    /**
     * The back handler casts the view's context to Activity, so the bar has to be inflated with an
     * Activity context for a back tap to close the screen.
     */
    public void setTitle(String title) {
        titleView.setText(title);
        backLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
    }

    /**
     * Switches the bar to a white background with dark text and a black back icon. Colors are read
     * through MyApp.appContext rather than the view's own context.
     */
    public void setWhiteTitle(boolean hideDivider) {
        if (hideDivider)
            dividerLine.setVisibility(GONE);
        else
            dividerLine.setVisibility(VISIBLE);
        titleLayout.setBackgroundColor(MyApp.appContext.getResources().getColor(R.color.white));
        titleView.setTextColor(MyApp.appContext.getResources().getColor(R.color.text_color_333));
        rightTextView.setTextColor(MyApp.appContext.getResources().getColor(R.color.text_color_333));
        backImage.setImageResource(R.mipmap.icon_fanhui_black);
    }
}
