/*
 * Connects a MessageDialog to its inflated layout. The constructor finds the message text view and
 * the okay button under source. It stores the text view in the dialog's field and routes clicks on
 * the button to onOkayClick. unbind undoes both and may run only once per binding.
 */
package com.talvaro.fantasy.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ViewFinder;
import app.core.ClickListener;

public class MessageDialog_ViewBinding implements Unbinder {
    private MessageDialog target;
    private View okayView;
    @UiThread
    public MessageDialog_ViewBinding(final MessageDialog target, View source) {
        this.target = target;
        View view;
        target.dm_message = ViewFinder.findRequiredViewAsType(source, R.id.dm_message, "field 'dm_message'", CustomTextView.class);
        view = ViewFinder.findRequiredView(source, R.id.dm_okay, "method 'onOkayClick'");
        // The button is kept in okayView so that unbind can remove this listener later.
        okayView = view;view.setOnClickListener(new ClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onOkayClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDialog target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view reference stops the dialog from holding on to the layout after
        // unbinding.
        target.dm_message = null;

        okayView.setOnClickListener(null);
        okayView = null;
    }
}
