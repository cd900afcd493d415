/*
 * Collects static helpers used across the app: external-storage handling for downloaded APKs and
 * zipped bundles, time and duration formatting, input checks, device and network queries, hashing,
 * share intents aimed at specific packages, and a scan of accessibility, overlay and listed
 * packages. Every method is static and many reach the application through
 * AppContext.getInstance(), so that singleton must exist before they run. Shared state lives in
 * AppContext statics: sessionStartMs marks a running APK download, lastError holds a path whose
 * last segment names an APK to attach to shares, and cachedTokens lists package names checked by
 * checkTamperedPackages. The GameChampApks folder on external storage ties downloadApk,
 * clearApkDir and addApkUri together. Many methods swallow exceptions and fall back to an empty
 * string, null, false or a toast rather than throwing.
 */
package app.core;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.data.model.requests.SecurityLogRequest;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state of its own; everything it reads or writes lives in AppContext statics, system
 * services or files on disk.
 */
public final class AppUtils {

    /**
     * Returns the app-private internal files directory; extractArchive, deleteFilesById and
     * saveBitmapAsJpeg build their paths on this same directory.
     */
    public static File getAppFilesDir() {
        return AppContext.getInstance().getFilesDir();
    }

    /**
     * Builds the GameChampApks folder directly under the external storage root and creates it when
     * absent. mkdir makes only that one level and its result is ignored, so the returned File may
     * not exist when external storage is unavailable.
     */
    public static File getApkDir() {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "GameChampApks");
        if (!dir.exists())
            dir.mkdir();
        return dir;
    }

    /**
     * Empties the APK folder by deleting its direct children only; a subfolder that still holds
     * files stays, because File.delete refuses a non-empty directory. Any error is swallowed.
     */
    public static void clearApkDir() {
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "GameChampApks");
            // Creating the folder first means listFiles is called on an existing directory rather
            // than returning null.
            if (!dir.exists())
                dir.mkdir();
            if (dir.isDirectory())
                for (File file : dir.listFiles())
                    file.delete();
            // The second existence check leaves the folder in place, so the getApkDir call that
            // follows in downloadApk finds it present.
            dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "GameChampApks");
            if (!dir.exists())
                dir.mkdir();
        } catch (Throwable ignore) {

        }
    }

    /**
     * Starts a background download of url into the APK folder, passing checkSum along with it.
     * Without storage permission, or while a download is already marked as running, the call does
     * nothing and reports nothing; exceptions while setting up the job are swallowed.
     */
    public static void downloadApk(final String url, final String checkSum) {
        // Before Android M the write permission is granted at install time, so only M and later
        // need the runtime check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || AppContext.getInstance().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            try {
                // AppContext.sessionStartMs doubles as a running flag where 0 means idle. It is
                // set from job.start's return value and reset to 0 by both callbacks, so a later
                // call starts a new download only once that field is back to 0.
                if (AppContext.sessionStartMs == 0) {
                    // The folder is emptied before each download, so only the newest APK remains;
                    // addApkUri later looks up files in this same folder.
                    AppUtils.clearApkDir();
                    final File apkDir = getApkDir();
                    final String folderPath = apkDir.getAbsolutePath();
                    // WakeLockId carries the source URL, the target folder path and the checksum;
                    // payload tags the job as an APK download.
                    final WakeLockId params = new WakeLockId(url, folderPath, checkSum);
                    params.payload = "apk";
                    final UploadJob job = new UploadJob(params);
                    // The result callback is left empty; completion is reported only through the
                    // UploadCallback passed to start.
                    job.config = new ApkDownloadCallback() {
                        @Override
                        public final void onResult(final DownloadResult result) {

                        }

                    };
                    AppContext.sessionStartMs = job.start(new UploadCallback() {
                        @Override
                        public final void onComplete() {
                            AppContext.sessionStartMs = 0;
                            // Subscribers on the default EventBus learn that the download finished
                            // through DownloadCompleteEvent; the flag is cleared first so a
                            // handler of the event may start another download.
                            EventBus.getDefault().post(new DownloadCompleteEvent());
                        }

                        @Override
                        public final void onError() {
                            // A failed job only clears the running flag, so a later downloadApk
                            // call may retry; no event is posted for errors.
                            AppContext.sessionStartMs = 0;

                        }

                    });
                }
            }
            catch (Exception e) {
            }
        }
    }

    /**
     * Removes the folder named after id inside the files directory, so id 42 maps to filesDir/42,
     * together with everything below it; failures are ignored.
     */
    public static void deleteFilesById(int id) {
        try {
            File folder = new File(AppContext.getInstance().getFilesDir(), String.valueOf(id));
            deleteRecursively(folder);
        }
        catch (Throwable ignore) {

        }
    }

    /**
     * Deletes depth-first: children go before their parent because File.delete fails on a
     * non-empty directory. If listFiles returns null or any other error occurs, the catch ends
     * that branch without deleting the folder itself.
     */
    private static void deleteRecursively(File folder) {
        try {
            if (folder.isDirectory())
                for (File child : folder.listFiles())
                    deleteRecursively(child);
            folder.delete();
        }
        catch (Throwable ignore) {

        }
    }

    /**
     * Unpacks the zip archive into a per-bundle folder under the files directory and then deletes
     * the archive. Every failure is swallowed, so the caller gets no signal whether extraction
     * completed.
     */
    public static void extractArchive(File archive, int bundleID) {
        try {
            try {
                // The previous folder for bundleID is removed first, so files from an earlier copy
                // of the bundle do not mix with the new contents.
                File folder = new File(AppContext.getInstance().getFilesDir(), String.valueOf(bundleID));
                deleteRecursively(folder);
            }
            catch (Throwable ignore) {

            }
            final StorageEntry storage = new StorageEntry(archive, bundleID, AppContext.getInstance().getFilesDir().getAbsolutePath());
            FileInputStream fin;
            ZipInputStream zin = null;
            OutputStream out = null;
            try {
                fin = new FileInputStream(storage.file);
                zin = new ZipInputStream(fin);
                ZipEntry ze;
                // Turns storage.name into the extraction root by appending storage.size as another
                // path segment, each followed by a slash; every entry name below is resolved
                // against this root.
                storage.name = storage.name + "/" + storage.size + "/";
                int read;
                while ((ze = zin.getNextEntry()) != null) {
                    ze.getName();
                    // Directory entries only create folders; an entry whose canonical path leaves
                    // the root, or that already exists as a directory, is passed over without
                    // error.
                    if (ze.isDirectory()) {
                        String name = storage.name + ze.getName();
                        try {
                            File unzipFile = new File(name);
                            if (isInsideFolder(new File(storage.name), unzipFile) && name.length() >= 0 && !unzipFile.isDirectory())
                                unzipFile.mkdirs();
                        }
                        catch (final Throwable ignore) {

                        }
                    } else {
                        // File(parent, child) resolves the entry name against the root, and
                        // isInsideFolder compares canonical paths, so a name such as ../x that
                        // climbs out of the root is skipped and closeEntry discards its data.
                        final File outFile = new File(storage.name, ze.getName());
                        ze.getName();
                        if (!isInsideFolder(new File(storage.name), outFile)) {
                            zin.closeEntry();
                            continue;
                        }
                        // Parent folders are created here, so a file entry whose directory was
                        // not listed earlier in the archive is still written.
                        outFile.getParentFile().mkdirs();
                        // An existing file is overwritten, since FileOutputStream truncates it on
                        // open.
                        if (!outFile.exists())
                            outFile.createNewFile();
                        out = new FileOutputStream(outFile);
                        // Each chunk of up to 1024 bytes passes through byteBuff, which is written
                        // out and reset on every pass, so the output receives exactly the bytes
                        // read, in order.
                        final ByteArrayOutputStream byteBuff = new ByteArrayOutputStream();
                        final byte[] buf = new byte[1024];
                        while ((read = zin.read(buf)) != -1) {
                            byteBuff.write(buf, 0, read);
                            out.write(byteBuff.toByteArray());
                            byteBuff.reset();
                        }
                        // Closing per entry releases each file handle; out still refers to the
                        // last stream, so the finally block may close it a second time, which has
                        // no effect on a closed stream.
                        out.close();
                        zin.closeEntry();
                    }
                }
                zin.close();
            }
            catch (Throwable ignore) {

            }
            finally {
                // Both streams are closed in separate tries so a failure closing one still lets
                // the other close.
                try {
                    if (out != null)
                        out.close();
                }
                catch (Throwable ignore) {

                }
                try {
                    if (zin != null)
                        zin.close();
                }
                catch (Throwable ignore) {

                }
            }
            // Runs whether or not extraction succeeded, because it sits outside the inner try, so
            // the same archive file cannot be used for another attempt.
            archive.delete();
        }
        catch (final Exception ex) {

        }
    }

    /**
     * Returns true when file resolves, after symlinks and .. segments, to folder itself or to a
     * path below it. Appending the separator before startsWith keeps siblings out: with base
     * /data/f/7, the path /data/f/70/a does not start with /data/f/7/ and is rejected.
     * getCanonicalPath may throw IOException, which the catch blocks in extractArchive absorb.
     */
    private static boolean isInsideFolder(final File folder, final File file) throws IOException {
        final String base = folder.getCanonicalPath();
        final String path = file.getCanonicalPath();
        return path.equals(base) || path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Searches depth-first, in listFiles order, for the first regular file whose name before the
     * first dot equals name ignoring case; for name logo, a file Logo.PNG.bak matches because
     * split yields Logo. Returns null when nothing matches, and root itself is returned when it is
     * a matching file. A directory whose listFiles returns null makes the loop throw
     * NullPointerException to the caller.
     */
    public static File findFileByName(final File root, final String name) {
        if (root.isFile() && root.getName().split("\\.")[0].equalsIgnoreCase(name)) {
            return root;
        }
        if (root.isDirectory()) {
            File[] childrens = root.listFiles();
            for (int i = 0; i < childrens.length; i++) {
                final File found = findFileByName(childrens[i], name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens a youtube video by its id, or the given https link
     *
     * @param activity<Activity> parent activity
     * @param videoId<String>    youtube video id
     **/
    public static void openYoutubeLink(Activity activity, String videoId) {
        try {
            if (!videoId.startsWith("https://")) {
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
                try {
                    activity.startActivity(appIntent);
                } catch (ActivityNotFoundException ex) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.youtube.com/watch?v=" + videoId));
                    activity.startActivity(webIntent);
                }
            } else {
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoId));
                activity.startActivity(webIntent);
            }
        }
        catch (Throwable ignore) {

        }
    }

    public static boolean isPaytmInstalled() {
        // A plain name check built on isPackageInstalled, with the same false result on any lookup
        // failure.
        return isPackageInstalled("net.one97.paytm");
    }

    /**
     * getApplicationInfo throws NameNotFoundException for an absent package, and the catch turns
     * that into false; a null key is caught the same way.
     */
    public static boolean isPackageInstalled(String key) {

        try {
            PackageManager pm = AppContext.getInstance().getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(key, PackageManager.GET_ACTIVITIES);
            if (appInfo != null) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable ignore) {
            return false;
        }
    }



    /**
     * Formats the clock time in the device's default time zone as 12-hour hh:mm with an AM/PM
     * marker, so 14:05 becomes 02:05 PM. Locale.ENGLISH keeps the marker in English whatever the
     * device language is. An empty string is returned only if formatting throws.
     */
    public static String formatTime(long date) {
        String dateStr = "";
        try {
            Date d = new Date(date);
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            dateStr = sdf.format(d);
        } catch (Exception ex) {
        }
        return dateStr;
    }

    /**
     * Measures against the current time. For example, at 10:00, a date of 07:20 gives 160
     * minutes, so "2 hours ago", and 09:15 gives "45 mins ago".
     */
    public static String formatTimeAgo(long date) {
        String ago = "";
        try {
            Timestamp stamp = new Timestamp(date);
            Timestamp cdt = new Timestamp(System.currentTimeMillis());
            long diff = cdt.getTime() - stamp.getTime();
            // Integer division truncates: 59 minutes 59 seconds gives hours 0 and minutes 59, so
            // 59 mins ago, while exactly 60 minutes gives hours 1 and the text switches to 1 hours
            // ago, with no singular form.
            int hours = (int) (diff / (1000 * 60 * 60));
            int minutes = (int) (diff / (1000 * 60)) % 60;
            ago = hours > 0 ? Math.abs(hours) + " hours ago" : Math.abs(minutes) + " mins ago";
        } catch (Exception ex) {
        }
        return ago;
    }


    /**
     * Produces a two-digit day followed by the English three-letter month abbreviation, with no
     * year, in the default time zone.
     */
    public static String formatShortDate(long date) {
        String dateStr = "";
        try {
            Date d = new Date(date);
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
            dateStr = sdf.format(d);
        } catch (Exception ex) {
        }
        return dateStr;
    }

    /**
     * Combines the day-month text of formatShortDate with the clock text of formatTime, joined by
     * the literal word at that the pattern quotes.
     */
    public static String formatDateTime(long date) {
        String dateStr = "";
        try {
            Date d = new Date(date);
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM 'at' hh:mm aa", Locale.ENGLISH);
            dateStr = sdf.format(d);
        } catch (Exception ex) {
        }
        return dateStr;
    }


    /**
     * Compares the two instants in the device's default time zone, so the answer can change with
     * the zone; 23:59 and 00:01 on consecutive days count as different days though only two
     * minutes apart.
     */
    public static boolean isSameDay(long date1, long date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(date2);

        // Compare all four fields
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The annotation only silences the lint check; at runtime TelephonyManager still enforces its
     * phone-state permission, and nothing here catches the resulting SecurityException. The id is
     * read twice, once for the null test and once for the result.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (mTelephony.getDeviceId() != null) {
            return mTelephony.getDeviceId();
        } else {
            return null;
        }
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the application's content resolver; the annotation
     * only silences the hardware-id lint warning.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(AppContext.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns an empty string whenever the advertising id cannot be read.
     * AdvertisingIdClient.getAdvertisingIdInfo blocks and throws IllegalStateException on the main
     * thread, so only a call from a worker thread can return the id.
     */
    public static String getAdvertisingId() {
        String idfa = "";
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppContext.getInstance().getApplicationContext());
            idfa = adInfo.getId();
        }
        catch (Throwable ignore) {

        }
        return idfa;
    }

    /**
     * Accepts exactly ten characters whose first character parses as a digit above 5, so
     * 9876543210 passes and 5876543210 fails. Only the first character is parsed; a null value or
     * a non-digit first character throws and is turned into false.
     */
    public static boolean isValidMobile(String mobile) {
        try {
            if (mobile.length() == 10 && Integer.valueOf(mobile.substring(0, 1)) > 5) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * Null or empty input is rejected before the platform EMAIL_ADDRESS pattern is matched against
     * the whole string.
     */
    public static boolean isValidEmail(String target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Splits a millisecond duration into hours, the minutes left after whole hours, and the
     * seconds left after whole minutes; 3,725,000 ms gives 01:02:05. Hours are not wrapped at 24
     * and widen past two digits, so 100 hours prints as 100:00:00.
     */
    public static String formatDuration(long time) {
        String res = String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(time),
                TimeUnit.MILLISECONDS.toMinutes(time) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                TimeUnit.MILLISECONDS.toSeconds(time) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))
        );
        return res;
    }

    /**
     * Same hour and minute split without seconds; 3,725,000 ms gives 01:02, with leftover seconds
     * dropped rather than rounded.
     */
    public static String formatHoursMinutes(long time) {
        String res = String.format(Locale.ENGLISH, "%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(time),
                TimeUnit.MILLISECONDS.toMinutes(time) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time))
        );
        return res;
    }

    /**
     * Word form of formatHoursMinutes; 3,725,000 ms gives 01 hrs 02 min.
     */
    public static String formatHoursMinutesLong(long time) {
        String res = String.format(Locale.ENGLISH, "%02d hrs %02d min",
                TimeUnit.MILLISECONDS.toHours(time),
                TimeUnit.MILLISECONDS.toMinutes(time) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time))
        );
        return res;
    }

    /**
     * Uses a 24-hour yyyy-MM-dd HH:mm:ss pattern in the default time zone; unlike the other
     * formatters it passes no Locale, so the output follows the device's default locale.
     */
    public static String formatTimestamp(long time) {
        String res = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            res = sdf.format(new Date(time));
        } catch (Throwable ignore) {

        }
        return res;
    }

    /**
     * Minutes are the total minutes and are not wrapped at 60: 3,725,000 ms gives 62:05.
     */
    public static String formatMinutesSeconds(long time) {
        String res = String.format(Locale.ENGLISH, "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(time),
                TimeUnit.MILLISECONDS.toSeconds(time) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))
        );
        return res;
    }

    /**
     * Shows a long toast through the application context; a missing AppContext or any toast error
     * is silently ignored.
     */
    public static void showToast(String msg) {
        try {
            if (AppContext.getInstance() != null) {
                Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_LONG).show();
            }
        }
        catch (Throwable ignore) {

        }
    }

    /**
     * Sends plain text directly to the com.facebook.katana package. getPackageInfo throws
     * NameNotFoundException when that package is absent, which lands in the catch and shows the
     * not-installed toast; any other failure inside the try, including a failed launch, shows that
     * same toast. About four seconds after launch, through two nested two-second delays, a
     * full-width styled toast appears.
     */
    public static void shareTextToFacebook(Context context, String subject, String text) {
        try {
            // Check if facebook app is installed
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);

            Intent facebookAppIntent = new Intent();
            facebookAppIntent.setAction(Intent.ACTION_SEND);
            facebookAppIntent.setType("text/plain");
            facebookAppIntent.setPackage("com.facebook.katana");
            facebookAppIntent.putExtra(Intent.EXTRA_TEXT, text);
            facebookAppIntent.putExtra(Intent.EXTRA_TEXT, text);
            facebookAppIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            facebookAppIntent.putExtra(Intent.EXTRA_TITLE, "FPL");
            facebookAppIntent.putExtra(Intent.EXTRA_EMAIL, text);
            facebookAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(facebookAppIntent);
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one, such as the main thread; the WhatsApp variants below use
            // Looper.getMainLooper() instead.
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(AppContext.getInstance() != null) {
                                // The toast's default view is restyled: its background drawable is
                                // swapped, the text forced white, and the size taken from a
                                // dimension resource.
                                final Toast toast = Toast.makeText(AppContext.getInstance(), R.string.str_invite_share_face_book, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
                                toast.setMargin(50f, 0f);
                                View view = toast.getView();
                                view.setBackgroundResource(R.drawable.facebook_bg);
                                TextView text = view.findViewById(android.R.id.message);
                                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps
                                // the size from being scaled a second time; the int cast drops any
                                // fraction.
                                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen._12sdp));
                                AppContext.getInstance();
                                text.setTextColor(Color.WHITE);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.show();
                            }
                        }
                    }, 2000);
                }
            }, 2000);
        } catch (Exception e) {
            try {
                if (AppContext.getInstance() != null) {
                    Toast.makeText(AppContext.getInstance(), "Facebook not installed", Toast.LENGTH_LONG).show();
                }
            }
            catch (Throwable ignore) {

            }
        }
    }

   /**
    * Checks installation with isPackageInstalled, sends text/plain directly to com.whatsapp and,
    * two seconds later on the main thread, shows a green full-width toast. Failures after the
    * check, including launch errors, are swallowed without a message; only an absent package gets
    * the not-installed toast.
    */
   public static void shareTextToWhatsApp(final Context context, String text) {

        if (AppUtils.isPackageInstalled("com.whatsapp")) {
            try {
                PackageManager pm = context.getPackageManager();
                pm.getPackageInfo("com.whatsapp", 0);

                Intent shareIntent = new Intent();
                shareIntent.setType("text/plain");
                shareIntent.setPackage("com.whatsapp");
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(shareIntent);
                // Posting to the main Looper lets this method be called from any thread, unlike
                // the Facebook variants that use the calling thread's Looper.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        if(AppContext.getInstance() != null) {
                            Toast toast = Toast.makeText(AppContext.getInstance(), R.string.str_invite_share_msg, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);

                            View view = toast.getView();
                            view.setBackgroundResource(R.drawable.green_bg);

                            TextView text = view.findViewById(android.R.id.message);
                            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen._12sdp));
                            AppContext.getInstance();
                            text.setTextColor(Color.WHITE);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }
                }, 2000);

            } catch (Exception e) {

            }
        } else {
            try {
                if (AppContext.getInstance() != null) {
                    Toast.makeText(AppContext.getInstance(), "WhatsApp not installed", Toast.LENGTH_LONG).show();
                }
            }
            catch (Throwable ignore) {

            }
        }
    }

    public static void shareImageToFacebook(Context context, String subject, String text, Uri uri) {
        try {
            // Check if facebook app is installed
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);

            Intent facebookAppIntent = new Intent();
            facebookAppIntent.setAction(Intent.ACTION_SEND);
            facebookAppIntent.setType("image/*");
            facebookAppIntent.putExtra(Intent.EXTRA_STREAM, uri);
            facebookAppIntent.setPackage("com.facebook.katana");
            facebookAppIntent.putExtra(Intent.EXTRA_TEXT, text);
            facebookAppIntent.putExtra(Intent.EXTRA_TEXT, text);
            facebookAppIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            facebookAppIntent.putExtra(Intent.EXTRA_TITLE, "");
            facebookAppIntent.putExtra(Intent.EXTRA_EMAIL, text);
            facebookAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(facebookAppIntent);
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(AppContext.getInstance() != null) {
                                final Toast toast = Toast.makeText(AppContext.getInstance(), R.string.str_invite_share_face_book, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
                                toast.setMargin(50f, 0f);
                                View view = toast.getView();
                                view.setBackgroundResource(R.drawable.facebook_bg);
                                TextView text = view.findViewById(android.R.id.message);
                                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen._12sdp));
                                AppContext.getInstance();
                                text.setTextColor(Color.WHITE);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.show();
                            }
                        }
                    }, 2000);
                }
            }, 2000);
        } catch (Exception e) {
            try {
                if (AppContext.getInstance() != null) {
                    Toast.makeText(AppContext.getInstance(), "Facebook not installed", Toast.LENGTH_LONG).show();
                }
            }
            catch (Throwable ignore) {

            }
        }
    }

    public static void shareImageToInstagram(final Context context, String text, Uri uri) {
        if (context.getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.putExtra(Intent.EXTRA_TEXT, text);
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(share, 0);
            for (ResolveInfo resolveInfo : resolveInfoList) {
                if (resolveInfo.activityInfo.packageName.equals("com.instagram.android")) {
                    ActivityInfo activity = resolveInfo.activityInfo;
                    // An explicit component is delivered without intent-filter matching, so the
                    // launcher category added next does not change which activity starts.
                    ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                    share.addCategory(Intent.CATEGORY_LAUNCHER);
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.setComponent(name);
                    context.startActivity(share);
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            if(AppContext.getInstance() != null) {

                                Toast toast = Toast.makeText(AppContext.getInstance(), R.string.str_invite_share_instagram, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
                                toast.setMargin(50f, 0f);
                                View view = toast.getView();
                                view.setBackgroundResource(R.drawable.instagram_bg);

                                TextView text = view.findViewById(android.R.id.message);
                                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen._12sdp));
                                AppContext.getInstance();
                                text.setTextColor(Color.WHITE);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.show();
                            }
                        }
                    }, 2000);
                    // Stops at the first matching activity, so only one share screen opens and one
                    // toast is scheduled.
                    break;
                }
            }
        } else {
            try {
                if (AppContext.getInstance() != null) {
                    Toast.makeText(AppContext.getInstance(), "Instagram not installed", Toast.LENGTH_LONG).show();
                }
            }
            catch (Throwable ignore) {

            }
        }
    }

    /**
     * Shows the system chooser for an image share. resolveActivity first confirms that some app
     * can handle the intent; when none can, the method returns without showing anything. Both
     * intents get NEW_TASK, which starting an activity from a non-activity Context requires.
     */
    public static void shareImageChooser(Context context, String subject, String body, Uri uri) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("image/*");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
            Intent chooser = Intent.createChooser(sendIntent, "Share with");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }

    /**
     * Sends an image with caption text to com.whatsapp. There is no getPackageInfo call here, so
     * the catch handles failures of the launch itself and reports them with the same not-installed
     * toast as an absent package. The delayed toast has its own try, so a styling error inside the
     * posted runnable does not escape onto the main thread.
     */
    public static void shareImageToWhatsApp(final Context context, String text, Uri uri) {

        if (AppUtils.isPackageInstalled("com.whatsapp")) {
            try {


                Intent shareone = new Intent();
                shareone.setType("image/*");
                shareone.setPackage("com.whatsapp");
                shareone.setAction(Intent.ACTION_SEND);
                shareone.putExtra(Intent.EXTRA_TEXT, text);
                shareone.putExtra(Intent.EXTRA_STREAM, uri);
                shareone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(shareone);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            if (AppContext.getInstance() != null) {
                                Toast toast = Toast.makeText(AppContext.getInstance(), R.string.str_invite_share_msg, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);

                                View view = toast.getView();
                                view.setBackgroundResource(R.drawable.green_bg);

                                TextView text = view.findViewById(android.R.id.message);
                                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen._12sdp));
                                AppContext.getInstance();
                                text.setTextColor(Color.WHITE);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.show();
                            }
                        }
                        catch (Throwable ignore) {

                        }
                    }
                }, 2000);

            } catch (Exception e) {
                try {
                    if (AppContext.getInstance() != null)
                        Toast.makeText(AppContext.getInstance(), "WhatsApp not installed", Toast.LENGTH_LONG).show();
                }
                catch (Throwable ignore) {

                }
            }
        } else {
            try {
                if (AppContext.getInstance() != null)
                    Toast.makeText(AppContext.getInstance(), "WhatsApp not installed", Toast.LENGTH_LONG).show();
            }
            catch (Throwable ignore) {

            }
        }
    }

    /**
     * Sends text to com.whatsapp, then shows a status-specific green toast pinned to the top of
     * the screen; the same flow appears again in shareStatusToWhatsAppCopy. Errors after the
     * install check are swallowed silently.
     */
    public static void shareStatusToWhatsApp(final Context context, String text) {

        if (AppUtils.isPackageInstalled("com.whatsapp")) {
            try {
                PackageManager pm = context.getPackageManager();
                pm.getPackageInfo("com.whatsapp", 0);

                Intent shareone = new Intent();
                shareone.setType("text/plain");
                shareone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareone.setPackage("com.whatsapp");
                shareone.setAction(Intent.ACTION_SEND);
                shareone.putExtra(Intent.EXTRA_TEXT, text);
                context.startActivity(shareone);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        if(AppContext.getInstance() != null) {

                            Toast toast = Toast.makeText(AppContext.getInstance(), R.string.str_toast_whatsapp_status, Toast.LENGTH_LONG);
                            // TOP gravity with a y offset of one quarter of the value from
                            // ScreenUtils.getScreenHeight places the toast a quarter of the way
                            // down instead of at the very top.
                            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, ScreenUtils.getScreenHeight(context) / 4);

                            View view = toast.getView();
                            view.setBackgroundResource(R.drawable.green_bg);


                            TextView text = view.findViewById(android.R.id.message);
                            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen._12sdp));
                            AppContext.getInstance();
                            text.setTextColor(Color.WHITE);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }
                }, 2000);

            } catch (Throwable ignore) {


            }
        } else {
            try {
                if (AppContext.getInstance() != null) {
                    Toast.makeText(AppContext.getInstance(), "WhatsApp not installed", Toast.LENGTH_LONG).show();

                }
            }
            catch (Throwable ignore) {

            }

        }
    }

    /**
     * Text version of shareImageToInstagram: the same resolve-and-launch of the first matching
     * com.instagram.android activity, and the same silent no-op when none of them accepts
     * text/plain.
     */
    public static void shareTextToInstagram(final Context context, String text) {
        if (context.getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, text);
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(share, 0);
            for (ResolveInfo resolveInfo : resolveInfoList) {
                if (resolveInfo.activityInfo.packageName.equals("com.instagram.android")) {
                    ActivityInfo activity = resolveInfo.activityInfo;
                    ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                    share.addCategory(Intent.CATEGORY_LAUNCHER);
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.setComponent(name);
                    context.startActivity(share);
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(AppContext.getInstance() != null) {

                                Toast toast = Toast.makeText(AppContext.getInstance(), R.string.str_invite_share_instagram, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
                                toast.setMargin(50f, 0f);
                                View view = toast.getView();
                                view.setBackgroundResource(R.drawable.instagram_bg);

                                TextView text = view.findViewById(android.R.id.message);
                                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen._12sdp));
                                AppContext.getInstance();
                                text.setTextColor(Color.WHITE);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.show();
                            }
                        }
                    }, 2000);
                    break;
                }
            }
        } else {
            try {
                if (AppContext.getInstance() != null) {
                    Toast.makeText(AppContext.getInstance(), "Instagram not installed", Toast.LENGTH_LONG).show();
                }
            }
            catch (Throwable ignore) {

            }
        }
    }

    /**
     * Applies the resolve-and-launch flow of shareTextToInstagram to com.facebook.orca, with a
     * differently styled delayed toast. The package name literal in the loop repeats packageName,
     * so both must change together.
     */
    public static void shareTextToMessenger(final Context context, String text) {
        String packageName = "com.facebook.orca";
        if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, text);

            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(share, 0);
            for (ResolveInfo resolveInfo : resolveInfoList) {
                if (resolveInfo.activityInfo.packageName.equals("com.facebook.orca")) {
                    ActivityInfo activity = resolveInfo.activityInfo;
                    ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                    share.addCategory(Intent.CATEGORY_LAUNCHER);
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.setComponent(name);
                    context.startActivity(share);
                    // Handler() binds to the calling thread's Looper; a caller without one gets a
                    // RuntimeException here, after the other app has already been launched.
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (AppContext.getInstance() != null) {
                                Toast toast = Toast.makeText(AppContext.getInstance(), R.string.str_invite_share_instagram, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
                                toast.setMargin(50f, 0f);

                                View view = toast.getView();
                                view.setBackgroundResource(R.drawable.custombuttonmassengerbgrounded);

                                TextView text = view.findViewById(android.R.id.message);
                                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen._12sdp));
                                AppContext.getInstance();
                                text.setTextColor(Color.WHITE);
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.show();
                            }
                        }
                    }, 2000);
                    break;
                }
            }
        } else {
            try {
                if (AppContext.getInstance() != null) {
                    Toast.makeText(AppContext.getInstance(), "Messenger is not installed", Toast.LENGTH_LONG).show();
                }
            }
            catch (Throwable ignore) {

            }

        }
    }

    /**
     * Text counterpart of shareImageChooser: with no app able to handle the intent, neither the
     * chooser nor any message is shown.
     */
    public static void shareTextChooser(Context context, String subject, String body) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
            Intent chooser = Intent.createChooser(sendIntent, "Share with");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }

    /**
     * @param source object whose declared fields are read
     * @param target object whose fields of the same names are set
     * @method copyFields used to copy the field of source object to other object
     */

    public static <T1, T2> void copyFields(T1 source, T2 target) {
        // Walks only the fields declared by source's runtime class, not inherited ones, and
        // matches target fields by name on target's runtime class. Each field is copied in its own
        // try, so a missing name, a type mismatch or a field not reachable without setAccessible
        // skips that field alone while the rest still copy. Values are assigned directly, so
        // object fields end up referring to the same instances in both.
        for (Field field : source.getClass().getDeclaredFields())
            try {
                Class cls = source.getClass();
                Object val = cls.getDeclaredField(field.getName()).get(source);
                target.getClass().getDeclaredField(field.getName()).set(target, val);
            } catch (Throwable e) {
                //ignoring private & final field copy
            }
    }

    /**
     * Inflates layout_custom_toast, writes a fixed instruction into its tvMessage view and shows
     * it as a full-width toast at the bottom. A null inflater skips the toast; there is no catch,
     * so a failed inflate reaches the caller.
     */
    public static void showPermissionToast() {
        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View view = inflater.inflate(R.layout.layout_custom_toast, null);
            TextView textView = view.findViewById(R.id.tvMessage);
            AppContext.getInstance();
            textView.setText("Click on Permissions & allow all.");
            Toast toast = new Toast(AppContext.getInstance().getApplicationContext());
            toast.setView(view);
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * @method openURL used to open url
     */
    public static void openUrl(String url) {
        // Opens url in whatever app handles ACTION_VIEW for it, starting from the application
        // context, which is why NEW_TASK is added. An address no app handles makes startActivity
        // throw ActivityNotFoundException to the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getInstance().getApplicationContext().startActivity(intent);
    }


    /**
     * Streams the file through MD5 in 1024-byte chunks, so large files are never loaded whole, and
     * returns the digest as 32 lowercase hex characters. An empty string means MD5 is unavailable;
     * a missing or unreadable file throws IOException to the caller.
     */
    public static String md5OfFile(File file) throws IOException {
        String md5 = "";
        // Get file input stream for reading the file content
        FileInputStream fis = null;
        MessageDigest digest = null;

        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return md5;
        }
        fis = new FileInputStream(file);

        // Create byte array to read data in chunks
        byte[] byteArray = new byte[1024];
        int bytesCount = 0;

        // Read file data and update in message digest
        while ((bytesCount = fis.read(byteArray)) != -1) {
            digest.update(byteArray, 0, bytesCount);
        }

        // close the stream; We don't need it now.
        fis.close();

        // Get the hash's bytes
        byte[] bytes = digest.digest();

        // This bytes[] has bytes in decimal format;
        // Convert it to hexadecimal format
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Adding 0x100 forces three hex digits so substring(1) keeps exactly two, including a
            // leading zero: byte 0x0a gives 266, printed as 10a and kept as 0a. The & 0xff first
            // turns a negative byte such as -1 into 255.
            sb.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
        }

        // return complete hash
        md5 = sb.toString();
        return md5;
    }

    /**
     * Returns 32 uppercase hex characters, unlike the lowercase output of md5OfFile, so the two
     * methods give different strings for the same bytes. Null input throws NullPointerException;
     * an empty string means MD5 is unavailable.
     */
    public static String md5OfString(String input) throws IOException {
        String md5 = "";
        MessageDigest digest = null;

        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return md5;
        }

        // getBytes() without a charset uses the platform default, so non-ASCII input gives the
        // same hash only where that default is the same.
        byte[] bytes = digest.digest(input.getBytes());

        // This bytes[] has bytes in decimal format;
        // Convert it to hexadecimal format
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
        }

        // return complete hash
        md5 = sb.toString().toUpperCase();
        return md5;
    }

    /**
     * Puts contentString on the clipboard under the label Copied and confirms with a toast; a
     * missing clipboard service skips both steps, and errors are ignored.
     */
    public static void copyToClipboard(String contentString) {
        try {
            ClipboardManager clipboard = (ClipboardManager) AppContext.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied", contentString);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                if (AppContext.getInstance() != null) {
                    Toast.makeText(AppContext.getInstance(), AppContext.getInstance().getAppContext().getString(R.string.str_copied), Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Throwable ignore) {

        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the files directory under name, replacing
     * any file of that name. Returns that File, or null when any step fails, so callers need a
     * null check before using it.
     */
    public static File saveBitmapAsJpeg(final Bitmap bitmap, final String name) {
        File file = null;
        try {
            file = new File(AppContext.getInstance().getFilesDir().getAbsolutePath(), name);
            final OutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        }
        catch (Throwable ignore) {
            file = null;
        }
        return file;
    }

    /**
     * Appends text plus a newline to QpLogs.txt at the external storage root, only when write
     * permission is granted; without it, or on any error, the line is dropped.
     */
    public static void writeLog(String text) {
        try {
            final int per = ContextCompat.checkSelfPermission(AppContext.getInstance(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (per == PackageManager.PERMISSION_GRANTED) {
                File gpxfile = new File(Environment.getExternalStorageDirectory(), "QpLogs.txt");
                gpxfile = new File(gpxfile.getAbsolutePath());
                if (!gpxfile.exists())
                    gpxfile.createNewFile();
                BufferedWriter buf = new BufferedWriter(new FileWriter(gpxfile, true));

                // Integer division means the reset triggers once the file reaches 101 KiB, that is
                // 103,424 bytes; the PrintWriter empties the file before the pending line is
                // appended, so the log restarts rather than rotating.
                if(gpxfile.length() > 0 && gpxfile.length() / 1024 > 100)
                {
                    PrintWriter writer = new PrintWriter(gpxfile);
                    writer.print("");
                    writer.close();
                }

                buf.append(text);
                buf.newLine();
                buf.close();
            }
        }
        catch (Throwable ignore) {

        }
    }

    /**
     * Returns the hardware address of the interface named wlan0 as uppercase colon-separated
     * pairs. An empty string means that interface exists but reports no address; the fixed
     * fallback is returned when no such interface is found or enumeration fails.
     */
    public static String getWifiMacAddress() {
        try {
            String interfaceName = "wlan0";
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // Matching ignores case, and any interface other than wlan0 is passed over.
                if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;

                byte[] mac = intf.getHardwareAddress();
                if (mac == null) return "";

                StringBuilder buf = new StringBuilder();
                // Each byte gets two hex digits and a colon; the trailing colon is then removed,
                // so six bytes give 17 characters.
                for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ex) {
        } // eat exceptions
        return "02:00:00:00:00:00";
    }

    /**
     * Reports true unless one of the three system animation scales is 5 or more. Each of the
     * window, transition and animator scales counts as normal when unset, when it is the text
     * null, or when it parses below 5, and all three must be normal; a window scale of 10 alone
     * makes the result false.
     */
    public static boolean areAnimationsNormal() {
        try {
            String window, transition, animation;
            boolean isNormalWindow = false, isNormalTransition = false, isNormalAnimation = false;
            window = Settings.Global.getString(AppContext.getInstance().getApplicationContext().getContentResolver(), Settings.Global.WINDOW_ANIMATION_SCALE);
            transition = Settings.Global.getString(AppContext.getInstance().getApplicationContext().getContentResolver(), Settings.Global.TRANSITION_ANIMATION_SCALE);
            animation = Settings.Global.getString(AppContext.getInstance().getApplicationContext().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE);

            // A value that fails to parse throws into the catch, and the method then falls through
            // to return true.
            if (TextUtils.isEmpty(window) || window.equalsIgnoreCase("null") || Double.parseDouble(window) < 5)
                isNormalWindow = true;

            if (TextUtils.isEmpty(transition) || transition.equalsIgnoreCase("null") || Double.parseDouble(transition) < 5)
                isNormalTransition = true;

            if (TextUtils.isEmpty(animation) || animation.equalsIgnoreCase("null") || Double.parseDouble(animation) < 5)
                isNormalAnimation = true;

            return isNormalWindow && isNormalTransition && isNormalAnimation;
        }
        catch (Throwable ignore) {

        }

        return true;
    }

    /**
     * Checks the format of five uppercase letters, four digits and one uppercase letter, such as
     * ABCDE1234F. The trim only rejects an all-blank value; the pattern runs on the untrimmed
     * string, so surrounding spaces or lowercase letters fail. Null input throws into the catch
     * and yields false.
     */
    public static boolean isValidPan(final String pan) {
        try {
            if (!TextUtils.isEmpty(pan.trim())) {
                final Pattern pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
                return pattern.matcher(pan).matches();
            }
        }
        catch (Throwable ignore) {

        }
        return false;
    }

    /**
     * Requires exactly twelve ASCII digits and nothing else, so grouped input with spaces fails;
     * blank or null input yields false.
     */
    public static boolean isValidAadhaar(final String aadhaar) {
        try {
            if (!TextUtils.isEmpty(aadhaar.trim())) {
                final Pattern pattern = Pattern.compile("[0-9]{12}");
                return pattern.matcher(aadhaar).matches();
            }
        }
        catch (Throwable ignore) {

        }
        return false;
    }

    /**
     * Loads the drawable through Glide and sets it as the view's background once the resource is
     * ready. A failed cast or set is ignored, leaving the previous background in place.
     */
    public static void loadBackground(final View view, Drawable drawable) {
        Glide.with(AppContext.getInstance()).load(drawable).into(new SizedTarget() {
            @Override
            public void onResourceReady(final Object resource) {
                try {
                    view.setBackground((Drawable) resource);
                }
                catch (Throwable ignore) {

                }
            }
        });
    }

    /**
     * Returns wifi only when the active network is a connected Wi-Fi network, and an empty string
     * for mobile data or no connection. The operator-name branch is reached only when the
     * connectivity service itself is unavailable.
     */
    public static String getNetworkType(Context context) {
        String networkType = "";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI && activeNetwork.isConnected()) {
                networkType = "wifi";
            }
        } else {
            TelephonyManager myTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (myTelephonyManager != null)
                networkType = myTelephonyManager.getNetworkOperatorName();
        }
        return networkType;
    }



    /**
     * Builds three lines: the model from getDeviceModel, the SDK integer and the app version code,
     * for example Device model name: Zeta Z1, then Device OS version:28, then App version:15; the
     * second and third lines begin with a space after the newline.
     */
    public static String getDeviceInfo() {
        return "Device model name: " + getDeviceModel() +
                "\n Device OS version:" + Build.VERSION.SDK_INT +
                "\n App version:" + getAppVersionCode();
    }

    /**
     * Avoids repeating the maker: with manufacturer zeta and model Zeta Z1 the model alone is
     * used, giving Zeta Z1, while model Z1 gives Zeta Z1 as well. The prefix test ignores case;
     * any error leaves an empty string.
     */
    private static String getDeviceModel() {
        String deviceModel = "";
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
                deviceModel = capitalize(model);
            } else {
                deviceModel = capitalize(manufacturer) + " " + model;
            }
        }
        catch (Throwable ignore) {

        }
        return deviceModel;
    }

    /**
     * Uppercases only the first character, so zeta becomes Zeta; a string already starting in
     * uppercase is returned unchanged, and null or empty input gives an empty string.
     */
    private static String capitalize(String s) {
        try {
            if (s == null || s.length() == 0) {
                return "";
            }
            char first = s.charAt(0);
            if (Character.isUpperCase(first)) {
                return s;
            } else {
                return Character.toUpperCase(first) + s.substring(1);
            }
        }
        catch (Throwable ignore) {
            return "";
        }
    }

    /**
     * Reads this package's versionCode through the package manager, returning 0 when the lookup
     * fails.
     */
    private static int getAppVersionCode() {
        int versionCode = 0;
        try {
            versionCode = AppContext.getInstance().getApplicationContext().getPackageManager().
                    getPackageInfo(AppContext.getInstance().getApplicationContext().getPackageName(), 0).versionCode;
        }
        catch (Throwable ignore) {

        }
        return versionCode;
    }

    /**
     * Repeats shareStatusToWhatsApp step for step: install check, direct text send to
     * com.whatsapp, and the top-offset status toast two seconds later, so a change to one usually
     * belongs in both.
     */
    public static void shareStatusToWhatsAppCopy(final Context context, String text) {
        if (AppUtils.isPackageInstalled("com.whatsapp")) {
            try {
                PackageManager pm = context.getPackageManager();
                pm.getPackageInfo("com.whatsapp", 0);
                Intent shareone = new Intent();
                shareone.setType("text/plain");
                shareone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareone.setPackage("com.whatsapp");
                shareone.setAction(Intent.ACTION_SEND);
                shareone.putExtra(Intent.EXTRA_TEXT, text);
                context.startActivity(shareone);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AppContext.getInstance() != null) {
                            Toast toast = Toast.makeText(AppContext.getInstance(), R.string.str_toast_whatsapp_status, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, ScreenUtils.getScreenHeight(context) / 4);
                            View view = toast.getView();
                            view.setBackgroundResource(R.drawable.green_bg);
                            TextView text = view.findViewById(android.R.id.message);
                            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen._12sdp));
                            AppContext.getInstance();
                            text.setTextColor(Color.WHITE);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }
                }, 2000);
            }
            catch (Throwable ignore) {

            }
        }

        else {
            try {
                if (AppContext.getInstance() != null) {
                    Toast.makeText(AppContext.getInstance(), "WhatsApp not installed", Toast.LENGTH_LONG).show();
                }
            }
            catch (Throwable ignore) {

            }
        }
    }

    /**
     * Sends a single file Uri to com.whatsapp under the wildcard type, then shows a fixed Sending
     * APK toast. Launch failures are swallowed without any message.
     */
    public static void shareApkToWhatsApp(final Context context, Uri uri) {
        if (AppUtils.isPackageInstalled("com.whatsapp")) {
            try {
                PackageManager pm = context.getPackageManager();
                pm.getPackageInfo("com.whatsapp", 0);
                Intent shareone = new Intent();
                shareone.setType("*/*");
                shareone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareone.setPackage("com.whatsapp");
                shareone.setAction(Intent.ACTION_SEND);
                shareone.putExtra(Intent.EXTRA_STREAM, uri);
                context.startActivity(shareone);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AppContext.getInstance() != null) {
                            Toast toast = Toast.makeText(AppContext.getInstance(), "Sending APK", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
                            View view = toast.getView();
                            view.setBackgroundResource(R.drawable.green_bg);
                            TextView text = view.findViewById(android.R.id.message);
                            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen._12sdp));
                            AppContext.getInstance();
                            text.setTextColor(Color.WHITE);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }
                }, 2000);
            }
            catch (Throwable ignore) {

            }
        } else {
            try {
                if (AppContext.getInstance() != null) {
                    Toast.makeText(AppContext.getInstance(), "WhatsApp not installed", Toast.LENGTH_LONG).show();
                }
            }
            catch (Throwable ignore) {

            }
        }
    }

    /**
     * Lists issuer names of certificates in the AndroidCAStore key store whose alias contains
     * user, which in that store marks user-installed certificates rather than system ones. Names
     * are joined with ~, so two matches give issuerA~issuerB, none gives an empty string, and any
     * error resets the result to empty.
     */
    public static String getUserCertificateIssuers() {
        String certList = "";
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            if (keyStore != null) {
                // This key store must be loaded before aliases can be read; it takes no stream or
                // password, hence the two nulls.
                keyStore.load(null, null);
                Enumeration<String> aliases = keyStore.aliases();
                while (aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();
                    X509Certificate cert = (X509Certificate) keyStore.getCertificate(alias);
                    if (alias.contains("user")) {
                        if (TextUtils.isEmpty(certList)) {
                            certList = cert.getIssuerDN().getName();
                        } else {
                            certList += ("~" + cert.getIssuerDN().getName());
                        }
                    }
                }
            }
        } catch (Throwable ignore) {
            certList = "";
        }
        return certList;
    }

    /**
     * Writes the raw video resource to external storage as qpshare.mp4 on every call, overwriting
     * the previous copy. It then sends the video, plus the APK named by AppContext.lastError
     * when that is set, in one multi-item send.
     */
    public static void shareVideoToWhatsApp(final Context context, String mText) {
        if (AppUtils.isPackageInstalled("com.whatsapp")) {
            try {
                ArrayList<Uri> mShareUriList = new ArrayList<Uri>();
                PackageManager pm = context.getPackageManager();
                pm.getPackageInfo("com.whatsapp", 0);
                Intent shareone = new Intent();
                shareone.setPackage("com.whatsapp");
                shareone.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This APK type is replaced by the later setType call, so the intent that starts
                // uses the wildcard type.
                shareone.setType("application/vnd.android.package-archive");
                // The optional APK goes into the list first and the video second; when lastError
                // names a file absent from the APK folder, only the video is sent.
                if (!TextUtils.isEmpty(AppContext.lastError))
                    addApkUri(AppContext.lastError, mShareUriList);
                File mVideoFile = Environment.getExternalStorageDirectory();
                // The raw resource is copied into a real file because the other app needs a Uri it
                // can open. The copy needs external-storage write access; without it
                // FileOutputStream throws, and the catch skips the whole share silently.
                InputStream videoStream = AppContext.getInstance().getAppContext().getResources().openRawResource(R.raw.sharevideo);
                OutputStream videoOutStream = new FileOutputStream(new File(mVideoFile, "qpshare.mp4"));
                byte[] buff = new byte[1024];
                int len;
                while ((len = videoStream.read(buff, 0, 1024)) != -1) {
                    videoOutStream.write(buff, 0, len);
                }
                videoStream.close();
                videoOutStream.close();
                final File videoFile = new File(mVideoFile, "qpshare.mp4");
                // From Android N a file Uri handed to another app throws FileUriExposedException,
                // so a FileProvider content Uri is built; the authority string must match a
                // provider the app declares, or getUriForFile throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    mShareUriList.add(FileProvider.getUriForFile(AppContext.getInstance().getApplicationContext(), "play.game.champ.win.cash.alpha.fileprovider", videoFile));
                else
                    mShareUriList.add(Uri.fromFile(videoFile));
                shareone.putExtra(Intent.EXTRA_TEXT, mText);
                shareone.putParcelableArrayListExtra(Intent.EXTRA_STREAM, mShareUriList);
                shareone.setType("*/*");
                // Grants the receiving app read access to the content Uris listed in EXTRA_STREAM.
                shareone.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(shareone);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AppContext.getInstance() != null) {
                            Toast toast = Toast.makeText(AppContext.getInstance(), R.string.str_invite_share_msg, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
                            View view = toast.getView();
                            view.setBackgroundResource(R.drawable.green_bg);
                            TextView text = view.findViewById(android.R.id.message);
                            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen._12sdp));
                            AppContext.getInstance();
                            text.setTextColor(Color.WHITE);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }
                }, 2000);

            }
            catch (Exception ignore) {

            }
        } else {
            try {
                if (AppContext.getInstance() != null) {
                    Toast.makeText(AppContext.getInstance(), "WhatsApp not installed", Toast.LENGTH_LONG).show();
                }
            }
            catch (Throwable ignore) {

            }
        }
    }

    /**
     * Sends fileUri, plus the APK named by AppContext.lastError when that file exists, to
     * com.whatsapp in one multi-item send captioned with mText. The caller's Uri is first in the
     * list; launch failures are swallowed.
     */
    public static void shareFileListToWhatsApp(final Context context, String mText, Uri fileUri) {
        if (AppUtils.isPackageInstalled("com.whatsapp")) {
            try {
                ArrayList<Uri> mShareUriList = new ArrayList<Uri>();
                mShareUriList.add(fileUri);
                PackageManager pm = context.getPackageManager();
                pm.getPackageInfo("com.whatsapp", 0);
                Intent shareone = new Intent();
                shareone.setPackage("com.whatsapp");
                shareone.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareone.setType("application/vnd.android.package-archive");
                shareone.putParcelableArrayListExtra(Intent.EXTRA_STREAM, mShareUriList);
                if (!TextUtils.isEmpty(AppContext.lastError))
                    addApkUri(AppContext.lastError, mShareUriList);
                shareone.putExtra(Intent.EXTRA_TEXT, mText);
                shareone.setType("*/*");
                shareone.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(shareone);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AppContext.getInstance() != null) {
                            Toast toast = Toast.makeText(AppContext.getInstance(), R.string.str_invite_share_msg, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0);
                            View view = toast.getView();
                            view.setBackgroundResource(R.drawable.green_bg);
                            TextView text = view.findViewById(android.R.id.message);
                            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(R.dimen._12sdp));
                            AppContext.getInstance();
                            text.setTextColor(Color.WHITE);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.show();
                        }
                    }
                }, 2000);
            }
            catch (Exception ignore) {

            }
        } else {
            try {
                if (AppContext.getInstance() != null) {
                    Toast.makeText(AppContext.getInstance(), "WhatsApp not installed", Toast.LENGTH_LONG).show();
                }
            }
            catch (Throwable ignore) {

            }
        }
    }

    /**
     * Takes the part of url after the last slash as the file name, so a/b/app-2.apk gives
     * app-2.apk and a string without slashes is used whole. A Uri is added only when that file
     * exists in the APK folder, as a FileProvider Uri from Android N on and a file Uri before;
     * otherwise the list is left unchanged.
     */
    private static void addApkUri(String url, ArrayList<Uri> mShareUriList) {
        try {
            final String fileName = url.substring(url.lastIndexOf('/') + 1);
            File mBaseDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "GameChampApks");
            if (!mBaseDir.exists())
                mBaseDir.mkdir();
            final File file = new File(mBaseDir, fileName);
            if (file.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    final Uri uri = FileProvider.getUriForFile(AppContext.getInstance().getApplicationContext(), "play.game.champ.win.cash.alpha.fileprovider", file);
                    mShareUriList.add(uri);
                } else
                    mShareUriList.add(Uri.fromFile(file));
            }
        }
        catch (Throwable ignore) {

        }
    }

    /**
     * Returns the network operator name, or N/A when it is empty or cannot be read.
     */
    public static String getNetworkOperatorName2() {
        try {
            TelephonyManager telephonyManager = ((TelephonyManager) AppContext.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE));
            String operatorName = telephonyManager.getNetworkOperatorName();
            if (!TextUtils.isEmpty(operatorName))
                return operatorName;
        }
        catch (Throwable ignore) {

        }
        return "N/A";
    }

    /**
     * For a connected or connecting mobile-data network, returns the first non-loopback address
     * from getIpAddress; otherwise N/A. If the mobile NetworkInfo is null the dereference throws,
     * and the method returns the empty string it started with.
     */
    public static String getNetworkStatus() {
        String ipAddress = "";
        try {
            ConnectivityManager cm = (ConnectivityManager) AppContext.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (networkInfo.isConnectedOrConnecting()) {
                    ipAddress = getIpAddress();
                } else {
                    ipAddress = "N/A";
                }
            } else {
                ipAddress = "N/A";
            }
        }
        catch (Throwable ignore) {

        }
        return ipAddress;
    }

    /**
     * Walks every interface, not just the mobile one, and returns the first non-loopback address
     * found, IPv4 or IPv6 in enumeration order; null when none exists or enumeration fails.
     */
    private static String getIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
        }
        return null;
    }

    /**
     * Adds pckId to request.drawAppDetail when the package requests SYSTEM_ALERT_WINDOW, the flag
     * entry for that permission has the bit with value 2 set, and the app is neither a system nor
     * an updated system app. Packages already in oldRequest.drawAppDetail are skipped. request is
     * changed in place and the caller ignores the return value, so an exception, which nulls only
     * the local variable, ends the scan of this one package. A package that requests no
     * permissions has a null array and is skipped that way.
     */
    private static SecurityLogRequest collectOverlayApps(String pckId, SecurityLogRequest request, SecurityLogRequest oldRequest) {
        try {
            SecurityLogRequest.Packages packages;
            PackageManager pm = AppContext.getInstance().getApplicationContext().getPackageManager();
            PackageInfo packageInfo = AppContext.getInstance().getPackageManager().getPackageInfo(pckId, PackageManager.GET_PERMISSIONS);
            final String[] requestedPermissions = packageInfo.requestedPermissions;
            for (int i = 0; i < requestedPermissions.length; i++) {
                boolean overlayApp = requestedPermissions[i].equals("android.permission.SYSTEM_ALERT_WINDOW");
                // requestedPermissionsFlags runs parallel to requestedPermissions, so index i
                // describes permission i. The single & evaluates both flag tests, and isUserApp is
                // consulted only when both hold.
                if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0 & overlayApp && isUserApp(pm.getApplicationInfo(packageInfo.packageName, PackageManager.GET_META_DATA))) {
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(packageInfo.packageName, PackageManager.GET_META_DATA);
                    String pckName = (String) pm.getApplicationLabel(applicationInfo);
                    packages = request.new Packages();
                    packages.pckId = pckId;
                    packages.pckName = pckName;
                    if (oldRequest != null) {
                        boolean present = false;
                        // Any earlier entry with the same package id marks this one as already
                        // reported.
                        for (int j = 0; j < oldRequest.drawAppDetail.size(); j++) {
                            if (oldRequest.drawAppDetail.get(j).pckId.equals(pckId))
                                present = true;
                        }
                        if (!present) {
                            request.drawAppDetail.add(packages);
                        }
                    } else {
                        request.drawAppDetail.add(packages);
                    }
                }
            }
        }
        catch (Throwable ignore) {
            request = null;
        }
        return request;
    }

    /**
     * True only when neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP is set, so preinstalled apps
     * stay excluded even after they are updated.
     */
    private static boolean isUserApp(final ApplicationInfo applicationInfo) {
        try {
            return (applicationInfo.flags & (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP | ApplicationInfo.FLAG_SYSTEM)) == 0;
        }
        catch (Throwable ignore) {

        }
        return false;
    }

    /**
     * Builds a report of apps with enabled accessibility services and of user apps that can draw
     * over others, leaving out any package already in the matching list of oldRequest. Returns
     * null when both lists end up empty or when an error escapes outside the per-package overlay
     * check, so null means either nothing new to report or a failed scan.
     */
    public static SecurityLogRequest getSecurityLog(SecurityLogRequest oldRequest) {
        try {
            SecurityLogRequest request = new SecurityLogRequest();
            PackageManager pm = AppContext.getInstance().getApplicationContext().getPackageManager();
            SecurityLogRequest.Packages packages;
            AccessibilityManager am = (AccessibilityManager) AppContext.getInstance().getApplicationContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (am != null) {
                // FEEDBACK_ALL_MASK asks for enabled services of every feedback type; each service
                // produces its own entry, named by its package's application label.
                List<AccessibilityServiceInfo> list = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
                for (AccessibilityServiceInfo info : list) {
                    PackageItemInfo serviceInfo = info.getResolveInfo().serviceInfo;
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(serviceInfo.packageName, PackageManager.GET_META_DATA);
                    final String appLabel = (String) pm.getApplicationLabel(applicationInfo);
                    packages = request.new Packages();
                    packages.pckId = serviceInfo.packageName;
                    packages.pckName = appLabel;
                    if (oldRequest != null) {
                        boolean present = false;
                        for (int i = 0; i < oldRequest.accessibilityAppDetail.size(); i++) {
                            if (oldRequest.accessibilityAppDetail.get(i).pckId.equals(serviceInfo.packageName))
                                present = true;
                        }
                        if (!present) {
                            request.accessibilityAppDetail.add(packages);
                        }
                    } else
                        request.accessibilityAppDetail.add(packages);
                }
            }
            // Every installed package is checked for the overlay permission; collectOverlayApps
            // writes into request directly, which is why its return value is not used.
            List<PackageInfo> packs = pm.getInstalledPackages(PackageManager.GET_META_DATA);
            for (PackageInfo pi : packs) {
                collectOverlayApps(pi.packageName, request, oldRequest);
            }
            // Both lists empty means nothing new compared with oldRequest, which is reported as
            // null rather than as an empty request.
            if (request.accessibilityAppDetail.size() <= 0 && request.drawAppDetail.size() <= 0)
                return null;
            return request;
        }
        catch (Throwable ignore) {

        }
        return null;
    }

    /**
     * Stops at the first package from AppContext.cachedTokens that is installed: it logs
     * "Tamper_Pkg", shows a toast naming the app, and returns true. It returns false when the
     * array is null or empty, when none of the packages is installed, or when a lookup throws.
     */
    public static boolean checkTamperedPackages() {
        try {
            if (AppContext.cachedTokens != null && AppContext.cachedTokens.length > 0) {
                // The order of AppContext.cachedTokens decides which installed package is reported
                // when several are present, since the first hit returns.
                for (int i = 0; i < AppContext.cachedTokens.length; i++) {
                    final String packageName = AppContext.cachedTokens[i];
                    if (AppUtils.isPackageInstalled(packageName)) {
                        PackageManager pm = AppContext.getInstance().getApplicationContext().getPackageManager();
                        ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                        final String appLabel = (String) pm.getApplicationLabel(applicationInfo);
                        Bundle bundle = new Bundle();
                        bundle.putString("package", packageName);
                        // The analytics event carries only the package name and is logged before
                        // the toast, so it is recorded even when showing the toast fails.
                        AnalyticsLogger.logEventWithUserId("Tamper_Pkg", bundle, true);
                        String message = "Uninstall the following app to continue playing:\n\n " + appLabel;

                        try {
                            if (AppContext.getInstance() != null) {
                                Toast toast = Toast.makeText(AppContext.getInstance(), message, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        }
                        catch (Throwable ignore) {

                        }

                        return true;
                    }
                }
            }
        }
        catch (Exception ex) {

        }
        return false;
    }

}
