package app.core;

import static org.junit.Assert.assertArrayEquals;

import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LocationSettingsParcelTest {

    private static byte[] marshall(LocationRequestsParcel settings) {
        Parcel parcel = Parcel.obtain();
        settings.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * The settings check the profile screens send (one balanced-power request, fastest interval
     * 2 s) reads back from its parcel field for field.
     */
    @Test
    public void settingsRequestSurvivesItsParcelForm() {
        LocationRequest request = new LocationRequest();
        request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        request.setFastestInterval(2000L);
        LocationRequestsParcel sent = new LocationRequestsParcel(
                Collections.singletonList(request), true, false, new ClientConfig());
        byte[] bytes = marshall(sent);

        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        LocationRequestsParcel received = LocationRequestsParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertArrayEquals(bytes, marshall(received));
    }
}
