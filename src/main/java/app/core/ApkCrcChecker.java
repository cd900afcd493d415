/*
 * Checks a file whose path comes from a reflective String call on the given Context, and returns
 * an integer status. It opens the file for random access and positions 22 bytes before the value
 * of a reflective length-like call. It checksums an 8-byte read there, then reads a byte-swapped
 * record count and start offset and walks that many records. For each record it checks CRCs of a
 * header and a body and compares an int value against the first record's. Every reflected class
 * and method name is built by decodeString, whose branch depends on the static parity fields that
 * nearly every step rewrites, so the order of these steps matters.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;

public final class ApkCrcChecker {

    // Rolling state shared with decodeString; the order of every update matters.
    private static int parityCounter = 0;
    private static int parityState = 1;

    /**
     * Returns 0 if the first checksum differs, 1 once every record has been walked, 2 or 3 if the
     * first matching record's body fails, 3 if a record header fails, 4, 6, 7 or 64 for
     * value-order failures, and otherwise a code built from the stack trace of whatever was
     * thrown.
     */
    public static int verify(Context context) {
        int result;
        Throwable error;
        outer: {
            RandomAccessFile file;
            try {
                String path;
                try {
                    path = (String) Class.forName(decodeString((byte) table[36], 73, (byte) table[13]))
                            .getMethod(decodeString((byte) table[85], (byte) -table[42], (byte) table[55]), null)
                            .invoke(context, null);
                } catch (Throwable ex) {
                    // Method.invoke wraps an exception thrown inside the called method as the
                    // cause, so rethrowing the cause reports the real exception. Lookup failures
                    // such as a missing class have no cause and are rethrown as they are.
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                byte modeKey = (byte) table[58];
                // (k ^ 0x39) | (k & 0x39) equals k | 0x39, because & binds tighter than ^ and ^
                // tighter than |.
                String mode = decodeString(modeKey, (byte) (modeKey ^ 0x39 | modeKey & 0x39), (byte) table[28]);
                // If anything up to here throws, control jumps straight to the error-code path,
                // and no close is attempted because no file is open yet.
                file = new RandomAccessFile(path, mode);
            } catch (Throwable ex) {
                error = ex;
                break outer;
            }
            Throwable failure;
            scan: {
                long tailPosition;
                try {
                    Class<?> type = Class.forName(decodeString((byte) (table[48] - 1), (byte) table[58], (byte) -table[50]));
                    byte lengthKey = (byte) table[19];
                    // The Long result minus 22 gives the first read position; for example, 1000
                    // gives 978.
                    tailPosition = ((Long) type.getMethod(decodeString(lengthKey, (byte) (lengthKey ^ 0x5a | lengthKey & 0x5a), (byte) table[20]), null)
                            .invoke(file, null)).longValue() - 22L;
                } catch (Throwable ex) {
                    try {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    } catch (Throwable rethrown) {
                        failure = rethrown;
                        break scan;
                    }
                }
                try {
                    Object[] args = {tailPosition};
                    // The file is positioned at tailPosition through a reflective call that takes
                    // a long.
                    Class.forName(decodeString((byte) (table[48] - 1), (byte) table[58], (byte) -table[50]))
                            .getMethod(decodeString((byte) table[16], (byte) -table[7], (byte) table[58]), long.class)
                            .invoke(file, args);
                } catch (Throwable ex) {
                    try {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    } catch (Throwable rethrown) {
                        failure = rethrown;
                        break scan;
                    }
                }
                CRC32 crc;
                byte[] buffer;
                try {
                    crc = new CRC32();
                    // The 8-byte buffer is reused for the first read and for every record header.
                    buffer = new byte[8];
                } catch (Throwable ex) {
                    failure = ex;
                    break scan;
                }
                // This is a parity update whose value decides decodeString's branch on its next
                // call.
                parityCounter = (parityState + 113) % 128;
                try {
                    Object[] args = {buffer};
                    // -2 - ~x equals x - 1, so this key matches the table[48] - 1 used elsewhere;
                    // for example, x = 5 gives -2 - (-6) = 4.
                    Class.forName(decodeString((byte) (-2 - ~table[48]), (byte) table[58], (byte) -table[50]))
                            .getMethod(decodeString((byte) table[25], (byte) -table[91], (byte) table[28]), byte[].class)
                            .invoke(file, args);
                } catch (Throwable ex) {
                    try {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    } catch (Throwable rethrown) {
                        failure = rethrown;
                        break scan;
                    }
                }
                long checksum;
                try {
                    // The CRC covers exactly the 8 bytes that the reflective byte[] call was
                    // given.
                    crc.update(buffer);
                    checksum = crc.getValue();
                } catch (Throwable ex) {
                    failure = ex;
                    break scan;
                }
                // A mismatch closes the file, ignores any close error and returns 0.
                if (checksum != 2844092735L) {
                    parityState = (parityCounter + 90 - 1) % 128;
                    try {
                        try {
                            file.close();
                        } catch (IOException ex) {
                        }
                        return 0;
                    } catch (Throwable ex) {
                        error = ex;
                        break outer;
                    }
                }
                parityCounter = (((parityState & 3) << 1) + (parityState ^ 3)) % 128;
                // This overwrites the value just computed; each form reduces to parityState plus
                // its constant, 3 and then 11, mod 128.
                parityCounter = ((parityState | 0xb) + (parityState & 0xb)) % 128;
                short shortValue;
                try {
                    Class<?> type = Class.forName(decodeString((byte) (table[48] - 1), (byte) table[58], (byte) -table[50]));
                    byte lengthKey = (byte) table[25];
                    // The key expression reduces to lengthKey | 0x31, the same form written
                    // directly for the record-length read in the loop.
                    shortValue = ((Short) type.getMethod(decodeString(lengthKey, (byte) (lengthKey ^ 0x31 | lengthKey & 0x31), (byte) table[28]), null)
                            .invoke(file, null)).shortValue();
                } catch (Throwable ex) {
                    try {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    } catch (Throwable rethrown) {
                        failure = rethrown;
                        break scan;
                    }
                }
                // The byte swap reinterprets the short in the opposite byte order; for example,
                // 0x0300 becomes 3. A negative result means the loop body never runs and the
                // method returns 1.
                short count = Short.reverseBytes(shortValue);
                parityState = (parityCounter + 83) % 128;
                try {
                    // The file is advanced by 6 through a reflective int-argument call before the
                    // next int is read.
                    Object[] args = {6};
                    Class.forName(decodeString((byte) (table[48] - 1), (byte) table[58], (byte) -table[50]))
                            .getMethod(decodeString((byte) table[25], (byte) table[43], (byte) table[58]), int.class)
                            .invoke(file, args);
                } catch (Throwable ex) {
                    try {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    } catch (Throwable rethrown) {
                        failure = rethrown;
                        break scan;
                    }
                }
                parityState = ((parityCounter | 0x21) + (parityCounter & 0x21)) % 128;
                int intValue;
                try {
                    byte indexKey = table[48];
                    // ((k & ~0) << 1) + ~k is 2k - k - 1, which is k - 1, the same key as
                    // table[48] - 1.
                    Class<?> type = Class.forName(decodeString((byte) (((indexKey & ~0) << 1) + ~indexKey), (byte) table[58], (byte) -table[50]));
                    byte lengthKey = (byte) table[45];
                    intValue = ((Integer) type.getMethod(decodeString(lengthKey, (byte) (lengthKey ^ 0x11 | lengthKey & 0x11), (byte) table[28]), null)
                            .invoke(file, null)).intValue();
                } catch (Throwable ex) {
                    try {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    } catch (Throwable rethrown) {
                        failure = rethrown;
                        break scan;
                    }
                }
                int target = Integer.reverseBytes(intValue);
                // The int widens with sign extension, so a swapped negative value becomes a
                // negative long position.
                long targetPosition = target;
                parityState = ((parityCounter | 0x3b) + (parityCounter & 0x3b)) % 128;
                // This overwrites the preceding assignment, which had reduced to parityCounter +
                // 59.
                parityState = (parityCounter + 63) % 128;
                int previousValue;
                int remaining;
                try {
                    Object[] args = {targetPosition};
                    byte indexKey = table[48];
                    Class.forName(decodeString((byte) (((indexKey & ~0) << 1) + ~indexKey), (byte) table[58], (byte) -table[50]))
                            .getMethod(decodeString((byte) table[16], (byte) -table[7], (byte) table[58]), long.class)
                            .invoke(file, args);
                    // Any negative value serves as the 'no first record yet' marker, and -1 sets
                    // it.
                    previousValue = -1;
                    remaining = count;
                } catch (Throwable ex) {
                    try {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    } catch (Throwable rethrown) {
                        failure = rethrown;
                        break scan;
                    }
                }
                // Walks the records, checking each one's checksum and the order of their values.
                while (true) {
                    // With m = 0x52, 0xffffffad is ~m, and (r ^ ~m) + ((r & ~m) << 1) is r + ~m,
                    // which is r - 83. Adding 82 gives r - 1, so remaining 5 yields 4.
                    int nextRemaining = (remaining ^ 0xffffffad) + ((remaining & ~0x52) << 1) + 83 - 1;
                    // The loop stops when remaining reaches zero, which returns 1.
                    if (remaining > 0) {
                        parityState = (((parityCounter & 0x53) << 1) + (parityCounter ^ 0x53)) % 128;
                        parityCounter = (((parityState | 0x27) << 1) - (parityState ^ 0x27)) % 128;
                        try {
                            Object[] args = {buffer};
                            Class.forName(decodeString((byte) (table[48] - 1), (byte) table[58], (byte) -table[50]))
                                    .getMethod(decodeString((byte) table[25], (byte) -table[91], (byte) table[28]), byte[].class)
                                    .invoke(file, args);
                        } catch (Throwable ex) {
                            try {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            } catch (Throwable rethrown) {
                                failure = rethrown;
                                break;
                            }
                        }
                        matched: {
                            byte[] block;
                            try {
                                // The CRC is reset so that it covers only this record's 8-byte
                                // header. A mismatch leaves the matched block and returns 3.
                                crc.reset();
                                crc.update(buffer);
                                if (crc.getValue() != 1388741895L) {
                                    break matched;
                                }
                                try {
                                    // The file skips 20 bytes before the body-length short is
                                    // read.
                                    Object[] args = {20};
                                    Class.forName(decodeString((byte) (table[48] - 1), (byte) table[58], (byte) -table[50]))
                                            .getMethod(decodeString((byte) table[25], (byte) table[43], (byte) table[58]), int.class)
                                            .invoke(file, args);
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                                short lengthShort;
                                try {
                                    Class<?> type = Class.forName(decodeString((byte) (table[48] - 1), (byte) table[58], (byte) -table[50]));
                                    byte lengthKey = (byte) table[25];
                                    lengthShort = ((Short) type.getMethod(decodeString(lengthKey, (byte) (lengthKey | 0x31), (byte) table[28]), null)
                                            .invoke(file, null)).shortValue();
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                                // A byte-swapped negative length makes this allocation throw,
                                // which ends the walk through the error-code path.
                                block = new byte[Short.reverseBytes(lengthShort)];
                            } catch (Throwable ex) {
                                failure = ex;
                                break;
                            }
                            parityCounter = ((parityState | 0x55) + (parityState & 0x55)) % 128;
                            try {
                                // The file skips 12 bytes before the record's int value is read.
                                Object[] args = {12};
                                Class.forName(decodeString((byte) (table[48] - 1), (byte) table[58], (byte) -table[50]))
                                        .getMethod(decodeString((byte) table[25], (byte) table[43], (byte) table[58]), int.class)
                                        .invoke(file, args);
                            } catch (Throwable ex) {
                                try {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                } catch (Throwable rethrown) {
                                    failure = rethrown;
                                    break;
                                }
                            }
                            int rawValue;
                            try {
                                Class<?> type = Class.forName(decodeString((byte) (table[48] - 1), (byte) table[58], (byte) -table[50]));
                                byte lengthKey = (byte) table[45];
                                rawValue = ((Integer) type.getMethod(decodeString(lengthKey, (byte) (lengthKey | 0x11), (byte) table[28]), null)
                                        .invoke(file, null)).intValue();
                            } catch (Throwable ex) {
                                try {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                } catch (Throwable rethrown) {
                                    failure = rethrown;
                                    break;
                                }
                            }
                            int currentValue = Integer.reverseBytes(rawValue);
                            parityState = (((parityCounter | 3) << 1) - (parityCounter ^ 3)) % 128;
                            try {
                                Object[] args = {block};
                                Class.forName(decodeString((byte) (table[48] - 1), (byte) table[58], (byte) -table[50]))
                                        .getMethod(decodeString((byte) table[25], (byte) -table[91], (byte) table[28]), byte[].class)
                                        .invoke(file, args);
                            } catch (Throwable ex) {
                                try {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                } catch (Throwable rethrown) {
                                    failure = rethrown;
                                    break;
                                }
                            }
                            long blockChecksum;
                            try {
                                // The CRC is not reset here, so blockChecksum covers the 8-byte
                                // header followed by the body.
                                crc.update(block);
                                blockChecksum = crc.getValue();
                            } catch (Throwable ex) {
                                failure = ex;
                                break;
                            }
                            // Only the first record, or any record read while previousValue is
                            // still negative, takes this branch.
                            if (previousValue < 0L) {
                                parityCounter = (parityState + 123) % 128;
                                if (blockChecksum != 3286905046L) {
                                    // closeTick is parityCounter + 0x69; an even sum returns 3 and
                                    // an odd sum returns 2.
                                    int closeTick = (parityCounter | 0x69) + (parityCounter & 0x69);
                                    parityState = closeTick % 128;
                                    try {
                                        result = closeTick % 2 == 0 ? 3 : 2;
                                        try {
                                            file.close();
                                        } catch (IOException ex) {
                                        }
                                    } catch (Throwable ex) {
                                        error = ex;
                                        break outer;
                                    }
                                    // parityState keeps closeTick's parity, and adding 17 flips
                                    // it, so only result 3 reaches the throw. For example,
                                    // parityCounter 1 gives closeTick 106, result 3 and trapTick
                                    // 123, which is odd.
                                    int trapTick = parityState + 18 - 1;
                                    parityCounter = trapTick % 128;
                                    if (trapTick % 2 != 0) {
                                        // Dereferences null on purpose; the exception leaves this method.
                                        ((ApkCrcChecker) null).superHashCode();
                                    }
                                    return result;
                                }
                                // The first record's value is kept, and later records are compared
                                // only against it, because it is never updated afterwards.
                                previousValue = currentValue;
                                remaining = nextRemaining;
                                continue;
                            }
                            checks: {
                                // Any of the three listed checksums leads only to the 'not smaller
                                // than the first' test. Any other checksum runs the sign and 'not
                                // larger' tests instead.
                                if (blockChecksum != 2305745111L) {
                                    parityCounter = (parityState + 50 - 1) % 128;
                                    if (blockChecksum != 4254087999L && blockChecksum != 3845907709L) {
                                        // negativeTick is parityState + 0x35; an odd value returns
                                        // 64 and an even one returns 7.
                                        if (currentValue < 0) {
                                            int negativeTick = ((parityState & 0x35) << 1) + (parityState ^ 0x35);
                                            parityCounter = negativeTick % 128;
                                            try {
                                                result = negativeTick % 2 != 0 ? 64 : 7;
                                                try {
                                                    file.close();
                                                } catch (IOException ex) {
                                                }
                                                return result;
                                            } catch (Throwable ex) {
                                                error = ex;
                                                break outer;
                                            }
                                        }
                                        // A value larger than the first record's returns 6, while
                                        // an equal value passes.
                                        if (currentValue > previousValue) {
                                            try {
                                                try {
                                                    file.close();
                                                } catch (IOException ex) {
                                                }
                                                return 6;
                                            } catch (Throwable ex) {
                                                error = ex;
                                                break outer;
                                            }
                                        }
                                        break checks;
                                    }
                                }
                                // A value smaller than the first record's returns 4, while an
                                // equal value passes.
                                if (currentValue < previousValue) {
                                    try {
                                        try {
                                            file.close();
                                        } catch (IOException ex) {
                                        }
                                        return 4;
                                    } catch (Throwable ex) {
                                        error = ex;
                                        break outer;
                                    }
                                }
                            }
                            remaining = nextRemaining;
                            continue;
                        }
                        // A header CRC mismatch lands here and returns 3 whether or not the close
                        // succeeds.
                        parityCounter = ((parityState | 0x65) + (parityState & 0x65)) % 128;
                        try {
                            try {
                                file.close();
                            } catch (IOException ex) {
                                return 3;
                            }
                        } catch (Throwable ex) {
                            error = ex;
                            break outer;
                        }
                        parityCounter = (((parityState | 0x35) << 1) - (parityState ^ 0x35)) % 128;
                        return 3;
                    }
                    // Reached when remaining is no longer positive, meaning all counted records
                    // passed.
                    try {
                        try {
                            file.close();
                        } catch (IOException ex) {
                        }
                        return 1;
                    } catch (Throwable ex) {
                        error = ex;
                        break outer;
                    }
                }
            }
            // The file is closed before the stored failure is rethrown, so the catch just below
            // routes it to the error-code path.
            try {
                try {
                    file.close();
                } catch (IOException ex) {
                }
                throw failure;
            } catch (Throwable ex) {
                error = ex;
            }
        }
        // Any failure is reported as a code derived from the line that failed.
        int line = 0;
        // The code uses the line number of the top stack frame, which for an unwrapped cause is
        // where that cause was thrown. With no frames, line stays 0.
        StackTraceElement[] stackTrace = error.getStackTrace();
        if (stackTrace != null && stackTrace.length > 0) {
            line = error.getStackTrace()[0].getLineNumber();
            parityState = (parityCounter + 35) % 128;
        }
        result = (line | 8) + (line & 8) ^ 1;
        return result;
    }

    /**
     * decodeString walks this table as a run of signed deltas, and verify also uses single entries
     * from it as the keys passed to decodeString.
     */
    private static final byte[] table = {82, -30, -40, -125, -4, 26, -16, -46, 64, 11, -60, 41, 20, 18, -5, 16, 3, -39, 39, 5, 7, 19, 5, -40, 40, 8, -2, -8, 1, 8, -22, 42, 11, 3, 20, -31, 22, 7, 13, -5, 11, 3, -29, 49, -6, 6, -16, 22, 24, -7, -9, 5, 11, -3, 3, 12, -41, 60, 0, -10, 19, -8, 1, 8, -12, 26, 12, 8, 7, -8, 1, 8, -25, 52, -4, 5, 18, 18, -5, 19, 2, -1, 0, -49, 58, 17, 4, 11, -10, 14, 11, -65, 26, 49, 4, 11, -10, 24, 1, -2, 14, -2, 18, -7};

    /**
     * Builds a string one char at a time. Each char's value is the previous one plus the next
     * table delta minus 5, and the start values for the length, index and value all come from the
     * keys.
     */
    private static String decodeString(byte lengthKey, int indexKey, int valueKey) {
        int pos = 1;
        int entryTick = parityState + 23;
        parityCounter = entryTick % 128;
        byte[] source;
        byte[] out;
        int index;
        int length;
        int value;
        // entryTick is odd exactly when parityState is even. The initial parityState of 1 gives
        // 24, so a first call takes the else branch.
        if (entryTick % 2 != 0) {
            source = table;
            // This branch offsets all three keys differently and writes from position 1 onward.
            length = lengthKey + 48;
            out = new byte[length];
            index = indexKey + 111;
            value = valueKey + 27;
        } else {
            source = table;
            // In this branch, lengthKey + 1 chars are written from position 0. For example,
            // lengthKey 2 yields three chars.
            length = lengthKey + 1;
            out = new byte[length];
            index = indexKey + 4;
            value = 115 - valueKey;
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                // The hibyte constructor makes each char the byte's unsigned value with a zero
                // high byte. Interning returns the canonical instance of the string.
                return new String(out, 0).intern();
            }
            byte delta = source[index];
            // The new parityState is the entry parityState + 138 mod 128, which keeps its parity,
            // so later calls still branch by the caller's last update.
            parityState = (parityCounter + 115) % 128;
            index++;
            value = delta + value - 5;
            pos = next;
        }
    }

    /**
     * The method's one call site uses a null receiver, so that call throws NullPointerException
     * before this body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
