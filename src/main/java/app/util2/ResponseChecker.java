/*
 * Returns true only when the text parses as a JSON object whose top-level "status" equals 200. A
 * missing status reads as 0 through optInt, and unparsable text returns false after printing the
 * stack trace.
 */
package app.util2;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseChecker {
    public static Boolean isStatusOk(String s) {
        boolean flag = false;
        try {
            JSONObject object = new JSONObject(s);
            int status = object.optInt("status");
            if( status == 200){
                flag = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return flag;
    }
}
