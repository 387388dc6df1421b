/*
 * Holds one row of the account list as Gson fills it: Gson sets the private fields by reflection
 * from the JSON names in @SerializedName, and only the getters read them.
 */
package company.dataModel;

import com.google.gson.annotations.SerializedName;

/** A user signed in for the company (getListDiba): who, on which device, and whether the account is active. */
public class Account {
    @SerializedName("Name")
    private String name;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("DeviceToken")
    private String deviceToken;
    /**
     * A primitive, so a reply without IsActive reads as false.
     */
    @SerializedName("IsActive")
    private boolean isActive;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public boolean isActive() {
        return isActive;
    }
}
