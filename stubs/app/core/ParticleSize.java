// Stand-in for konfetti 1.x's particle size (not served here): side in dp and mass.
package app.core;

public class ParticleSize {
    public final int sizeInDp;
    public final float mass;

    public ParticleSize(int sizeInDp, float mass) {
        this.sizeInDp = sizeInDp;
        this.mass = mass;
    }
}
