package j0;

import java.util.List;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the WebView plugin's reply to a message sent to Dart: a one-element list is the
 * value, a longer one an error (code, message, details), anything else a channel error. The
 * result goes to callback.
 */
public final class i_2 implements BasicMessageChannel.Reply {
    public final int kind;
    public final Function1 callback;

    public i_2(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void reply(Object reply) {
        x0.M_2 result;
        if (!(reply instanceof List)) {
            result = K.d_2.m("channel-error", "Unable to establish connection on channel.", "");
        } else if (((List) reply).size() > 1) {
            List error = (List) reply;
            result = K.d_2.m((String) error.get(0), (String) error.get(1), error.get(2));
        } else {
            result = new x0.M_2(((List) reply).get(0), null, false);
        }
        callback.invoke(result);
    }
}
