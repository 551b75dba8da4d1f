/*
 * Checks CityHistory's list of chosen cities, kept against an activity: at most six, newest first,
 * a repeat moved to the front instead of duplicated, then removal and clearing.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CityHistoryTest {

    @Test
    public void keepsSixCitiesNewestFirstWithoutRepeats() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Eight adds with seven distinct cities. After G the cap of six leaves G F E D C B,
        // dropping A. The second C then moves to the front: C G F E D B.
        for (String city : new String[]{"A", "B", "C", "D", "E", "F", "G", "C"}) {
            CityHistory.addHistory(activity, city);
        }
        assertEquals(Arrays.asList("C", "G", "F", "E", "D", "B"), CityHistory.getHistory(activity));

        CityHistory.removeHistory(activity, "G");
        assertEquals(Arrays.asList("C", "F", "E", "D", "B"), CityHistory.getHistory(activity));
        CityHistory.clearHistory(activity);
        assertEquals(0, CityHistory.getHistory(activity).size());
    }
}
