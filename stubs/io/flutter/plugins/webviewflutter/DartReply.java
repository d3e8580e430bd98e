package io.flutter.plugins.webviewflutter;

import java.util.List;

import io.flutter.plugin.common.BasicMessageChannel;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the WebView plugin's reply to a message sent to Dart: a one-element list is the
 * value, a longer one an error (code, message, details), anything else a channel error. The
 * result goes to callback.
 */
public final class DartReply implements BasicMessageChannel.Reply {
    public final Function1 callback;

    public DartReply(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void reply(Object reply) {
        ResultCompat result;
        if (!(reply instanceof List)) {
            result = ResultCompat.failure("channel-error", "Unable to establish connection on channel.", "");
        } else if (((List) reply).size() > 1) {
            List error = (List) reply;
            result = ResultCompat.failure((String) error.get(0), (String) error.get(1), error.get(2));
        } else {
            result = new ResultCompat(((List) reply).get(0), null, false);
        }
        callback.invoke(result);
    }
}
