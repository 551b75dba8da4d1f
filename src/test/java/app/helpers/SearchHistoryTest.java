/*
 * Exercises SearchHistory's list of past search terms: adding, ignoring an empty term, the cap of
 * eight, moving a repeat to the front, removal that returns the new list, and clearing.
 */
package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The search history rules: newest first, a repeat moves up, at most 8, removal and clearing. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Test
    public void keepsEightNewestWithoutRepeats() {
        // The activity is only built, not set up; its context is enough for the stored history.
        Activity ctx = Robolectric.buildActivity(Activity.class).get();
        assertTrue(SearchHistory.getHistory(ctx).isEmpty());
        SearchHistory.addHistory(ctx, "闽");
        // An empty term is not recorded, so the list still holds just the one term.
        SearchHistory.addHistory(ctx, "");
        assertEquals(Arrays.asList("闽"), SearchHistory.getHistory(ctx));
        // With the earlier term plus k1 to k9 there are ten terms. The cap of eight keeps k9 down
        // to k2 and drops the earlier term and k1.
        for (int i = 1; i <= 9; i++) {
            SearchHistory.addHistory(ctx, "k" + i);
        }
        assertEquals(Arrays.asList("k9", "k8", "k7", "k6", "k5", "k4", "k3", "k2"), SearchHistory.getHistory(ctx));
        // k5 is already present, so it moves to the front and the size stays eight.
        SearchHistory.addHistory(ctx, "k5");
        assertEquals(Arrays.asList("k5", "k9", "k8", "k7", "k6", "k4", "k3", "k2"), SearchHistory.getHistory(ctx));
        // removeHistory returns the updated list, and the following getHistory shows the same list
        // was saved.
        assertEquals(Arrays.asList("k5", "k9", "k8", "k6", "k4", "k3", "k2"), SearchHistory.removeHistory(ctx, "k7"));
        assertEquals(Arrays.asList("k5", "k9", "k8", "k6", "k4", "k3", "k2"), SearchHistory.getHistory(ctx));
        SearchHistory.clearHistory(ctx);
        assertTrue(SearchHistory.getHistory(ctx).isEmpty());
        SearchHistory.addHistory(ctx, "k1");
        // Removing a term that is not in the list returns the list unchanged.
        assertEquals(Arrays.asList("k1"), SearchHistory.removeHistory(ctx, "k0"));
        assertTrue(SearchHistory.removeHistory(ctx, "k1").isEmpty());
        assertTrue(SearchHistory.getHistory(ctx).isEmpty());
    }
}
