// Stand-in for konfetti 1.x's particle shapes (not served here).
package app.core;

public enum ParticleShape {
    RECT, CIRCLE
}
