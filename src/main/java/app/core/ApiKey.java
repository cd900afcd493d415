/*
 * Pairs an Api with its options so the pair can be used as a key in hash-based collections. The
 * hash is computed once at construction from both values, and equals compares the same two values
 * null-safely, so equal keys always share a hash.
 */
package app.core;

import com.google.android.gms.common.api.Api;

/**
 * Distinguishes an API object from other APIs.
 */
public final class ApiKey<O extends Api.ApiOptions> {

    private final boolean invalid;

    private final Api<O> api;

    private final O options;

    private final int hash;

    private ApiKey(Api<O> api, O options) {
        invalid = false;
        this.api = api;
        this.options = options;
        hash = ObjectHelper.hash(this.api, this.options);
    }

    public static <O extends Api.ApiOptions> ApiKey<O> of(Api<O> api,O options){
        return new ApiKey<>(api,options);
    }

    /**
     * Check equality
     */
    @Override
    public final boolean equals( Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> other = (ApiKey<?>) object;
        // The only constructor sets invalid to false, so this always falls through to comparing
        // api and options.
        return !this.invalid && !other.invalid ? (ObjectHelper.equal(this.api, other.api) && ObjectHelper.equal(this.options, other.options)) : false;
    }

    /**
     * Calculates hash code
     */
    @Override
    public final int hashCode() {
        return hash;
    }

    public final String getApiName() {
        return api.getName();
    }
}
