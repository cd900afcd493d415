/*
 * Sends analytics events through the Singular SDK and keeps two maps of load jobs by cache key.
 * Four of the five event methods first read the device token or stored registration time on the
 * RxJava I/O scheduler, then build and send the event on the Android main thread; logModeEvent
 * sends at once. Lookup failures reach empty onError handlers and send failures are mostly caught
 * and ignored, so a failed event is dropped. removeRequest prunes the maps.
 */
package app.core;

import android.text.TextUtils;

import com.singular.sdk.Singular;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsEvents {
	public final Map<DiskCacheKey, LoadJob<?>> primaryRequests = new HashMap();
	public final Map<DiskCacheKey, LoadJob<?>> secondaryRequests = new HashMap();

	/**
	 * Reads the device token off the main thread, then sends eventName with "Userid" set to that
	 * token, adding "Gameid" and "amount" pairs only when those arguments are non-empty.
	 */
	public static void logPurchaseEvent(final String eventName, final String gameId, final String amount) {
		try {
			Single.create(new SingleOnSubscribe<String>() {
				@Override
				public final void subscribe(SingleEmitter<String> singleEmitter) {
					try {
						singleEmitter.onSuccess(DataManager.getInstance().getDeviceToken());
					} catch (Exception e) {
						singleEmitter.onError(e);
					}
				}
			}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
				@Override
				public final void onSubscribe(Disposable disposable) {
				}

				@Override
				public final void onSuccess(String userId) {
					try {
						// Pairs sit at fixed slots 0-1, 2-3 and 4-5; when a value is empty, its
						// two slots stay null and later pairs are not shifted down.
						String[] params = new String[6];
						params[0] = "Userid";
						params[1] = userId;
						if (!TextUtils.isEmpty(gameId)) {
							params[2] = "Gameid";
							params[3] = gameId;
						}
						if (!TextUtils.isEmpty(amount)) {
							params[4] = "amount";
							params[5] = amount;
						}
						Singular.event(eventName, params);
					} catch (Exception unused) {
					}
				}

				@Override
				public final void onError(Throwable th) {
				}
			});
		} catch (Throwable unused) {
		}
	}

	/**
	 * Runs synchronously with no lookup, filling "amount" at slots 0-1 and "Mode" at slots 2-3,
	 * each only when its argument is non-empty.
	 */
	public static void logModeEvent(String eventName, String amount, String mode) {
		try {
			String[] params = new String[4];
			if (!TextUtils.isEmpty(amount)) {
				params[0] = "amount";
				params[1] = amount;
			}
			if (!TextUtils.isEmpty(mode)) {
				params[2] = "Mode";
				params[3] = mode;
			}
			Singular.event(eventName, params);
		} catch (Throwable unused) {
		}
	}

	/**
	 * Fetches the device token on the I/O scheduler as logPurchaseEvent does; onSuccess places
	 * that fetched value in the "amount" slot and the game name under "gameName".
	 */
	public static void logAmountEvent(final String eventName, final String gameName) {
		try {
			Single.create(new SingleOnSubscribe<String>() {
				@Override
				public final void subscribe(SingleEmitter<String> singleEmitter) {
					try {
						singleEmitter.onSuccess(DataManager.getInstance().getDeviceToken());
					} catch (Exception e) {
						singleEmitter.onError(e);
					}
				}
			}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
				@Override
				public final void onSubscribe(Disposable disposable) {
				}

				@Override
				public final void onSuccess(String value) {
					try {
						String[] params = new String[4];
						if (!TextUtils.isEmpty(value)) {
							params[0] = "amount";
							params[1] = value;
						}
						if (!TextUtils.isEmpty(gameName)) {
							params[2] = "gameName";
							params[3] = gameName;
						}
						Singular.event(eventName, params);
					} catch (Exception unused) {
					}
				}

				@Override
				public final void onError(Throwable th) {
				}
			});
		} catch (Throwable unused) {
		}
	}

	/**
	 * Treats the user as new when the stored registration time is present and AppUtils.isSameDay
	 * matches it with now; a missing value counts as old, and an unparsable one ends in the empty
	 * onError.
	 */
	public static void logNewOrOldUserEvent(final String eventName) {
		try {
			Single.create(new SingleOnSubscribe<Boolean>() {
				@Override
				public final void subscribe(SingleEmitter<Boolean> singleEmitter) {
					try {
						UserSession session = DataManager.getInstance().store;
						String key = PrefKeys.regTime;
						String registeredAt = session.database.getKeyValueDao().getValue(key);
						if (!TextUtils.isEmpty(registeredAt) && AppUtils.isSameDay(System.currentTimeMillis(), Long.parseLong(registeredAt))) {
							singleEmitter.onSuccess(Boolean.TRUE);
						} else {
							singleEmitter.onSuccess(Boolean.FALSE);
						}
					} catch (Exception e) {
						singleEmitter.onError(e);
					}
				}
			}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
				@Override
				public final void onSubscribe(Disposable disposable) {
				}

				@Override
				public final void onSuccess(Boolean bool) {
					// For a new user, the two AddMo_Success names go out unchanged and any other
					// name gets "_New", so "Deposit" becomes "Deposit_New"; for an old user, the
					// two AddMo names are not sent and others get "_Old".
					if (bool.booleanValue()) {
						if (eventName.equals("AddMo_Success_NUser_Low") || eventName.equals("AddMo_Success_Nuser_Mid")) {
							Singular.event(eventName);
						} else {
							Singular.event(eventName + "_New");
						}
					} else if (!eventName.equals("AddMo_Success_NUser_Low") && !eventName.equals("AddMo_Success_Nuser_Mid")) {
						Singular.event(eventName + "_Old");
					}
				}

				@Override
				public final void onError(Throwable th) {
				}
			});
		} catch (Throwable unused) {
		}
	}

	/**
	 * Reads the token (index 0) and registration time (index 1) together, then sends the event
	 * with the token as "Userid" only when registration fell on the current day.
	 */
	public static void logUserEvent(final String eventName) {
		try {
			Single.create(new SingleOnSubscribe<String[]>() {
				@Override
				public final void subscribe(SingleEmitter<String[]> singleEmitter) {
					try {
						UserSession session = DataManager.getInstance().store;
						String key = PrefKeys.regTime;
						singleEmitter.onSuccess(new String[]{DataManager.getInstance().getDeviceToken(), session.database.getKeyValueDao().getValue(key)});
					} catch (Exception e) {
						singleEmitter.onError(e);
					}
				}
			}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String[]>() {
				@Override
				public final void onSubscribe(Disposable disposable) {
				}

				@Override
				public final void onSuccess(String[] values) {
					if (!TextUtils.isEmpty(values[1]) && AppUtils.isSameDay(System.currentTimeMillis(), Long.parseLong(values[1]))) {
						try {
							Singular.event(eventName, "Userid", values[0]);
						} catch (Exception unused) {
						}
					}
				}

				@Override
				public final void onError(Throwable th) {
				}
			});
		} catch (Throwable unused) {
		}
	}

	/**
	 * Removes the key only while it still maps to an equal job, so a newer job stored under the
	 * same key is kept; the job's isSecondary flag picks which map is searched.
	 */
	public final void removeRequest(DiskCacheKey diskCacheKey, LoadJob<?> job) {
		Map<DiskCacheKey, LoadJob<?>> map;
		if (job.isSecondary) {
			map = this.secondaryRequests;
		} else {
			map = this.primaryRequests;
		}
		if (job.equals(map.get(diskCacheKey))) {
			map.remove(diskCacheKey);
		}
	}
}
