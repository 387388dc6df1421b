/*
 * Gson maps the reply's MelliCode and CompanyName into these fields, and either one is null when
 * its key is absent.
 */
package company.dataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of authMelliCode: the company found for a national id.
 */
public class AuthMelliCode {

    @SerializedName("MelliCode")
    @Expose
    private String melliCode;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;

    public String getMelliCode() {
        return melliCode;
    }

    public String getCompanyName() {
        return companyName;
    }
}
