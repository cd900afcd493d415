/*
 * Reads the device contacts through the content resolver and emits them as a list of
 * ContactsResponse. Each entry holds the display name and the first phone number found for that
 * contact, with spaces removed. The work runs on whatever scheduler the caller subscribes on;
 * QPRefrralViewModel uses io.
 */
package com.talvaro.ui.qp_refrral;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.talvaro.data.model.responses.ContactsResponse;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;

import app.core.AppContext;

public final class ContactsReader implements SingleOnSubscribe<ArrayList<ContactsResponse>> {
   private QPRefrralViewModel viewModel;
   /**
    * Kept as a field so the finally block can close the contacts cursor on both the success path
    * and the failure path.
    */
   private Cursor cursor;

   public ContactsReader(QPRefrralViewModel viewModel) {
      this.viewModel = viewModel;
      this.cursor = null;
   }

   @Override
   public final void subscribe(SingleEmitter<ArrayList<ContactsResponse>> emitter) {
      ArrayList<ContactsResponse> contacts = new ArrayList<>();

      try {
         ContentResolver contentResolver = AppContext.getInstance().getContentResolver();
         this.cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
         // A null cursor counts as zero contacts, and the result is then an empty list.
         int count = this.cursor != null?this.cursor.getCount():0;
         if (count > 0) {
            while(this.cursor != null && this.cursor.moveToNext()) {
               ContactsResponse response = new ContactsResponse();
               String contactId = this.cursor.getString(this.cursor.getColumnIndex("_id"));
               String name = this.cursor.getString(this.cursor.getColumnIndex("display_name"));
               response.setContactName(name);
               // Contacts without a phone number skip the second query. Only the first row of the
               // phone query is used, so a contact with several numbers yields one.
               if(this.cursor.getInt(this.cursor.getColumnIndex("has_phone_number")) > 0) {
                  Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                  try {
                  if(phoneCursor.moveToNext()) {
                     String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
                     // All spaces are stripped, so "12 34 56" becomes "123456".
                     phoneNumber = phoneNumber.replace(" ", "");
                     phoneNumber = phoneNumber.trim();
                     response.setContactNumber(phoneNumber);
                  }

                  } finally {
                     phoneCursor.close();
                  }
               } else {
                  // An empty string, not null, marks a contact without a phone number.
                  response.setContactNumber("");
               }

               contacts.add(response);
            }
         }

         // Succeeds even when no contacts were found, emitting an empty list.
         emitter.onSuccess(contacts);
      } catch (Exception e) {
         // No error is signalled once the view model's composite disposable has been disposed.
         if(!this.viewModel.getCompositeDisposable().isDisposed()) emitter.onError(e);
      } finally {
         if(this.cursor != null) {
            this.cursor.close();
         }
      }

   }
}
