/*
 * Turns any object into a message string by delegating to GsonProvider.toJsonStr.
 */
package org.util;

import org.lormevex.tool.GsonProvider;

public class MessageParam {

    public static String parse(Object obj)
    {
       return GsonProvider.toJsonStr(obj);
    }
}
