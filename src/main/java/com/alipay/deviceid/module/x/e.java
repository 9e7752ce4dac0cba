/*
 * Static helper for a null-or-empty string check; the private constructor keeps it from being
 * instantiated.
 */
package com.alipay.deviceid.module.x;

public final class e {
    private e() {
    }

    // true when the string is null or empty
    public static boolean a(String str) {
        return str == null || str.length() == 0;
    }
}
