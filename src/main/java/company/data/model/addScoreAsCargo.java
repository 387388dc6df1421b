/*
 * Reply of the score call. Status is a primitive int, so a reply without that key reads as 0, and
 * Response is null when its key is missing.
 */
package company.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of addScoreAsCargo: status 201 on success, otherwise response holds the message.
 */
public class addScoreAsCargo {

    @SerializedName("Status")
    @Expose
    private int status;
    @SerializedName("Response")
    @Expose
    private String response;

    public int getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }
}
