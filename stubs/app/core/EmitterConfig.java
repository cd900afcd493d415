// Stand-in for konfetti 1.x's stream emitter (not served here): particle limit (-1 none), emitting
// time in ms and particles per ms.
package app.core;

public class EmitterConfig {
    public int maxParticles;
    public long emittingTime;
    public float amountPerMs;
}
