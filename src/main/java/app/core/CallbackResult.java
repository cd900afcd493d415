package app.core;

/**
 * The result ResultCallbackService dispatches; its callers read no members of it.
 */
public class CallbackResult {
}
