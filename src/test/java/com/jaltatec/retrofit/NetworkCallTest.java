/*
 * Exercises NetworkCall against the stub server through its listener. call builds a request either
 * without a form or with form fields, records each callback as a string in events, and then waits
 * until the start event and one answer are there. A success records the code, the size of the
 * results array (-1 if absent) and any comment; an error records the code and the message list.
 */
package com.jaltatec.retrofit;

import com.jaltatec.Jaltatec;
import com.jaltatec.StubServerRule;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NetworkCallTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Shared by the listener and the assertions. It is cleared before a second call because call
     * waits for exactly two entries.
     */
    private final List<String> events = new ArrayList<>();

    private void call(String url, HashMap<String, String> form) {
        NetworkCall call = NetworkCall.with(Jaltatec.getContext()).setEndPoint(url);
        // Without a form, request type 1 is set; with a form, the map becomes the request's
        // parameters.
        if (form == null) {
            call.setRequestType(1);
        } else {
            call.setRequestParams(form);
        }
        call.setResponseListener(new RetrofitResponseListener() {
            @Override
            public void onPreExecute() {
                events.add("start");
            }

            @Override
            public void onSuccess(int code, JSONObject response, String tag) {
                JSONArray results = response.optJSONArray("results");
                events.add(code + " " + (results == null ? -1 : results.length()) + " " + response.optString("comment"));
            }

            @Override
            public void onError(int code, ArrayList<String> messages) {
                events.add(code + " " + messages);
            }
        }).makeCall();
        // The two events are onPreExecute's start plus one success or error answer.
        StubServerRule.waitFor(() -> events.size() == 2);
    }

    @Test
    public void getAndPostReachTheServerAndAnswerThroughTheListener() {
        // The strains list answers 200 with 24 results and no comment. Posting a full review
        // answers 201, echoes the comment and has no results array, hence -1.
        call(APIEndPoints.strainsURL, null);
        assertEquals(Arrays.asList("start", "200 24 "), events);

        events.clear();
        HashMap<String, String> form = new HashMap<>();
        form.put("anonymous_user_name", "Ana");
        form.put("anonymous_user_email", "ana@example.com");
        form.put("rating", "4");
        form.put("comment", "Smooth");
        form.put("content_type", "strain");
        form.put("object_id", "2");
        call(APIEndPoints.submitReview, form);
        assertEquals(Arrays.asList("start", "201 -1 Smooth"), events);
    }

    @Test
    public void errorAnswersGiveTheServerMessagesOrTheGenericOne() {
        // This form lacks a comment, so the server's own message comes back with 400. The unknown
        // strain slug later gives 404, and the listener then gets the generic message instead.
        HashMap<String, String> form = new HashMap<>();
        form.put("content_type", "strain");
        form.put("object_id", "2");
        form.put("rating", "4");
        form.put("anonymous_user_name", "Ana");
        form.put("anonymous_user_email", "ana@example.com");
        call(APIEndPoints.submitReview, form);
        assertEquals(Arrays.asList("start", "400 [Please write your review.]"), events);

        events.clear();
        call(APIEndPoints.strainsDetailsURL + "no-such-strain/", null);
        assertEquals("404 [Something went wrong. Please try again.]", events.get(1));
    }
}
