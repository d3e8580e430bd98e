package i0;

import android.content.Context;
import android.view.View;

/** Stand-in for the Flutter view: a plain view, as nothing renders Dart here. */
public class m_2 extends View {
    public m_2(Context context) {
        super(context);
    }
}
