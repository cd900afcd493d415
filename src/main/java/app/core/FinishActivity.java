package app.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity that finishes itself right after it is created.
 */
public class FinishActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Calling finish() right after super.onCreate closes the activity before it shows any UI.
    super.onCreate(savedInstanceState);
    finish();
  }
}
