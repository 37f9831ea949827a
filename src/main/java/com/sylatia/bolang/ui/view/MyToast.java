/*
 * Static helpers that show a message through ToastUtils.show, swallowing any exception it throws
 * so a failed toast never reaches the caller.
 */
package com.sylatia.bolang.ui.view;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;

public class MyToast {

    public static android.widget.Toast toast;

    /**
     * Behaves the same as myToast(String); the message goes to ToastUtils.show either way.
     */
    public static void myToast(Activity activity, String message)
    {
        try{
            ToastUtils.show(message);
        }catch(Exception e)
        {

        }
    }

    public static void myToast(String message)
    {
        try{
            ToastUtils.show(message);
        }catch(Exception e)
        {

        }
    }

}
