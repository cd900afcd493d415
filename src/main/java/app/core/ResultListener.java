/*
 * Callback that receives one GameEntry result through onResult.
 */
package app.core;

public interface ResultListener {
	void onResult(final GameEntry result);
}
