/*
 * Holds two wallets in mutable public fields; the constructor stores them unchecked, so either may
 * be null.
 */
package app.core;

import com.talvaro.data.model.responses.Wallet;

public final class WalletPair {
    public Wallet firstWallet;
    public Wallet secondWallet;

    public WalletPair(Wallet firstWallet, Wallet secondWallet) {
        this.firstWallet = firstWallet;
        this.secondWallet = secondWallet;
    }
}
