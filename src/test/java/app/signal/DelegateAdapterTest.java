/*
 * Runs DelegateAdapter through its roles under Robolectric. These are posting a request's response
 * and error to a Handler, merging an array of vk2 streams into one loader, copying JSON "pii"
 * values into headers, wrapping a failure from a we1 source, dispatching g by kind, gating l on a
 * builder's state, and a few small callbacks. Every test builds a fresh adapter, and the int
 * passed first to the constructor picks which behaviour is exercised. The only state the tests
 * share is the seen list, which the request and several listeners append to in call order.
 */
package app.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import com.google.android.gms.internal.ads.*;

import client.SignalResult;
import client.AppEventListenerStub;
import concurrent.AsyncResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DelegateAdapterTest {
    /**
     * An instance field, so JUnit's new instance per test gives every test an empty list.
     */
    private final List<Object> seen = new ArrayList<>();

    /** A request that records what reaches it, and on which thread. */
    private final n8_2 request = new n8_2() {
        // Appending the thread name lets one assertion check both the value and the thread, e.g.
        // "body@delivery".
        @Override public void deliverResponse(Object result) { seen.add(result + "@" + Thread.currentThread().getName()); }
        @Override public void deliverError(v8 error) { seen.add(error.getMessage() + "@" + Thread.currentThread().getName()); }
    };

    @Test
    public void deliveryReachesRequestOnHandlerThread() {
        // The name "delivery" is what the request's entries in seen must carry.
        HandlerThread thread = new HandlerThread("delivery");
        thread.start();
        DelegateAdapter adapter = new DelegateAdapter(new Handler(thread.getLooper()));

        // The runnable is expected right after the response's own entry, so "callback" sits
        // between the response and the error in seen.
        adapter.postResponse(request, new s8_2("body"), () -> seen.add("callback"));
        adapter.postError(request, new v8("boom"));
        // Idling the thread's looper runs the posted messages before seen is read.
        shadowOf(thread.getLooper()).idle();

        assertEquals(Arrays.asList("body@delivery", "callback", "boom@delivery"), seen);
        // The request's own bookkeeping must show the response as delivered and the two markers in
        // post order.
        assertTrue(request.responseDelivered);
        assertEquals(Arrays.asList("post-response", "post-error"), request.markers);
        // Quitting stops the looper so the thread does not outlive the test.
        thread.quit();
    }

    /** A stream with a buffered position that advances by step while advances are left. */
    static final class Stream implements vk2 {
        /**
         * reevaluatedAt starts at -1 so a test can tell whether reevaluateBuffer was ever called.
         */
        long buffered, next, reevaluatedAt = -1, step;
        int advances, asked;
        boolean loading;
        Stream(long buffered, long next) { this.buffered = buffered; this.next = next; }
        @Override public void reevaluateBuffer(long positionUs) { reevaluatedAt = positionUs; }
        @Override public long getBufferedPositionUs() { return buffered; }
        @Override public long getNextLoadPositionUs() { return next; }
        /**
         * asked counts every call, including refusals; advances is decremented before the test, so
         * with advances 1 the first call moves buffered by step and returns true and every later
         * call returns false.
         */
        @Override public boolean continueLoading(md2 position) { asked++; if (advances-- <= 0) return false; buffered += step; return true; }
        @Override public boolean isLoading() { return loading; }
    }

    @Test
    public void compositeLoaderGivesLeastValue() {
        // The expected results leave out streams reporting Long.MIN_VALUE: buffered is the least
        // of 50 and 30, which is 30, and next is the least of 70 and 90, which is 70.
        Stream a = new Stream(50, Long.MIN_VALUE), b = new Stream(Long.MIN_VALUE, 70), c = new Stream(30, 90);
        DelegateAdapter loader = new DelegateAdapter(0, new vk2[] {a, b, c});
        assertEquals(30, loader.getBufferedPositionUs());
        assertEquals(70, loader.getNextLoadPositionUs());
        // When every stream reports Long.MIN_VALUE, or there is no stream at all, the result is
        // Long.MIN_VALUE itself.
        DelegateAdapter none = new DelegateAdapter(0, new vk2[] {new Stream(Long.MIN_VALUE, Long.MIN_VALUE)});
        assertEquals(Long.MIN_VALUE, none.getBufferedPositionUs());
        assertEquals(Long.MIN_VALUE, none.getNextLoadPositionUs());
        assertEquals(Long.MIN_VALUE, new DelegateAdapter(0, new vk2[0]).getBufferedPositionUs());
    }

    @Test
    public void compositeLoaderAdvancesStreamsAtMinimumOrBehind() {
        // Next positions are all 0 while buffered positions are 10, 15 and 100, so only ahead is
        // beyond the requested 20.
        Stream atMin = new Stream(10, 0), behind = new Stream(15, 0), ahead = new Stream(100, 0);
        // Only atMin and behind get one advance each, of 20, which moves them to 30 and 35.
        atMin.advances = behind.advances = 1;
        atMin.step = behind.step = 20;
        DelegateAdapter loader = new DelegateAdapter(0, new vk2[] {atMin, behind, ahead});

        assertTrue(loader.continueLoading(new md2(20)));
        // Round 1 asks atMin (10) and behind (15 <= 20); round 2 asks only atMin (30), which stops.
        assertEquals(2, atMin.asked);
        assertEquals(1, behind.asked);
        // ahead, buffered at 100, is never asked.
        assertEquals(0, ahead.asked);
        // A single stream with no buffered position and no advances left makes continueLoading
        // return false.
        assertFalse(new DelegateAdapter(0, new vk2[] {new Stream(Long.MIN_VALUE, 0)}).continueLoading(new md2(0)));

        // isLoading turns true as soon as any one stream reports loading.
        assertFalse(loader.isLoading());
        ahead.loading = true;
        assertTrue(loader.isLoading());
        // reevaluateBuffer passes the same position on to every stream.
        loader.reevaluateBuffer(7);
        for (Stream stream : new Stream[] {atMin, behind, ahead}) {
            assertEquals(7, stream.reevaluatedAt);
        }
    }

    @Test
    public void putDsidCookiesCopiesNonEmptyPii() throws Exception {
        Map<String, String> headers = new HashMap<>();
        // The empty doritos_v2 value adds no header, so only the doritos value is copied, under
        // x-afma-drt-cookie.
        DelegateAdapter.putDsidCookies(headers, new JSONObject("{\"pii\":{\"doritos\":\"d1\",\"doritos_v2\":\"\"}}"));
        assertEquals(Map.of("x-afma-drt-cookie", "d1"), headers);
        headers.clear();
        // doritos_v2 maps to its own header name.
        DelegateAdapter.putDsidCookies(headers, new JSONObject("{\"pii\":{\"doritos_v2\":\"d2\"}}"));
        assertEquals(Map.of("x-afma-drt-v2-cookie", "d2"), headers);

        headers.clear();
        // A null object returns without logging, while an object without "pii" logs under the Ads
        // tag and leaves the map untouched.
        DelegateAdapter.putDsidCookies(headers, null);
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        DelegateAdapter.putDsidCookies(headers, new JSONObject("{}"));
        assertTrue(headers.isEmpty());
        assertEquals("DSID signal does not exist.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void signalSourceFailureIsWrappedInNe1() throws Exception {
        SignalResult result = new SignalResult();
        // On success the source's own result object is returned.
        assertSame(result, new DelegateAdapter(0, new we1(() -> result)).a());
        // An Error, not only an Exception, is caught and wrapped in ne1, with the original kept as
        // the cause.
        Error error = new OutOfMemoryError();
        try {
            new DelegateAdapter(0, new we1(() -> { throw error; })).a();
            fail();
        } catch (ne1 e) {
            assertSame(error, e.getCause());
        }
    }

    @Test
    public void gActsPerKind() {
        // Kind 4 calls the ks lambda and increments state.g only when it returns true.
        bt state = new bt();
        new DelegateAdapter(4, state).g((ks) () -> false);
        assertEquals(0, state.g);
        new DelegateAdapter(4, state).g((ks) () -> true);
        assertEquals(1, state.g);
        // Kinds 6, 7, 11 and 14 each hand their value to the listener: the settings string, the
        // item itself, the pair as name and info to onAppEvent, and the string from de2; seen
        // keeps the call order.
        new DelegateAdapter(6, new mi0(new mi0.Settings("e0"))).g((ni0) seen::add);
        wz item = new wz();
        new DelegateAdapter(7, item).g((vq) seen::add);
        new DelegateAdapter(11, Pair.create("k", "v")).g(new AppEventListenerStub() {
            @Override public void onAppEvent(String name, String info) { seen.add(name + "=" + info); }
        });
        new DelegateAdapter(14, (de2) () -> "j").g((y90) seen::add);
        assertEquals(Arrays.asList("e0", item, "k=v", "j"), seen);
        // Kind 1 casts its argument to se2, so any other type fails with ClassCastException.
        new DelegateAdapter(1, null).g(new se2() {});
        try {
            new DelegateAdapter(1, null).g("not an se2");
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void lAcceptsStatesOneAndThreeAndRegistersOnce() {
        List<Object> registered = new ArrayList<>();
        // Registering a listener only records the executor, so the list counts registrations.
        AsyncResult pending = (listener, executor) -> registered.add(executor);
        int[] starts = {0};
        // starts counts the runs of the builder's start callback.
        xv0 builder = new xv0(pending, () -> starts[0]++, 2);
        DelegateAdapter adapter = new DelegateAdapter(0, new kw0(builder));

        // Before the builder reaches state 1 or 3, l returns a failed result whose ew0 failure
        // carries error code 2 and does not start the builder.
        AsyncResult failed = adapter.l(new az("first"));
        assertEquals(2, ((ew0) ((bt1) failed).failure).errorCode);
        assertFalse(builder.started);

        // In states 1 and 3 l returns the builder's pending result; the second call neither starts
        // it again nor replaces the requester "first", and the listener is registered once, on
        // q30.directExecutor.
        builder.state = 1;
        assertSame(pending, adapter.l(new az("first")));
        builder.state = 3;
        assertSame(pending, adapter.l(new az("second")));
        assertEquals(3, builder.state);
        assertEquals("first", builder.requester);
        assertEquals(1, starts[0]);
        assertEquals(Arrays.asList((Executor) q30.directExecutor), registered);
    }

    @Test
    public void glueRunsThroughItsStandIns() {
        // The result of fromBytes has one element per input byte.
        assertEquals(5, DelegateAdapter.fromBytes(new byte[5]).size());

        List<String> reports = new ArrayList<>();
        // The reporter is a shared static, so the assignment outlives this test.
        core.AppState.instance.exceptionReporter = (where, e) -> reports.add(where);
        Analytics.EventSink sink = (context, event, params) -> reports.add(context + " " + event + " " + params);
        // onFailure both reports at the named location and sends an "sgf" event through the sink
        // with context "ctx" and the exception message as sgf_reason.
        new DelegateAdapter(0, new SignalState(sink, "ctx")).onFailure(new IllegalStateException("no webview"));
        assertEquals(Arrays.asList("SignalGeneratorImpl.initializeWebViewForSignalCollection",
                "ctx sgf {sgf_reason=no webview}"), reports);

        // onSuccess with null only logs.
        new DelegateAdapter().onSuccess(null);
        int[] rejected = {0};
        // o calls the ys callback exactly once.
        new DelegateAdapter((ys) () -> rejected[0]++).o();
        assertEquals(1, rejected[0]);
        List<String> logs = new ArrayList<>();
        // ShadowLog is reset between tests, so the Ads log holds exactly the three messages
        // written above, in call order.
        ShadowLog.getLogsForTag("Ads").forEach(item -> logs.add(item.msg));
        assertEquals(Arrays.asList("Failed to initialize webview for loading SDKCore. ",
                "Initialized webview successfully for SDKCore.", "Rejecting reference for JS Engine."), logs);

        // get wraps the shared inject.Defaults instance.
        assertSame(inject.Defaults.instance, ((inject.ValueWrapper) new DelegateAdapter().get()).value);
        tg0 answer = new tg0();
        // n hands the request to the td1 function and returns its answer unchanged.
        assertSame(answer, new DelegateAdapter(0, (td1) request -> answer).n(new cd1()));

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("flags", 0);
        // persistFlags must save the editor change returned by the iz lambda, so the flag can be
        // read back.
        new DelegateAdapter(0, (iz) () -> prefs.edit().putBoolean("flag", true)).persistFlags();
        assertTrue(prefs.getBoolean("flag", false));
    }
}
