/*
 * Implemented by ConfirmPlayActivity as its view model's navigator.
 */
package app.core;

public interface ConfirmPlayNavigator {

    void close();

    void proceed();

    void showBalance(int balance, int balanceNeeded);
}
