// Stand-in for the Toast library (com.hjq.toast.ToastUtils).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Shows text as a Toast through the current application, on the main thread. Text longer
     * than 20 characters stays up for the long duration.
     */
    public static void show(CharSequence text) {
        Application application;
        try {
            // Needs no init, unlike the library, whose show throws before ToastUtils.init.
            application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Runnable show = () -> Toast.makeText(application, text,
                text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
