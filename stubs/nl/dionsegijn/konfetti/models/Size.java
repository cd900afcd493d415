// Stand-in for konfetti 1.x's particle size (not served here): side in dp and mass.
package nl.dionsegijn.konfetti.models;

public class Size {
    public final int sizeInDp;
    public final float mass;

    public Size(int sizeInDp, float mass) {
        this.sizeInDp = sizeInDp;
        this.mass = mass;
    }
}
