/*
 * Reservation row that Gson decodes from both the reserved and the accepted free-good lists, which
 * share this one shape. It repeats AdaptiveBill's route, good and load keys, using names only
 * without city or state ids. It adds who reserved, how many were reserved, and a score.
 */
package company.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reservation of a free good by a driver (getReservedFreeGoods, getAcceptedFreeGoods).
 */
public class ReservedAdaptiveBill {

    @SerializedName("ID")
    @Expose
    private String id;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("TargetCity")
    @Expose
    private String targetCity;
    @SerializedName("TargetState")
    @Expose
    private String targetState;
    @SerializedName("Good")
    @Expose
    private String good;
    @SerializedName("LoaderType")
    @Expose
    private String loaderType;
    @SerializedName("CarCount")
    @Expose
    private String carCount;
    @SerializedName("Remain")
    @Expose
    private String remain;
    @SerializedName("Weight")
    @Expose
    private String weight;
    /**
     * The amount comes from "Wage" here, while AdaptiveBill reads "Price"; both stay text.
     */
    @SerializedName("Wage")
    @Expose
    private String wage;
    @SerializedName("PackingName")
    @Expose
    private String packingName;
    @SerializedName("LoadingDateTime")
    @Expose
    private String loadingDateTime;
    /**
     * The key is SubmitFullTime, so using AdaptiveBill's SubmitDateTime key here would leave this
     * field null.
     */
    @SerializedName("SubmitFullTime")
    @Expose
    private String submitFullTime;
    @SerializedName("FreeGoodCode")
    @Expose
    private String freeGoodCode;
    /**
     * The reserver's name and mobile are the only contact data in this shape, because it has no
     * Tel key.
     */
    @SerializedName("ReservedName")
    @Expose
    private String reservedName;
    @SerializedName("ReservedMobile")
    @Expose
    private String reservedMobile;
    /**
     * ReservedCount is text, so it can be compared with CarCount or Remain only after parsing
     * both.
     */
    @SerializedName("ReservedCount")
    @Expose
    private String reservedCount;
    /**
     * Score is a boxed Float that is null when the key is missing; a JSON 4.5 or "4.5" both decode
     * to 4.5.
     */
    @SerializedName("Score")
    @Expose
    private Float score;

    public String getID() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getTargetCity() {
        return targetCity;
    }

    public String getTargetState() {
        return targetState;
    }

    public String getGood() {
        return good;
    }

    public String getLoaderType() {
        return loaderType;
    }

    public String getCarCount() {
        return carCount;
    }

    public String getRemain() {
        return remain;
    }

    public String getWeight() {
        return weight;
    }

    public String getWage() {
        return wage;
    }

    public String getPackingName() {
        return packingName;
    }

    public String getLoadingDateTime() {
        return loadingDateTime;
    }

    public String getSubmitFullTime() {
        return submitFullTime;
    }

    public String getFreeGoodCode() {
        return freeGoodCode;
    }

    public String getReservedName() {
        return reservedName;
    }

    public String getReservedMobile() {
        return reservedMobile;
    }

    public String getReservedCount() {
        return reservedCount;
    }

    public Float getScore() {
        return score;
    }
}
