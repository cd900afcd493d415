/*
 * Abstract subclass of BaseHolder that declares no members of its own.
 */
package app.core;

public abstract class BaseTask2 extends BaseHolder {
}
