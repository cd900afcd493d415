// Stand-in for konfetti 1.x's particle system builder (not served here; the code names it
// app.core.ConfettiBuilder): holds the settings the code writes and draws nothing when emitting.
package app.core;

import nl.dionsegijn.konfetti.KonfettiView;

public class ConfettiBuilder {
    private final KonfettiView view;
    public int[] colors = new int[0];
    public final VelocitySettings velocity = new VelocitySettings();
    public final ConfettiConfig config = new ConfettiConfig();
    public final ConfettiLocation location = new ConfettiLocation();
    public ParticleShape[] shapes = new ParticleShape[0];
    public ParticleSize[] sizes = new ParticleSize[0];

    public ConfettiBuilder(KonfettiView view) {
        this.view = view;
    }

    public ConfettiBuilder addShapes(ParticleShape... shapes) {
        this.shapes = shapes;
        return this;
    }

    public ConfettiBuilder addSizes(ParticleSize... sizes) {
        this.sizes = sizes;
        return this;
    }

    public void emit(EmitterConfig emitter) {
        view.invalidate();
    }
}
