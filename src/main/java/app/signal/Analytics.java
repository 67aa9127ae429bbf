/*
 * Wraps one key/value pair in a fresh map and passes it, with the context and event name, straight
 * to the sink; nothing is kept between calls.
 */
package app.signal;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reports a named event with one parameter to an event sink. */
public final class Analytics {
    public interface EventSink {
        void record(String context, String event, Map<String, String> params);
    }

    public static void report(EventSink sink, String context, String event, Pair<String, String> param) {
        Map<String, String> params = new LinkedHashMap<>();
        // A null param throws here, before the sink is reached.
        params.put(param.first, param.second);
        sink.record(context, event, params);
    }
}
