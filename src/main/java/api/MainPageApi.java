/*
 * Retrofit service whose one GET loads a MainPageResp stream from a URL the caller gives, sending
 * an apiVersion header.
 */
package api;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;
import xxx.configurable.bean.MainPageResp;

public interface MainPageApi {
    @GET
    Observable<MainPageResp> requestMainPage(@Url String url, @Header("apiVersion") String apiVersion);
}
