package com.sylatia.bolang.network;

import com.sylatia.bolang.db.sharepreference.SettingSP;
import com.sylatia.bolang.network.request.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkManager {
    private static String host;
    private static Request request;

    /**
     * The client of the server chosen on HomeActivity; it is built again when the choice changes.
     * The system property bolang.cloud, when set, names the server instead (a stand-in for a run
     * or a test).
     */
    public static synchronized Request getRequest() {
        // Read on every call, so a change of the network setting or the property takes effect at
        // the next request.
        String url = System.getProperty("bolang.cloud", SettingSP.getInstance().getNetworkSet() == SettingSP.NETWORK_CHINA ? Request.HOST2 : Request.HOST1);
        // The client is rebuilt only when the chosen base URL differs from the one it was built
        // with; otherwise the same instance is reused.
        if (request == null || !url.equals(host)) {
            request = new Retrofit.Builder()
                    .baseUrl(url)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Request.class);
            // Recorded after the build, so the comparison above matches the client in use.
            host = url;
        }
        return request;
    }
}
