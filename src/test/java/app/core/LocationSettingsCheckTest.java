package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationSettingsCheckTest {

    /**
     * The profile screens turn the location settings check into a task: a check that needs the
     * user to change settings fails it with a ResolvableApiException (which their failure listener
     * starts), a satisfied check completes it with the response that now holds the result.
     */
    @Test
    public void settingsCheckBecomesTaskThatCarriesResolutionOrResult() {
        PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent(), PendingIntent.FLAG_IMMUTABLE);
        LocationSettingsResult needsChange = new LocationSettingsResult(
                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, resolution));
        LocationSettingsResult satisfied = new LocationSettingsResult(Status.RESULT_SUCCESS);

        Task<LocationTaskList> failed = FileSink.toTask(PendingResults.immediatePendingResult(needsChange), new LocationTaskList());
        LocationTaskList response = new LocationTaskList();
        Task<LocationTaskList> passed = FileSink.toTask(PendingResults.immediatePendingResult(satisfied), response);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(failed.getException() instanceof ResolvableApiException);
        assertEquals(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                ((ResolvableApiException) failed.getException()).getStatusCode());
        assertSame(resolution, ((ResolvableApiException) failed.getException()).getResolution());
        assertTrue(passed.isSuccessful());
        assertSame(response, passed.getResult());
    }
}
