package x0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the WebView plugin's callback that ignores Dart's answer. */
public final class p_2 implements Function1 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
