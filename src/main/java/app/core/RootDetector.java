/*
 * Runs a fixed chain of device checks and returns a code from the first check that reports a hit
 * and whose code the shared resolver accepts. The string constants are all rebuilt at class load
 * by decodeString from the byte table, so the static block that fills the table must run first.
 * runDetection calls the checks in order: file-line rules, the installed-package query, a second
 * file's content and lines, then either the system-property check or the path probes depending on
 * a key set, then an environment scan and a last file check. Each raw code goes through
 * resolver.resolve, and -1 from it moves on to the next check. The static counters stateIndex and
 * toggleIndex are shared by almost every method, and their parity decides several branches, so
 * results can depend on the order and number of earlier calls.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Only static members, so the class is never instantiated and every check shares one set of
 * counters and probes.
 */
public final class RootDetector {

    /**
     * Set to 155 by loadEncodedBytes and read when tagNames[1] is built, so it must be assigned
     * before the arrays below are initialised.
     */
    private static int bias;
    // rolling counters; their parity picks between branches below
    private static int stateIndex = 0;
    private static int toggleIndex = 1;
    /**
     * Byte table read by decodeString; its size is fixed at 1545 in loadEncodedBytes.
     */
    private static byte[] encodedBytes;

    static {
        // Java runs static initialisers in textual order, so this block must stay above the
        // arrays; otherwise decodeString would read an unset table.
        loadEncodedBytes();
    }

    /**
     * Eight decoded strings; they are the markers of packageProbe and the first group scanned in
     * checkEnvironment.
     */
    private static final String[] suPaths = {
            decodeString((byte) -encodedBytes[1408], (byte) encodedBytes[75], (short) (encodedBytes[75] ^ 99 | encodedBytes[75] & 99)),
            decodeString((byte) encodedBytes[220], (byte) encodedBytes[75], (short) 1351),
            decodeString((byte) -encodedBytes[57], (byte) encodedBytes[5], (short) 536),
            decodeString((byte) encodedBytes[236], (byte) encodedBytes[75], (short) encodedBytes[64]),
            decodeString((byte) encodedBytes[671], (byte) encodedBytes[75], (short) (encodedBytes[75] ^ 705 | encodedBytes[75] & 705)),
            decodeString((byte) -encodedBytes[782], (byte) encodedBytes[75], (short) 495),
            decodeString((byte) encodedBytes[32], (byte) encodedBytes[75], (short) 705),
            decodeString((byte) encodedBytes[220], (byte) encodedBytes[75], (short) (encodedBytes[75] ^ 1420 | encodedBytes[75] & 1420))
    };

    /**
     * Seven entries; entries 0 and 3 are built from identical arguments and so decode to the same
     * string. They are pathProbe's markers and the second group in checkEnvironment.
     */
    private static final String[] binaryPaths = {
            decodeString((byte) -encodedBytes[87], (byte) encodedBytes[75], (short) 1186),
            decodeString((byte) encodedBytes[236], (byte) encodedBytes[75], (short) (encodedBytes[75] | 1483)),
            decodeString((byte) encodedBytes[220], (byte) encodedBytes[75], (short) 1281),
            decodeString((byte) -encodedBytes[87], (byte) encodedBytes[75], (short) 1186),
            decodeString((byte) -encodedBytes[1408], (byte) encodedBytes[75], (short) (encodedBytes[75] ^ 1088 | encodedBytes[75] & 1088)),
            decodeString((byte) -encodedBytes[57], (byte) encodedBytes[75], (short) (encodedBytes[75] | 203)),
            decodeString((byte) -encodedBytes[57], (byte) encodedBytes[75], (short) encodedBytes[274])
    };

    /**
     * Six entries used as tagProbe's markers.
     */
    private static final String[] appPackages = {
            decodeString((byte) -encodedBytes[1408], (byte) encodedBytes[5], (short) 660),
            decodeString((byte) encodedBytes[1270], (byte) encodedBytes[75], (short) 141),
            decodeString((byte) encodedBytes[1270], (byte) encodedBytes[75], (short) 194),
            decodeString((byte) -encodedBytes[609], (byte) encodedBytes[75], (short) 874),
            decodeString((byte) encodedBytes[391], (byte) encodedBytes[30], (short) 581),
            decodeString((byte) -encodedBytes[57], (byte) encodedBytes[75], (short) 1125)
    };

