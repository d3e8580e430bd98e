package f1;

import android.util.Log;

/** Stand-in for the WebView plugin's registrar: b its instance manager, d the messenger. */
public final class c_2 {
    public final x0.d_2 b = new x0.d_2();
    public final r0.f_2 d;

    public c_2(r0.f_2 messenger) {
        this.d = messenger;
    }

    public r0.j_2 b() {
        return new r0.j_2();
    }

    public static void c(Throwable error) {
        Log.e("WebViewFlutter", error.toString(), error);
    }
}
