/*
 * Turns any object into a JSON string by delegating to GsonProvider.
 */
package org.lormevex.tool;

public class MessageParam {

    public static String parse(Object obj) {
        return GsonProvider.toJsonStr(obj);
    }

}