    /**
     * Ten prefixes; probeTags loops exactly ten times, so its bound must change if this array
     * does.
     */
    private static final String[] rootProps = {
            decodeString((byte) encodedBytes[346], (byte) encodedBytes[274], (short) (encodedBytes[274] ^ 896 | encodedBytes[274] & 896)),
            decodeString((byte) encodedBytes[11], (byte) encodedBytes[274], (short) (encodedBytes[274] ^ 544 | encodedBytes[274] & 544)),
            decodeString((byte) encodedBytes[671], (byte) encodedBytes[274], (short) 953),
            decodeString((byte) encodedBytes[23], (byte) encodedBytes[274], (short) (encodedBytes[274] | 529)),
            decodeString((byte) encodedBytes[346], (byte) encodedBytes[274], (short) 1328),
            decodeString((byte) encodedBytes[671], (byte) encodedBytes[274], (short) (encodedBytes[274] ^ 912 | encodedBytes[274] & 912)),
            decodeString((byte) -encodedBytes[782], (byte) encodedBytes[274], (short) (encodedBytes[274] | 393)),
            decodeString((byte) encodedBytes[11], (byte) encodedBytes[274], (short) (encodedBytes[274] ^ 280 | encodedBytes[274] & 280)),
            decodeString((byte) -encodedBytes[657], (byte) encodedBytes[274], (short) encodedBytes[2]),
            decodeString((byte) encodedBytes[1484], (byte) encodedBytes[274], (short) (encodedBytes[274] | 697))
    };

    /**
     * Seven names scanned in runDetection with a hard loop bound of 7, giving raw codes 90 to 96.
     */
    private static final String[] tagNames = {
            decodeString((byte) encodedBytes[198], (byte) encodedBytes[274], (short) 800),
            decodeString((byte) -encodedBytes[150], (byte) encodedBytes[274], (short) (bias | 320)),
            decodeString((byte) encodedBytes[346], (byte) encodedBytes[274], (short) 811),
            decodeString((byte) encodedBytes[346], (byte) encodedBytes[274], (short) 592),
            decodeString((byte) -encodedBytes[150], (byte) encodedBytes[274], (short) 1053),
            decodeString((byte) encodedBytes[97], (byte) encodedBytes[274], (short) 465),
            decodeString((byte) encodedBytes[1339], (byte) encodedBytes[274], (short) 1413)
    };

    /**
     * One entry forming the third and last group in checkEnvironment.
     */
    private static final String[] extraMarkers = {
            decodeString((byte) encodedBytes[129], (byte) encodedBytes[30], (short) 1082)
    };

    /**
     * A hit on marker i gives weight + i, so pathProbe yields 40 to 46, packageProbe 20 to 27 and
     * tagProbe 60 to 65, keeping the three ranges apart.
     */
    private static Probe pathProbe = new Probe(40, binaryPaths);
    private static Probe packageProbe = new Probe(20, suPaths);
    private static Probe tagProbe = new Probe(60, appPackages);
    /**
     * One callback is shared by SystemReader, KeyRegistry and every resolve call in runDetection.
     */
    private static SystemReader.ProbeCallback resolver = new SystemReader.ProbeCallback();

    static {
        // Runs after all field initialisers; with toggleIndex still 1, step is 80 and stateIndex
        // becomes 80.
        int step = toggleIndex + 79;
        stateIndex = step % 128;
    }

