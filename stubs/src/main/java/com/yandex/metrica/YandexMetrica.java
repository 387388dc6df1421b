// Stand-in for the analytics library com.yandex.android:mobmetricalib (not served here): reports go to the log only.
package com.yandex.metrica;

import android.util.Log;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void reportUnhandledException(Throwable exception) {
        Log.e("YandexMetrica", "unhandled exception reported", exception);
    }
}
