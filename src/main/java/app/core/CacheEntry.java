/*
 * Room entity that stores a string value under a non-null string primary key. It has a no-argument
 * constructor and a two-field one. It also has a static helper that looks up a MessageDigest by
 * algorithm name and returns null instead of throwing when the algorithm is unavailable.
 */
package app.core;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@Entity
public final class CacheEntry {

    @PrimaryKey
    @NonNull public String key;

    public String value;

    public CacheEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public CacheEntry() {
    }

    public static MessageDigest getMessageDigest(String algorithm) {
        // Makes at most two attempts and swallows NoSuchAlgorithmException; the first non-null
        // instance is returned.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance(algorithm);
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return null;
    }
}
