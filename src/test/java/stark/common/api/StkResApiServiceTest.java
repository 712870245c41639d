/*
 * Runs StkResApiService against a local HTTP server and checks what each call sends and how
 * replies are parsed. Order matters in setup: the server starts first so its port is known, the
 * base URL property is set from that port, and only then is the client created from it. Teardown
 * clears the property and stops the server. The server echoes the request path and decoded
 * parameters in the message field, which the tests compare.
 */
package stark.common.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import retrofit2.HttpException;

import stark.common.bean.StkJokeBean;
import stark.common.bean.StkQuesTypeList;
import stark.common.bean.StkTagResBean;

class StkResApiServiceTest {

    private static HttpServer server;
    private static String address;
    private static StkResApiService api;

    @BeforeAll
    static void startStandIn() throws IOException {
        // Port 0 lets the OS pick a free port, which is read back through getAddress.
        server = StkResStandInServer.start(0);
        address = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(StkResApi.BASE_URL_PROPERTY, address);
        api = StkResApi.create();
    }

    @AfterAll
    static void stopStandIn() {
        System.clearProperty(StkResApi.BASE_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    void queryMapIsSentEncodedAndListPayloadParsed() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", 2);
        // The reserved characters in this value must survive encoding; the echoed message shows
        // them decoded back intact.
        params.put("q", "a&b c=d");
        StkApiRet<List<StkJokeBean>> ret = api.getJokeList(params).blockingFirst();
        assertEquals(200, ret.code);
        assertEquals("/api/aggregationAPI/getJokeList {page=2, q=a&b c=d}", ret.message);
        // List elements must come out as StkJokeBean objects, not generic maps.
        assertInstanceOf(StkJokeBean.class, ret.data.get(0));
    }

    @Test
    void callWithoutArgumentsSendsNoParameters() {
        StkApiRet<StkQuesTypeList> ret = api.getQuestionTypeList().blockingFirst();
        assertEquals("/api/questionLib/getQuestionTypeList {}", ret.message);
        assertInstanceOf(StkQuesTypeList.class, ret.data);
    }

    @Test
    void tagCallGoesToTheAddressGivenAndKeepsItsQuery() {
        // A full URL replaces the base URL, and its own lang query is kept alongside the map
        // parameter.
        String url = address + StkResStandInServer.TAG_PATH + "getChildTagList?lang=en";
        StkApiRet<List<StkTagResBean>> ret = api.getChildTagList(url, Map.of("tagId", 7)).blockingFirst();
        assertEquals("/tag/getChildTagList {lang=en, tagId=7}", ret.message);
        assertInstanceOf(StkTagResBean.class, ret.data.get(0));
    }

    @Test
    void statusOutside2xxReachesSubscriberAsError() {
        // A 404 reaches the test observer as an HttpException on the error channel rather than as
        // a StkApiRet value.
        api.getTagResourceList(address + "/tag/unknown", Map.of()).test()
            .assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 404);
    }
}
