// Stand-in for konfetti 1.x's ParticleSystem (not served here): takes the settings the code chains
// and draws nothing when asked to stream.
package nl.dionsegijn.konfetti;

import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class ParticleSystem {
    private final KonfettiView view;

    public ParticleSystem(KonfettiView view) {
        this.view = view;
    }

    public ParticleSystem addColors(int... colors) {
        return this;
    }

    public ParticleSystem setDirection(double minDegrees, double maxDegrees) {
        return this;
    }

    public ParticleSystem setSpeed(float minSpeed, float maxSpeed) {
        return this;
    }

    public ParticleSystem setFadeOutEnabled(boolean fade) {
        return this;
    }

    public ParticleSystem setTimeToLive(long millis) {
        return this;
    }

    public ParticleSystem addShapes(Shape... shapes) {
        return this;
    }

    public ParticleSystem addSizes(Size... sizes) {
        return this;
    }

    public ParticleSystem setPosition(float minX, float maxX, float minY, float maxY) {
        return this;
    }

    public void streamFor(int particlesPerSecond, long emittingTime) {
        view.invalidate();
    }
}
