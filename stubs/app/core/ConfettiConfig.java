// Stand-in for konfetti 1.x's particle config (not served here): fade-out and life time in ms.
package app.core;

public class ConfettiConfig {
    public boolean fadeOut;
    public long timeToLive;
}
