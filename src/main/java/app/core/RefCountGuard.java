/*
 * Release-state guard carried by pooled objects: throwIfReleased fails with IllegalStateException
 * once setReleased(true) has been called, until it is set back to false.
 */
package app.core;

public abstract class RefCountGuard {
  /**
   * 如果已被释放，则抛出IllegalStateException。
   */
  public abstract void throwIfReleased();

  /**
   * 设置guard的释放状态。
   */
  abstract void setReleased(boolean released);

  /**
   * The private constructor limits subclasses to nested types such as BasicGuard.
   */
  private RefCountGuard() {
  }

  public static final class BasicGuard extends RefCountGuard {
    /**
     * volatile, so a release on one thread is seen by checks on another.
     */
    private volatile boolean released;

    public BasicGuard() {
    }

    @Override
    public final void throwIfReleased() {
      if (released) {

        throw new IllegalStateException("Already released");
      }
    }

    @Override
    public final void setReleased(boolean released) {
      this.released = released;
    }
  }
}
