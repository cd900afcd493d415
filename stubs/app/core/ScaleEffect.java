// Stand-in for a particle effect of the emitter library the scoreboard uses (not served here).
package app.core;

public class ScaleEffect {
}
