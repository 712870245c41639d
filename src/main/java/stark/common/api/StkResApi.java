package stark.common.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Creates the {@link StkResApiService} client. */
public final class StkResApi {

    /** System property naming the server address to use instead of {@link StkResApiService#BASE_URL}. */
    public static final String BASE_URL_PROPERTY = "stk.api.baseUrl";

    private StkResApi() {
    }

    public static StkResApiService create() {
        return new Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, StkResApiService.BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(StkResApiService.class);
    }
}
