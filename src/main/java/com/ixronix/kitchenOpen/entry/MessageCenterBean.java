package com.ixronix.kitchenOpen.entry;

/**
 * One row of the message centre: icon, title, time of the latest message and unread count.
 */
public class MessageCenterBean {
    public int image;
    public String title;
    public String time;
    public int number;

    public MessageCenterBean(int image, String title, String time, int number) {
        this.image = image;
        this.title = title;
        this.time = time;
        this.number = number;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getNumber() {
        return number;
    }
}
