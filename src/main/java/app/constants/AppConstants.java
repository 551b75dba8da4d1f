/*
 * Shared app-wide constants: a storage key, the download directory, a page size, key strings, two
 * web page addresses and date and time format patterns.
 */
package app.constants;

import android.os.Environment;

import java.io.File;

/**
 * Holds only static final fields, so every member is read directly through the class name.
 */
public class AppConstants {

    public static final String USER_INFO_KEY = "user_info";

    // File paths
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory() +
            File.separator + "download" + File.separator;
    // Pagination
    public static final int PAGE_SIZE = 20;

    // Keys
    public static final String DATA_KEY = "data";
    /**
     * The key strings below are plain names; readers and writers of a value must use the same
     * constant to match.
     */
    public static final String STATE_KEY = "state";
    public static final String TITLE_KEY = "title";
    public static final String TYPE_KEY = "type";
    public static final String ID_KEY = "id";
    public static final String CLASS_BEAN_KEY = "class_bean";
    public static final String CITY_BEAN_KEY = "city_bean";

    // URLs
    public static final String APP_HTML_URL = "https://pages.example/livedist/app.html";
    /**
     * Ends with "id=", so callers append the item id directly to form the page address.
     */
    public static final String NEWS_URL = "http://203.0.113.10:8901/appNews.html?id=";
    // Date formats
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_FORMAT_CN = "yyyy年MM月dd";
    /**
     * Combines DATE_FORMAT with a 24-hour time: for example 2 pm on day 5 of month 3 is written as
     * yyyy-03-05 14:00:00.
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT = "HH:mm";

}
