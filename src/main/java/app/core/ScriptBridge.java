package app.core;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls JavaScript functions in a WebView.
 */
public enum ScriptBridge {
    INSTANCE;

    /** Runs functionName(argument) in the view, the argument passed as a string. */
    public void callMethod(WebView view, String functionName, String argument) {
        // JSONObject.quote escapes the argument into a JavaScript string literal; the script's
        // return value is not used.
        view.evaluateJavascript(functionName + "(" + JSONObject.quote(argument) + ")", null);
    }
}
