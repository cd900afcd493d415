// Stand-in for konfetti 1.x's KonfettiView (not served here): a plain view that shows; the confetti
// it is asked to stream is not drawn.
package nl.dionsegijn.konfetti;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class KonfettiView extends View {
    public KonfettiView(Context context) {
        super(context);
    }

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KonfettiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ParticleSystem build() {
        return new ParticleSystem(this);
    }
}
