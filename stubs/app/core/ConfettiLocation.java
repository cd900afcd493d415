// Stand-in for konfetti 1.x's emitter location (not served here): x and y in parent coordinates.
package app.core;

public class ConfettiLocation {
    public float x;
    public float y;
}
