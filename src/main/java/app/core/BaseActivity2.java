package app.core;

import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of every activity of the app.
 */
public abstract class BaseActivity2<B extends ViewDataBinding> extends AppCompatActivity {
}
