/*
 * Callback that receives a loaded list of contacts responses in one call.
 */
package app.core;

import com.talvaro.data.model.responses.ContactsResponse;

import java.util.ArrayList;

public interface ContactsListener {
    void onContactsLoaded(ArrayList<ContactsResponse> list);
}
