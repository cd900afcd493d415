package app.core;

/**
 * What the transaction status screen does when the views of its layout are clicked; its binding calls these.
 */
public interface TxtnStatusNavigator {
    void onCancel();
}
