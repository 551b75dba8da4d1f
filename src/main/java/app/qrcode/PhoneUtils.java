package app.qrcode;

import android.text.TextUtils;

/**
 * Mobile-number check: 11 digits starting with 1.
 */
public class PhoneUtils {
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }
}
