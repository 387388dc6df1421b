/*
 * Gson sets these fields from the reply by their @SerializedName keys, and the getters only read
 * them back; no field changes after parsing. The String fields and score are null when their key
 * is missing. The three flags fall back to false, so a reply without them looks the same as one
 * that sends false.
 */
package company.dataModel.registerUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of checkIsActiveDiba: the company and device state of a signed-in user.
 */
public class RegisterUserResponse {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("MelliCode")
    @Expose
    private String melliCode;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("ManagerName")
    @Expose
    private String managerName;
    @SerializedName("ManagerMobile")
    @Expose
    private String managerMobile;
    /**
     * The field name and the serialized name differ; the JSON key IsActiveDevice is the one that
     * counts.
     */
    @SerializedName("IsActiveDevice")
    @Expose
    private boolean activeDevice;
    @SerializedName("DibaIsActive")
    @Expose
    private boolean dibaIsActive;
    @SerializedName("DibaIsAlmasActive")
    @Expose
    private boolean dibaIsAlmasActive;
    /**
     * A boxed Float: null when Score is absent, so callers must check it before unboxing.
     */
    @SerializedName("Score")
    @Expose
    private Float score;
    @SerializedName("Logo")
    @Expose
    private String logo;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMelliCode() {
        return melliCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getManagerMobile() {
        return managerMobile;
    }

    public boolean isActiveDevice() {
        return activeDevice;
    }

    public boolean getDibaIsActive() {
        return dibaIsActive;
    }

    public boolean getDibaIsAlmasActive() {
        return dibaIsAlmasActive;
    }

    public Float getScore() {
        return score;
    }

    public String getLogo() {
        return logo;
    }
}
