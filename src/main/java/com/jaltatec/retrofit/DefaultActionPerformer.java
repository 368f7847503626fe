/*
 * Callback that receives a request body map and header map.
 */
package com.jaltatec.retrofit;

import java.util.HashMap;

public interface DefaultActionPerformer {
    void onActionPerform(HashMap<String, String> body, HashMap<String, String> headers);
}
