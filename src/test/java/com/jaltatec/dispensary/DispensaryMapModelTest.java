/*
 * Checks DispensaryMapModel's filtering, its detection of new results and its opening-hours check
 * by calling the model directly with dispensaries built from JSON. Each call answers through a
 * listener, so the helpers capture the one callback they need in an AtomicReference. They then
 * poll with StubServerRule.waitFor until it is set. filtered writes all four switch preferences
 * before each call, so earlier calls within a test leave nothing behind.
 */
package com.jaltatec.dispensary;

import com.google.gson.Gson;
import com.jaltatec.StubServerRule;
import com.jaltatec.model.DispensaryObject.ResultsBean;
import com.jaltatec.util.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the map's model: which dispensaries the drawer's switches keep, which of a new
 * answer are new, and whether one is open now.
 */
@RunWith(RobolectricTestRunner.class)
public class DispensaryMapModelTest {

    /**
     * Parses a minimal JSON object with Gson so only the id, type, license and delivery fields are
     * set; for example dispensary(4, "R", "DE", true) gives
     * {"id":4,"type":"R","license_type":"DE","can_deliver":true}.
     */
    private static ResultsBean dispensary(int id, String type, String license, boolean delivers) {
        return new Gson().fromJson("{\"id\":" + id + ",\"type\":\"" + type + "\",\"license_type\":\"" + license
                + "\",\"can_deliver\":" + delivers + "}", ResultsBean.class);
    }

    /**
     * Ids 1 to 3 cover each type with license DI and no delivery, and ids 4 and 5 cover R and M
     * with license DE and delivery, so each switch removes a known subset.
     */
    private static final List<ResultsBean> ALL = Arrays.asList(dispensary(1, "R", "DI", false),
            dispensary(2, "M", "DI", false), dispensary(3, "RM", "DI", false), dispensary(4, "R", "DE", true),
            dispensary(5, "M", "DE", true));

    private static List<Integer> ids(List<ResultsBean> dispensaries) {
        List<Integer> ids = new ArrayList<>();
        for (ResultsBean dispensary : dispensaries) {
            ids.add(dispensary.getId());
        }
        return ids;
    }

    /**
     * Each call sets every switch on unless it is named, so a result never depends on an earlier
     * call; the returned ids keep the order of ALL.
     */
    private static List<Integer> filtered(String... switchedOff) {
        for (String key : new String[]{PrefUtils.KEY_STORE, PrefUtils.KEY_DELIVERY, PrefUtils.KEY_RECREATIONAL, PrefUtils.KEY_MEDICAL}) {
            PrefUtils.putBoolean(key, !Arrays.asList(switchedOff).contains(key));
        }
        AtomicReference<List<ResultsBean>> result = new AtomicReference<>();
        new DispensaryMapModel().filterDispensaries(ALL, new Listener() {
            @Override
            public void onFilterComplete(List<ResultsBean> dispensaries) {
                result.set(dispensaries);
            }
        });
        StubServerRule.waitFor(() -> result.get() != null);
        return ids(result.get());
    }

    @Test
    public void switchesKeepOnlyTheirKindsOfDispensaries() {
        // Read from the cases: store off keeps only the DE pair, and delivery off keeps only the
        // DI trio. Recreational off drops both R and RM (leaving 2 and 5), while medical off drops
        // only M (leaving 1, 3 and 4), so the mixed RM kind survives the medical switch but not
        // the recreational one.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), filtered());
        assertEquals(Arrays.asList(4, 5), filtered(PrefUtils.KEY_STORE));
        assertEquals(Arrays.asList(1, 2, 3), filtered(PrefUtils.KEY_DELIVERY));
        assertEquals(Arrays.asList(2, 5), filtered(PrefUtils.KEY_RECREATIONAL));
        assertEquals(Arrays.asList(1, 3, 4), filtered(PrefUtils.KEY_MEDICAL));
    }

    @Test
    public void newDispensariesAreThoseWhoseIdIsNotShownYet() {
        AtomicReference<List<ResultsBean>> result = new AtomicReference<>();
        // Ids 1 to 3 are shown, and the answer holds a separate object with id 2 plus one with id
        // 4. Only 4 comes back, so a shown id excludes an entry even when the entry is a different
        // object.
        new DispensaryMapModel().getNewDispensaries(ALL.subList(0, 3),
                Arrays.asList(dispensary(2, "M", "DI", false), dispensary(4, "R", "DE", true)), new Listener() {
                    @Override
                    public void onNewDispensaries(List<ResultsBean> dispensaries) {
                        result.set(dispensaries);
                    }
                });
        StubServerRule.waitFor(() -> result.get() != null);
        assertEquals(Arrays.asList(4), ids(result.get()));
    }

    @Test
    public void hoursPastMidnightAreOpenInTheEvening() {
        // In a zone where it is now 20:xx, 18:00 to 02:00 is open.
        int offset = 20 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Every weekday gets the same span across midnight, so the answer does not depend on which
        // day it is in that zone.
        List<ResultsBean.OperatinghoursSetBean> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(new Gson().fromJson("{\"from_hour\":\"18:00:00\",\"to_hour\":\"02:00:00\"}", ResultsBean.OperatinghoursSetBean.class));
        }
        assertTrue(new DispensaryMapModel().getWorkingOpenCloseStatus(week, String.format(Locale.ENGLISH, "GMT%+03d:00", offset)));
    }

    /**
     * Gives an empty body to every callback, so each test overrides only the one whose result it
     * waits for.
     */
    private static class Listener implements DispensaryMap.Model.OnDispensaryListener {
        @Override
        public void onReceived(String response) {
        }

        @Override
        public void onError(int resource) {
        }

        @Override
        public void onError(String error) {
        }

        @Override
        public void onFilterComplete(List<ResultsBean> dispensaries) {
        }

        @Override
        public void onNewDispensaries(List<ResultsBean> dispensaries) {
        }

        @Override
        public void onStartLoading() {
        }
    }
}
