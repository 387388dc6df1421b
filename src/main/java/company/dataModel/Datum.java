/*
 * Gson fills a wallet row from JSON, and each getter hands back the raw text as sent, with no
 * parsing.
 */
package company.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the company wallet.
 */
public class Datum {

    /**
     * Kept as a String, so the amount is shown as the server formats it and is never used in
     * arithmetic here.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("SubmitDateTime")
    @Expose
    private String submitDateTime;

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getSubmitDateTime() {
        return submitDateTime;
    }
}
