package x0;

/** Stand-in for the WebView plugin's API implementation: a is its registrar. */
public final class j_2 {
    public final f1.c_2 a;

    public j_2(f1.c_2 registrar) {
        this.a = registrar;
    }
}
