/*
 * Lazily creates one Retrofit setup, with Gson bodies and RxJava2 return types, and turns API
 * interface classes into callable services.
 */
package xxx.utils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import xxx.base.BasePresenter;

public class NetworkClient {
    private static NetworkClient networkManager;

    /**
     * The base URL is read once, when the single instance is built, so later changes to it are not
     * seen.
     */
    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BasePresenter.getBaseUrl())
            .client(new OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

    /**
     * synchronized keeps concurrent first calls from building two clients.
     */
    public static synchronized NetworkClient getNetworkManager() {
        if (networkManager == null) {
            networkManager = new NetworkClient();
        }
        return networkManager;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
