package com.ixronix.kitchenOpen.entry;

/**
 * The watermark the web player draws over the video, sent to it as JSON.
 */
public class AddMarkBean {
    public String color;
    public String height;
    public String width;
    public boolean show;
    public String text;

    public void setColor(String color) {
        this.color = color;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setText(String text) {
        this.text = text;
    }
}
