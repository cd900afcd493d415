// Stand-in for konfetti 1.x's velocity settings (not served here): angles in radians, speeds.
package app.core;

public class VelocitySettings {
    public double minAngle;
    public double maxAngle;
    public float minSpeed;
    public float maxSpeed;
}
