package app.core;

public final class StatusCode {
	protected StatusCode() {
	}

	public static final int CODE_1 = 1;
	public static final int CODE_2 = 2;
	public static final int CODE_3 = 3;
	public static final int CODE_4 = 4;
	public static final int CODE_5 = 5;
	public static final int CODE_6 = 6;

	/** Names for the codes that jobs and download events carry; NOT_QUEUED is a job no registry holds. */
	public static final int RUNNING = CODE_2;
	public static final int COMPLETED = CODE_4;
	public static final int FAILED = CODE_6;
	public static final int NOT_QUEUED = 0;

	/**
	 * Holds the codes in order 1 to 6.
	 */
	private static final int[] VALUES = {CODE_1, CODE_2, CODE_3, CODE_4, CODE_5, CODE_6};

	/**
	 * Returns a copy, so callers cannot change the shared array.
	 */
	public static int[] values() {
		return VALUES.clone();
	}
}
