package com.sylatia.bolang;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    private static MyApplication instance;

    /**
     * Null until attachBaseContext has run; from then on it is this process's one Application.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // set here, not in onCreate: the manifest's receivers are made first, and they read it
        instance = this;
    }
}
