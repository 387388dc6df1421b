/*
 * Serves both as a Gson model of a server reply and as a Room entity, so each field must suit both
 * libraries. Room reads and writes the private fields through the matching getters and setters,
 * and it names each column after the field, ignoring the JSON keys. Gson ignores the Room
 * annotations and fills the fields directly.
 */
package company.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in company user, kept in the local database (one row, id 0).
 */
@Entity
public class Profile {

    /**
     * No serialized name is set, so Gson reads only a JSON key literally named "id". Otherwise id
     * stays 0, and ProfileDao's REPLACE insert then overwrites row 0 instead of adding a row.
     */
    @PrimaryKey
    public int id;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("UserMobile")
    @Expose
    private String userMobile;
    @SerializedName("Token")
    @Expose
    private String token;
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
     * The four flags are primitive booleans: a missing key leaves false, and Room stores them as 0
     * or 1.
     */
    @SerializedName("UserActive")
    @Expose
    private boolean userActive;
    @SerializedName("DibaActive")
    @Expose
    private boolean dibaActive;
    @SerializedName("DibaIsAlmasActive")
    @Expose
    private boolean dibaIsAlmasActive;
    @SerializedName("AuthMelliCode")
    @Expose
    private boolean authMelliCode;
    /**
     * Score is boxed, so both a missing key and a stored NULL give null.
     */
    @SerializedName("Score")
    @Expose
    private Float score;
    @SerializedName("Logo")
    @Expose
    private String logo;

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getToken() {
        return token;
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

    public boolean isUserActive() {
        return userActive;
    }

    /**
     * Room accepts get-prefixed getters for booleans as well as is-prefixed ones, so both
     * getDibaActive and isUserActive bind to their fields.
     */
    public boolean getDibaActive() {
        return dibaActive;
    }

    public boolean getDibaIsAlmasActive() {
        return dibaIsAlmasActive;
    }

    public boolean getAuthMelliCode() {
        return authMelliCode;
    }

    public Float getScore() {
        return score;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * The setters let Room fill a row on read. Calling one changes only this object until it is
     * passed to ProfileDao's insert or update.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setMelliCode(String melliCode) {
        this.melliCode = melliCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setManagerMobile(String managerMobile) {
        this.managerMobile = managerMobile;
    }

    public void setUserActive(boolean userActive) {
        this.userActive = userActive;
    }

    public void setDibaActive(boolean dibaActive) {
        this.dibaActive = dibaActive;
    }

    public void setDibaIsAlmasActive(boolean dibaIsAlmasActive) {
        this.dibaIsAlmasActive = dibaIsAlmasActive;
    }

    public void setAuthMelliCode(boolean authMelliCode) {
        this.authMelliCode = authMelliCode;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
