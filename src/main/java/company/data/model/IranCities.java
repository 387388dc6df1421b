/*
 * City row for the pickers, decoded by Gson. The city and state ids are boxed Integers, null when
 * their key is missing, and the names are text.
 */
package company.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city of Iran, as the city pickers list it.
 */
public class IranCities {

    /**
     * Comparing these ids with the text ids in AdaptiveBill needs String.valueOf on these values.
     */
    @SerializedName("CityXid")
    @Expose
    private Integer cityXid;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("StateXid")
    @Expose
    private Integer stateXid;
    @SerializedName("StateName")
    @Expose
    private String stateName;

    public Integer getCityXid() {
        return cityXid;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getStateXid() {
        return stateXid;
    }

    public String getStateName() {
        return stateName;
    }
}
