/*
 * Immutable pair of the EventSink that signal events are recorded into and the context string
 * passed with each one.
 */
package app.signal;

/** Where signal events go: the sink and the context they are reported under. */
public final class SignalState {
    public final Analytics.EventSink eventSink;
    public final String eventContext;

    public SignalState(Analytics.EventSink eventSink, String eventContext) {
        this.eventSink = eventSink;
        this.eventContext = eventContext;
    }
}
