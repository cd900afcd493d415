/*
 * Callbacks to show or hide a country list and to react when a country is selected.
 */
package app.core;

public interface CountryPickerNavigator {

    void showCountries();

    void hideCountries();

    void onCountrySelected();
}
