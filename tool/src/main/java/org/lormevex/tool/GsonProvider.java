/*
 * Turns any object into JSON through one shared Gson instance.
 */
package org.lormevex.tool;

import com.google.gson.Gson;

public class GsonProvider {

    private static final Gson GSON = new Gson();

    public static String toJsonStr(Object obj) {
        return GSON.toJson(obj);
    }

}
