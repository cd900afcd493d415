/*
 * Holds the settings of an API client: account, client name, description, sign-in options and
 * scopes, usually assembled through the nested Builder. The constructor stores the requested
 * scopes as an unmodifiable view and computes allScopes as their union with the scopes of each
 * entry in the per-API map. That map is always empty here, so allScopes has the same members as
 * the requested scopes. Only sessionId can change after construction.
 */
package app.core;

import android.accounts.Account;
import android.support.v4.util.ArraySet;
import android.view.View;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.SignInOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings {
    public final Account account;
    public final String clientName;
    public final SignInOptions options;
    private final String description;
    private final int viewId;
    private final View view;
    private final Set<Scope> allScopes;
    private final Set<Scope> requestedScopes;
    /**
     * Set to an empty map by the only constructor, so no per-API scopes are merged.
     */
    private final Map<Api<?>, ScopeSet> apiOptions;
    public Integer sessionId;

    public ClientSettings(Account account, Set<Scope> requestedScopes, String clientName, String description, SignInOptions options) {
        this.account = account;
        // A null set becomes an empty set; a Builder that never received scopes passes null here.
        if(requestedScopes == null) {
            requestedScopes = Collections.emptySet();
        } else {
            // The wrapper is a view, so later changes to the caller's set (for example the
            // Builder's ArraySet) show through requestedScopes.
            requestedScopes = Collections.unmodifiableSet(requestedScopes);
        }
        this.requestedScopes = requestedScopes;
        this.apiOptions = Collections.emptyMap();
        this.view = null;
        this.viewId = 0;
        this.clientName = clientName;
        this.description = description;
        this.options = options;

        // requested scopes plus the scopes of every configured API
        Set scopes = new HashSet<>(this.requestedScopes);
        for(ScopeSet scopeSet : this.apiOptions.values()) {
            scopes.addAll(scopeSet.scopes);
        }
        // allScopes is built from a HashSet copy, so it is a snapshot taken at construction and
        // does not follow later changes to the source set.
        this.allScopes = Collections.unmodifiableSet(scopes);
    }

    public final Set<Scope> getRequestedScopes() {
        return this.requestedScopes;
    }

    @Nullable
    public final Account getAccount() {
        return this.account;
    }

    public final Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    @Nullable
    public final SignInOptions getOptions() {
        return this.options;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public static final class Builder {
        private String clientName;
        private Account account;
        private ArraySet<Scope> scopes;
        private int flags = 0;
        private String description;
        /**
         * No setter exists, so every ClientSettings built here carries SignInOptions.DEFAULT.
         */
        private SignInOptions options = SignInOptions.DEFAULT;

        public final Builder setClientName(String clientName) {
            this.clientName = clientName;
            return this;
        }

        public final Builder addScopes(Collection<Scope> scopes) {
            // The set is created on the first call, and scopes from repeated calls accumulate with
            // duplicates collapsed.
            if(this.scopes == null) {
                this.scopes = new ArraySet();
            }
            this.scopes.addAll(scopes);
            return this;
        }

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public final Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public final ClientSettings build() {
            return new ClientSettings(this.account, this.scopes, this.clientName, this.description, this.options);
        }
    }

    /**
     * Holder for one API's scopes, read by the constructor when merging scopes.
     */
    public static final class ScopeSet {
        public Set<Scope> scopes;
    }
}
