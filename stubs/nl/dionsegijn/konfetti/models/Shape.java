// Stand-in for konfetti 1.x's particle shapes (not served here).
package nl.dionsegijn.konfetti.models;

public enum Shape {
    RECT, CIRCLE
}
