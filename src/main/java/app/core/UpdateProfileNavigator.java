/*
 * Callbacks UpdateProfileCardActivity implements for cancel, submit, image picking and save
 * results.
 */
package app.core;

public interface UpdateProfileNavigator {
    void onCancel();
    void onSubmit();
    void pickImage();
    void onUpdateFailed();
    void onSaveComplete();

}
