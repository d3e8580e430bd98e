package x0;

/** Stand-in for the WebView plugin's callback that ignores Dart's answer. */
public final class p_2 implements J0.l_2 {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object result) {
        return z0.g_2.a;
    }
}
