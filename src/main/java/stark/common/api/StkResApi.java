package stark.common.api;

import p9.GetProxy;

/** Creates the {@link StkResApiService} client. */
public final class StkResApi {

    /** System property naming the server address to use instead of {@link StkResApiService#BASE_URL}. */
    public static final String BASE_URL_PROPERTY = "stk.api.baseUrl";

    private StkResApi() {
    }

    public static StkResApiService create() {
        return GetProxy.create(StkResApiService.class,
            System.getProperty(BASE_URL_PROPERTY, StkResApiService.BASE_URL));
    }
}
