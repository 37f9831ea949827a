// Stand-in for the KeepLive library (com.fanjun.keeplive.service.RemoteService).
package com.fanjun.keeplive.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Declared in the manifest and stopped by MainActivity; it does no work of its own here. */
public class RemoteService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
