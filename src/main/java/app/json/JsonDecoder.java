/*
 * Contract for turning a JSON object, read within a parsing context, into a JsonResult; it may
 * throw JSONException.
 */
package app.json;

import parsing.JsonContext;

import org.json.JSONException;
import org.json.JSONObject;

import results.JsonResult;

public interface JsonDecoder {
    JsonResult parse(JsonContext context, JSONObject obj) throws JSONException;
}