    /**
     * Synchronized, unlike the other checks. It returns the first non-zero probe match over the
     * file's lines, 11 if the file cannot be read, or 0.
     */
    private static synchronized Integer matchRules(Probe[] probes) {
        int step = stateIndex + 7;
        toggleIndex = step % 128;
        String[] lines;
        try {
            // Reads the file with flag false and splits it on a decoded separator, which
            // runDetection also uses, so each element is one line.
            lines = SystemReader.readFile(decodeString((byte) encodedBytes[11], (byte) encodedBytes[42], (short) 1372), false, resolver)
                    .split(decodeString((byte) encodedBytes[267], (short) 105, (short) 1436));
        } catch (IOException e) {
            return 11;
        }
        int length = lines.length;
        int index = 0;
        while (index < length) {
            step = stateIndex + 39;
            toggleIndex = step % 128;
            String line = lines[index];
            boolean skip;
            // The parity of step picks which of two prefixes marks a line to skip.
            if (step % 2 == 0) {
                skip = line.startsWith(decodeString((byte) encodedBytes[22294], (byte) encodedBytes[79], (short) 29705));
            } else {
                skip = line.startsWith(decodeString((byte) encodedBytes[560], (byte) encodedBytes[42], (short) 892));
            }
            // A line is scanned only if it starts with neither the chosen skip prefix nor this
            // third prefix.
            if (!skip && !line.startsWith(decodeString((byte) -encodedBytes[57], (byte) encodedBytes[42], (short) 937))) {
                step = toggleIndex + 111;
                stateIndex = step % 128;
                // The first non-zero match ends the scan, so earlier lines take priority over
                // later ones.
                int match = findMatch(probes, line);
                if (match != 0) {
                    step = stateIndex + 63;
                    toggleIndex = step % 128;
                    return match;
                }
            }
            index++;
        }
        step = toggleIndex + 121;
        stateIndex = step % 128;
        step = toggleIndex + 89;
        stateIndex = step % 128;
        // No line matched any probe.
        return 0;
    }

