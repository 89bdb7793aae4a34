/*
 * Points ZeroApiClient at a MockWebServer through system properties and checks that declared calls
 * use the right method, path and body and parse the replies, then checks that Retrofit accepts
 * every ZeroApi method. Replies are queued in request order, so each call takes the next body.
 */
package app.zero.api;

import static org.junit.Assert.*;

import com.dalsalor.zero.bean.base.BaseDataModel;
import com.dalsalor.zero.bean.search.SearchPopularWordBean;
import com.dalsalor.zero.bean.transaction.SaleAccountBean;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZeroApiClientTest {

    @Test
    public void callsGoOutAsDeclaredAndParse() throws Exception {
        MockWebServer server = new MockWebServer();
        // Five bodies, one per call below in order: an error code, a list, a sale object, a number
        // and a string list.
        for (String body : new String[]{"{\"code\":1,\"message\":\"无此游戏\"}", "{\"code\":0,\"data\":[{}]}",
                "{\"code\":0,\"data\":{\"account\":\"a1\",\"gameId\":7,\"sellUserName\":\"张三\"}}",
                "{\"code\":0,\"data\":10}", "{\"code\":0,\"data\":[\"v.mp4\"]}"}) {
            server.enqueue(new MockResponse().setBody(body));
        }
        server.start();
        // Set before getApi, and the asserted paths show the returned client sends to the mock
        // server.
        System.setProperty(ZeroApiClient.BASE_URL_SETTING, server.url("/appapi/").toString());
        System.setProperty(ZeroApiClient.REBATE_URL_SETTING, server.url("/").toString());
        ZeroApi api = ZeroApiClient.getApi();
        try {
            BaseDataModel<?> detail = api.getGameDetail(Map.of("gameId", 5)).blockingFirst();
            // Code 1 makes isSuccess false and passes the message through.
            assertFalse(detail.isSuccess());
            assertEquals("无此游戏", detail.getMessage());
            RecordedRequest r = server.takeRequest();
            assertEquals("GET /appapi/game/getGameDetail?gameId=5", r.getMethod() + " " + r.getPath());

            // A suspend method is called from Java through runBlocking, passing the lambda's
            // continuation.
            BaseDataModel<java.util.List<SearchPopularWordBean>> words = BuildersKt.runBlocking(
                    EmptyCoroutineContext.INSTANCE, (scope, cont) -> api.getPopularWords(Map.of("type", 1), (Continuation) cont));
            assertTrue(words.isSuccess());
            assertTrue(words.getData().get(0) instanceof SearchPopularWordBean);
            assertEquals("/appapi/search/popularWord?type=1", server.takeRequest().getPath());

            SaleAccountBean sale = api.saleAccount(ZeroApiClient.jsonBody(Map.of("gameId", 7))).blockingFirst().getData();
            assertEquals("a1", sale.getAccount());
            assertEquals(Integer.valueOf(7), sale.getGameId());
            assertEquals("张三", sale.getSellUserName());
            r = server.takeRequest();
            assertEquals("POST /appapi/accountSale/saleAccount", r.getMethod() + " " + r.getPath());
            // jsonBody serialises the map, so the body is exactly the JSON object with a JSON
            // content type.
            assertEquals("{\"gameId\":7}", r.getBody().readUtf8());
            assertTrue(r.getHeader("Content-Type").startsWith("application/json"));

            assertEquals(Integer.valueOf(10), api.applyWelfare(ZeroApiClient.jsonBody(Map.of("gameId", 7))).blockingFirst().getData());
            // applyWelfare goes to the rebate base URL, so its path starts with /api/, not
            // /appapi/.
            assertEquals("/api/activity/applyWelfare", server.takeRequest().getPath());

            assertEquals("v.mp4", api.uploadCommentVideo(ZeroApiClient.jsonBody(Map.of())).blockingFirst().getData().get(0));
            r = server.takeRequest();
            assertEquals("/appapi/upload/uploadCommentVideo", r.getPath());
            assertNull(r.getHeader("CONNECT_TIMEOUT"));
            assertNull(r.getHeader("READ_TIMEOUT"));
            assertNull(r.getHeader("WRITE_TIMEOUT"));
        } finally {
            server.shutdown();
        }
    }

    /** 逐个调用（参数为空，不会发出请求）：Retrofit 解析每个声明，不接受的会抛异常 */
    @Test
    public void retrofitAcceptsEveryDeclaration() throws Exception {
        ZeroApi api = ZeroApiClient.getApi();
        Continuation<Object> ignore = new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { }
        };
        Method[] methods = ZeroApi.class.getDeclaredMethods();
        // Pins the interface at 175 methods, so adding or removing one means updating this number.
        assertEquals(175, methods.length);
        for (Method m : methods) {
            Class<?>[] types = m.getParameterTypes();
            // Every argument stays null except a trailing Continuation, which gets a do-nothing
            // value; Retrofit checks each declaration when the method is invoked.
            Object[] args = new Object[types.length];
            if (types[types.length - 1] == Continuation.class) args[types.length - 1] = ignore;
            m.invoke(api, args);
        }
    }
}
