/*
 * Compares JSON values by content: objects key by key whatever their key order, arrays position by
 * position, and any other value with its own equals, recursing into nested objects and arrays.
 */
package app.util;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {

    /** True when both values hold the same content, whatever the order of an object's keys. */
    public static boolean isEqual(Object a, Object b) {
        if (a instanceof JSONObject && b instanceof JSONObject) {
            JSONObject x = (JSONObject) a, y = (JSONObject) b;
            // Equal sizes plus every key of x matching in y leave y no room for extra keys, so one
            // pass over x is enough.
            if (x.length() != y.length()) {
                return false;
            }
            for (Iterator<String> keys = x.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!isEqual(x.opt(key), y.opt(key))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray x = (JSONArray) a, y = (JSONArray) b;
            if (x.length() != y.length()) {
                return false;
            }
            for (int i = 0; i < x.length(); i++) {
                if (!isEqual(x.opt(i), y.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        // A null on the left is never equal, even to null; strings and numbers fall to equals, so
        // their types must match as well as their values.
        return a != null && a.equals(b);
    }
}