    /**
     * Tests one line against each probe in array order. Null probes are ignored and the first
     * contained marker decides the outcome.
     */
    private static int findMatch(Probe[] probes, String line) {
        int step = toggleIndex + 19;
        stateIndex = step % 128;
        int length = probes.length;
        for (int i = 0; i < length; i++) {
            step = toggleIndex + 109;
            stateIndex = step % 128;
            Probe probe = probes[i];
            if (step % 2 != 0) {
                // throws NullPointerException on purpose
                ((RootDetector) null).hashCode();
            }
            if (probe == null) {
                continue;
            }
            step = toggleIndex + 21;
            stateIndex = step % 128;
            // Markers are tried in index order, so when a line contains several, the lowest index
            // gives the code.
            for (int i2 = 0; i2 < probe.markers.length; i2++) {
                step = toggleIndex + 5;
                stateIndex = step % 128;
                if (line.contains(probe.markers[i2])) {
                    step = stateIndex + 93;
                    toggleIndex = step % 128;
                    // On odd step it returns weight plus index, e.g. pathProbe with its marker 2
                    // gives 40 + 2 = 42. On even step it returns 0 at once, without trying later
                    // probes.
                    if (step % 2 != 0) {
                        return probe.weight + i2;
                    }
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Returns 230 when a reflectively read field of an installed entry equals a decoded value, and
     * 0 otherwise or on a RuntimeException.
     */
    private static int checkSuperuserApp(Context context) {
        int step;
        try {
            PackageManager packageManager;
            try {
                // Loads a class by decoded name and invokes a no-argument method of it on context,
                // casting the result to PackageManager.
                Class<?> contextClass = Class.forName(decodeString((byte) -encodedBytes[1408], (byte) encodedBytes[27], (short) 300));
                byte b = encodedBytes[16];
                packageManager = (PackageManager) contextClass.getMethod(decodeString((byte) encodedBytes[671], b, (short) (b | 352)), (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable th) {
                // Reflective calls wrap the callee's exception, so the cause is rethrown when
                // present to surface the real failure.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            step = toggleIndex + 87;
            stateIndex = step % 128;
            List list;
            try {
                // Boxed argument 0 for the single int parameter of the method looked up next.
                Object[] objArr = {0};
                list = (List) Class.forName(decodeString((byte) encodedBytes[1158], (byte) encodedBytes[27], (short) 753))
                        .getMethod(decodeString((byte) encodedBytes[220], (byte) encodedBytes[16], (short) 1043), int.class)
                        .invoke(packageManager, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // An empty list sends the check to a fallback that queries activities for a decoded
            // intent action instead.
            if (list.size() <= 0) {
                Intent intent = new Intent(decodeString((byte) encodedBytes[236], (byte) encodedBytes[27], (short) encodedBytes[49]));
                Iterator<ResolveInfo> iterator = packageManager.queryIntentActivities(intent, 0).iterator();
                while (iterator.hasNext()) {
                    step = toggleIndex + 57;
                    stateIndex = step % 128;
                    ApplicationInfo applicationInfo = iterator.next().activityInfo.applicationInfo;
                    // Reads a public field by decoded name from each ApplicationInfo. equals on
                    // the decoded constant makes a null field a miss, not an error.
                    Object obj = Class.forName(decodeString((byte) encodedBytes[488], (byte) encodedBytes[27], (short) 333))
                            .getField(decodeString((byte) (encodedBytes[129] - 1), (byte) encodedBytes[75], (short) 1133))
                            .get(applicationInfo);
                    if (decodeString((byte) encodedBytes[488], (byte) encodedBytes[75], (short) 1410).equals(obj)) {
                        step = stateIndex + 113;
                        toggleIndex = step % 128;
                        // A hit here still gives 0 on even step and 230 on odd step.
                        return step % 2 == 0 ? 0 : 230;
                    }
                }
                step = stateIndex + 45;
                toggleIndex = step % 128;
                step = stateIndex + 43;
                toggleIndex = step % 128;
                return 0;
            }
            step = stateIndex + 37;
            toggleIndex = step % 128;
            // Non-empty list: the same field comparison is applied to each returned element, and a
            // hit gives 230 with no parity check.
            Iterator it = list.iterator();
            step = toggleIndex + 41;
            stateIndex = step % 128;
            while (it.hasNext()) {
                Object next = it.next();
                Object obj2 = Class.forName(decodeString((byte) encodedBytes[488], (byte) encodedBytes[27], (short) 333))
                        .getField(decodeString((byte) (encodedBytes[129] - 1), (byte) encodedBytes[75], (short) 1133))
                        .get(next);
                if (decodeString((byte) encodedBytes[488], (byte) encodedBytes[75], (short) 1410).equals(obj2)) {
                    step = stateIndex + 49;
                    toggleIndex = step % 128;
                    step = toggleIndex + 81;
                    stateIndex = step % 128;
                    return 230;
                }
                step = toggleIndex + 67;
                stateIndex = step % 128;
            }
        } catch (RuntimeException e) {
            // falls through to the default result
        } catch (Throwable th) {
            // Checked throwables from reflection reach the caller of detectRoot unchanged, without
            // a throws clause.
            throw rethrowUnchecked(th);
        }
        step = stateIndex + 43;
        toggleIndex = step % 128;
        // Returned when nothing matched or a RuntimeException was caught.
        return 0;
    }

    /**
     * Reads a file with flag true, unlike the other reads, and reports a hit if it contains a
     * decoded marker. A read failure counts as no hit.
     */
    private static int checkTestKeys() {
        int step = toggleIndex + 31;
        stateIndex = step % 128;
        try {
            byte b = encodedBytes[64];
            String readFile = SystemReader.readFile(decodeString((byte) encodedBytes[129], b, (short) (b | 278)), true, resolver);
            if (!readFile.contains(decodeString((byte) encodedBytes[1339], (byte) encodedBytes[18], (short) 168))) {
                return 0;
            }
        } catch (IOException ie) {
            return 0;
        }
        step = stateIndex + 63;
        toggleIndex = step % 128;
        // A hit gives 80 on odd step and 68 on even step.
        int result = step % 2 != 0 ? 80 : 68;
        step = toggleIndex + 97;
        stateIndex = step % 128;
        return result;
    }

    /**
     * Checks the given content, then scans a second file line by line. It returns 211 for a
     * content hit, 212 or 8665 for a line hit, 213 on an IOException and 0 otherwise.
     */
    private static int scanFileForMarkers(String content) {
        int step = stateIndex + 103;
        toggleIndex = step % 128;
        boolean flag;
        // Parity picks the marker to test; the odd choice is the same marker the line scan below
        // uses.
        if (step % 2 == 0) {
            flag = content.contains(decodeString((byte) encodedBytes[10], (byte) encodedBytes[55], (short) 30195));
        } else {
            flag = content.contains(decodeString((byte) encodedBytes[32], (byte) encodedBytes[30], (short) 550));
        }
        if (flag) {
            step = stateIndex + 101;
            toggleIndex = step % 128;
            return 211;
        }
        // Starts null so the cleanup after the labelled block closes the reader only if opening
        // succeeded.
        BufferedReader br = null;
        Throwable failure;
        // Every failure breaks out of this block with failure set. Normal outcomes return from
        // inside after closing the reader.
        readLines:
        {
            try {
                br = new BufferedReader(new FileReader(decodeString((byte) encodedBytes[346], (byte) encodedBytes[274], (short) (encodedBytes[274] | 785))));
            } catch (Throwable th) {
                failure = th;
                break readLines;
            }
            step = toggleIndex + 83;
            stateIndex = step % 128;
            while (true) {
                String line;
                try {
                    line = br.readLine();
                } catch (Throwable th) {
                    failure = th;
                    break readLines;
                }
                // End of file without a hit: close and report 0.
                if (line == null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        // ignored
                    }
                    step = toggleIndex + 107;
                    stateIndex = step % 128;
                    return 0;
                }
                step = stateIndex + 123;
                toggleIndex = step % 128;
                boolean mark;
                try {
                    mark = line.contains(decodeString((byte) encodedBytes[32], (byte) encodedBytes[30], (short) 550));
                } catch (Throwable th) {
                    failure = th;
                    break readLines;
                }
                if (!mark) {
                    continue;
                }
                step = toggleIndex + 53;
                stateIndex = step % 128;
                // Parity picks 212 or 8665 for the same line hit.
                int fileNode = step % 2 == 0 ? 212 : 8665;
                try {
                    br.close();
                } catch (IOException e) {
                    // ignored
                }
                return fileNode;
            }
        }
        // Reached only after a failure; close errors are ignored so the original failure is the
        // one reported.
        if (br != null) {
            try {
                br.close();
                step = toggleIndex + 5;
                stateIndex = step % 128;
            } catch (IOException e) {
                // ignored
            }
        }
        // I/O problems become code 213, while any other throwable is rethrown unchecked.
        if (failure instanceof IOException) {
            return 213;
        }
        throw rethrowUnchecked(failure);
    }

    /**
     * Searches a combined string for the markers of three groups in turn. It returns 150 if the
     * string cannot be built or the scan fails, and 0 if no marker is found.
     */
    private static int checkEnvironment() {
        String s;
        String[][] groups;
        try {
            // Concatenates the two KeyRegistry results; StringBuilder.append writes "null" for a
            // null value.
            s = new StringBuilder().append(KeyRegistry.listFileNames(resolver)).append(KeyRegistry.fetchCachedValue(resolver)).toString();
            groups = new String[][]{suPaths, binaryPaths, extraMarkers};
        } catch (Exception e) {
            return 150;
        }
        int step = toggleIndex + 105;
        stateIndex = step % 128;
        // Starts at 1 and grows by one for each marker not found, across all groups in order, so
        // it encodes the hit's position.
        int misses = 1;
        int group = 0;
        scan:
        while (true) {
            // All three groups are done without a hit.
            if (group >= 3) {
                step = toggleIndex + 33;
                stateIndex = step % 128;
                return 0;
            }
            step = toggleIndex + 47;
            stateIndex = step % 128;
            int i = 0;
            while (true) {
                boolean hasMore;
                try {
                    hasMore = i < groups[group].length;
                } catch (Exception e) {
                    // Any exception while scanning ends in the return 150 after the loop.
                    break scan;
                }
                if (!hasMore) {
                    group++;
                    step = stateIndex + 47;
                    toggleIndex = step % 128;
                    continue scan;
                }
                step = stateIndex + 95;
                toggleIndex = step % 128;
                boolean found;
                try {
                    if (step % 2 == 0) {
                        boolean contains = s.contains(groups[group][i]);
                        // throws NullPointerException on purpose
                        ((RootDetector) null).hashCode();
                        found = contains;
                    } else {
                        found = s.contains(groups[group][i]);
                    }
                } catch (Exception e) {
                    break scan;
                }
                if (!found) {
                    misses++;
                    i++;
                    continue;
                }
                step = stateIndex + 81;
                toggleIndex = step % 128;
                if (step % 2 == 0) {
                    // Java masks an int shift distance to its low 5 bits, so this shifts by 30,
                    // and any misses below 2^30 gives 0.
                    return misses >>> 5534;
                }
                // Example: the first marker of binaryPaths hits after all 8 suPaths missed, so
                // misses is 9 and the result is 159.
                return misses + 150;
            }
        }
        // Reached only by breaking out of scan after an exception.
        return 150;
    }

    /**
     * Appends patterns to each rootProps prefix and asks SystemReader.checkPath about the result.
     * The first index i that exists gives i + 110, an exception gives 120, and no hit gives 0.
     */
    private static int probeTags(String patterns) {
        int result = 0;
        int step = stateIndex + 75;
        toggleIndex = step % 128;
        int i = 0;
        while (i < 10) {
            boolean exists;
            try {
                String key = new StringBuilder().append(rootProps[i]).append(patterns).toString();
                exists = SystemReader.checkPath(key, resolver);
            } catch (Exception e) {
                return 120;
            }
            if (!exists) {
                i++;
                step = stateIndex + 119;
                toggleIndex = step % 128;
                continue;
            }
            step = toggleIndex + 115;
            stateIndex = step % 128;
            // Example: the fourth prefix, index 3, is the first to exist, so the result is 113.
            result = i + 110;
            step = toggleIndex + 65;
            stateIndex = step % 128;
            return result;
        }
        step = toggleIndex + 47;
        stateIndex = step % 128;
        return result;
    }

    /**
     * Reads an int property with default 0 and a string property through static reflective calls.
     * It gives 170 plus the int when the string matches and the int is accepted, and 170 if
     * reflection fails.
     */
    private static int checkSystemProperty() {
        int step = toggleIndex + 97;
        stateIndex = step % 128;
        int intValue;
        boolean equals;
        try {
            byte b = encodedBytes[27];
            // Class loaded by decoded name; both methods are static, so invoke receives null as
            // target.
            Class<?> propertiesClass = Class.forName(decodeString((byte) encodedBytes[1270], b, (short) (b ^ 900 | b & 900)));
            intValue = ((Integer) propertiesClass.getMethod(decodeString((byte) encodedBytes[23], (byte) encodedBytes[16], (short) 1286),
                    new Class[]{String.class, int.class})
                    .invoke(null, decodeString((byte) -encodedBytes[1408], (byte) encodedBytes[42], (short) 517), 0)).intValue();
            // Only the string lookup's equality with a decoded constant opens the int tests below.
            equals = ((String) propertiesClass.getMethod(decodeString((byte) encodedBytes[526], (byte) encodedBytes[16], (short) 1106),
                    new Class[]{String.class, String.class})
                    .invoke(null, decodeString((byte) encodedBytes[1394], (byte) encodedBytes[20], (short) 1516),
                            decodeString((byte) encodedBytes[23], (byte) encodedBytes[27], (short) 1377)))
                    .equals(decodeString((byte) encodedBytes[198], (byte) encodedBytes[18], (short) 200));
        } catch (Exception e) {
            return 170;
        }
        if (equals) {
            step = stateIndex + 19;
            toggleIndex = step % 128;
            // Values 1 and 3 are always accepted. Parity decides whether 4 (even step) or 2 (odd
            // step) is accepted, e.g. value 3 gives 173.
            if (intValue == 1) {
                return intValue + 170;
            }
            step = stateIndex + 47;
            toggleIndex = step % 128;
            if (step % 2 == 0) {
                if (intValue == 4) {
                    return intValue + 170;
                }
            } else if (intValue == 2) {
                return intValue + 170;
            }
            if (intValue == 3) {
                return intValue + 170;
            }
        }
        step = toggleIndex + 21;
        stateIndex = step % 128;
        step = stateIndex + 85;
        toggleIndex = step % 128;
        // Unmatched string or an unaccepted int value.
        return 0;
    }

    /**
     * Public entry point that runs the full chain. Only matchRules is synchronized, so concurrent
     * callers still share the other counter updates.
     */
    public static int detectRoot(Context context) {
        int step = stateIndex + 13;
        toggleIndex = step % 128;
        step = toggleIndex + 119;
        stateIndex = step % 128;
        int result = runDetection(context);
        step = stateIndex + 57;
        toggleIndex = step % 128;
        step = stateIndex + 115;
        toggleIndex = step % 128;
        return result;
    }

    /**
     * Returns the first resolved code the resolver does not reject. If every stage passes, it
     * returns the last check's outcome.
     */
    private static int runDetection(Context context) {
        // Loaded first; the key set later decides which of two checks runs.
        Set<BigInteger> keys = KeyRegistry.loadKeys(resolver);
        Probe[] probes = new Probe[3];
        probes[0] = pathProbe;
        int step = toggleIndex + 7;
        stateIndex = step % 128;
        probes[1] = packageProbe;
        probes[2] = tagProbe;
        int i = matchRules(probes).intValue();
        if (i == 0) {
            step = toggleIndex + 5;
            stateIndex = step % 128;
            // Without a Context the package check is skipped and counted as no hit.
            if (context != null) {
                i = checkSuperuserApp(context);
            } else {
                i = 0;
                step = stateIndex + 45;
                toggleIndex = step % 128;
            }
        } else {
            step = stateIndex + 39;
            toggleIndex = step % 128;
        }
        int result;
        if (i != 0) {
            step = toggleIndex + 71;
            stateIndex = step % 128;
            // A result of -1 means the code was rejected and the next stage runs.
            result = resolver.resolve(i);
            if (result != -1) {
                step = stateIndex + 117;
                toggleIndex = step % 128;
                return result;
            }
        }
        // Stays empty if the read fails, so the steps below still run on no content.
        String sysProps = "";
        try {
            sysProps = SystemReader.readFile(decodeString((byte) encodedBytes[97], (byte) encodedBytes[9], (short) 1317), false, resolver);
        } catch (IOException e) {
            // keep the empty content
        }
        result = scanFileForMarkers(sysProps);
        if (result != 0) {
            step = toggleIndex + 75;
            stateIndex = step % 128;
            // Resolution happens only on even step. On odd step the raw code, such as 211 or 213,
            // is returned, since none of these codes is -1.
            if (step % 2 == 0) {
                result = resolver.resolve(result);
            }
            if (result != -1) {
                step = toggleIndex + 17;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    // throws NullPointerException on purpose
                    ((RootDetector) null).hashCode();
                }
                return result;
            }
        }
        String[] lines = sysProps.split(decodeString((byte) encodedBytes[267], (short) 105, (short) 1436));
        int tagMatch = 0;
        search:
        for (String rawLine : lines) {
            // Element 0 is the text before the first separator, or the whole line if it has none;
            // tag names are matched only there.
            String tagPart = rawLine.split(decodeString((byte) encodedBytes[267], (byte) encodedBytes[198], (short) 1317))[0];
            for (int i4 = 0; i4 < 7; i4++) {
                step = toggleIndex + 43;
                stateIndex = step % 128;
                if (tagPart.contains(tagNames[i4])) {
                    step = stateIndex + 31;
                    toggleIndex = step % 128;
                    // The whole line must also contain a decoded marker before a tag counts as
                    // found.
                    if (rawLine.contains(decodeString((byte) encodedBytes[526], (byte) (encodedBytes[62] - 1), (short) 982))) {
                        step = toggleIndex + 5;
                        stateIndex = step % 128;
                        // Even on odd step, where the code is 0, the search stops, so later lines
                        // are not examined.
                        tagMatch = step % 2 != 0 ? 0 : i4 + 90;
                        break search;
                    }
                }
            }
        }
        if (tagMatch != 0) {
            result = resolver.resolve(tagMatch);
            if (result != -1) {
                step = toggleIndex + 67;
                stateIndex = step % 128;
                return result;
            }
        }
        if (keys.contains(KeyRegistry.keyOne)) {
            int sysResult = checkSystemProperty();
            if (sysResult != 0) {
                step = toggleIndex + 67;
                stateIndex = step % 128;
                result = resolver.resolve(sysResult);
                if (result != -1) {
                    step = toggleIndex + 99;
                    stateIndex = step % 128;
                    return result;
                }
            }
        }
        // The negation of the earlier test, so for a given key set only one of checkSystemProperty
        // and probeTags runs.
        if (!keys.contains(KeyRegistry.keyOne)) {
            step = stateIndex + 41;
            toggleIndex = step % 128;
            int tagResult;
            // Parity picks which decoded suffix probeTags appends to each prefix.
            if (step % 2 != 0) {
                byte b = encodedBytes[64];
                tagResult = probeTags(decodeString((byte) encodedBytes[315], b, (short) (b ^ 983 | b & 983)));
            } else {
                byte b = encodedBytes[2];
                tagResult = probeTags(decodeString((byte) encodedBytes[7878], b, (short) (~(b & 14528) & (b | 14528))));
            }
            if (tagResult != 0) {
                result = resolver.resolve(tagResult);
                if (result != -1) {
                    return result;
                }
            }
        }
        int envResult = checkEnvironment();
        if (envResult != 0) {
            step = stateIndex + 81;
            toggleIndex = step % 128;
            result = resolver.resolve(envResult);
            if (result != -1) {
                return result;
            }
        }
        // Last check: its outcome is returned whatever it is, namely 0 for no hit, a resolved
        // code, or -1 when the resolver rejects it.
        result = checkTestKeys();
        if (result != 0) {
            step = stateIndex + 47;
            toggleIndex = step % 128;
            result = resolver.resolve(result);
            if (result != -1) {
                step = toggleIndex + 83;
                stateIndex = step % 128;
            }
        }
        return result;
    }

    // Decodes a string from the embedded byte table.
    @SuppressWarnings("deprecation")
    private static String decodeString(short start, short seed, short offset) {
        int step = stateIndex + 77;
        toggleIndex = step % 128;
        // Output length is 78 minus start, e.g. start 70 gives an eight-byte string.
        int k = 78 - start;
        byte[] a = encodedBytes;
        byte[] b = new byte[k];
        int k1 = k - 1;
        int c = 115 - seed;
        // The first byte comes from seed alone. Later bytes read the table from index 1520 -
        // offset upward, because i is incremented before each read.
        int i = 1519 - offset;
        int j = 0;
        while (true) {
            b[j] = (byte) c;
            if (j == k1) {
                // The constructor with hibyte 0 maps each byte to a char from 0 to 255. intern
                // makes repeated decodes share one String instance.
                return new String(b, 0).intern();
            }
            j++;
            i++;
            byte i1 = a[i];
            step = stateIndex + 95;
            toggleIndex = step % 128;
            // Each byte is the previous one minus the next table byte plus 9, so a wrong offset
            // corrupts every byte after it.
            c = c - i1 + 9;
        }
    }

    private static void loadEncodedBytes() {
        try {
            // The table size is fixed here, and decodeString indexes it directly with no bounds
            // check of its own.
            byte[] bytes = new byte[1545];
            // ISO-8859-1 maps each char of the literal to exactly one byte, so char positions and
            // table indices match.
            System.arraycopy("".getBytes("ISO-8859-1"), 0, bytes, 0, 1545);
            encodedBytes = bytes;
            // Assigned here rather than in a field initialiser so it is set before tagNames is
            // built.
            bias = 155;
        } catch (UnsupportedEncodingException uex) {
            throw rethrowUnchecked(uex);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the original throwable is thrown as it is.
        // The return type only lets callers write throw for flow analysis.
        throw (T) thrown;
    }

    /**
     * Pairs a base code with an ordered marker list; findMatch adds the index of the matched
     * marker to the weight.
     */
    static final class Probe {
        int weight;
        String[] markers;

        Probe(int weight, String[] markers) {
            this.weight = weight;
            this.markers = markers;
        }
    }
}
