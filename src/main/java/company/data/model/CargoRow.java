/*
 * Base class for the cargo list rows. Gson also walks superclass fields, so it reads the keys
 * declared here into any concrete subclass. CargoRow is abstract, so a reply must be typed as a
 * subclass such as GetFreightsCargoForCompany, because Gson cannot create CargoRow itself. A
 * subclass must not declare a second field with one of these keys, or Gson throws when it builds
 * the adapter.
 */
package company.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The cargo fields that every list of the company's offers repeats (offered, agreed, finished).
 */
public abstract class CargoRow {

    /**
     * CargoID is text, and ApiService's insert and edit calls take cargo ids as Strings, so it can
     * be passed on unchanged.
     */
    @SerializedName("CargoID")
    @Expose
    private String cargoID;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("StateName")
    @Expose
    private String stateName;
    @SerializedName("TargetCityName")
    @Expose
    private String targetCityName;
    @SerializedName("TargetStateName")
    @Expose
    private String targetStateName;
    /**
     * LoaderType is one text value here, not the per-type fields that AdaptiveBill carries.
     */
    @SerializedName("LoaderType")
    @Expose
    private String loaderType;
    @SerializedName("GoodType")
    @Expose
    private String goodType;
    @SerializedName("Tel")
    @Expose
    private String tel;
    /**
     * Weight, CarCount and Remain are text as sent, so a JSON 12 reads as "12" and any arithmetic
     * needs parsing first.
     */
    @SerializedName("Weight")
    @Expose
    private String weight;
    @SerializedName("CarCount")
    @Expose
    private String carCount;
    @SerializedName("Remain")
    @Expose
    private String remain;
    @SerializedName("PackingName")
    @Expose
    private String packingName;
    @SerializedName("LoadingDateTime")
    @Expose
    private String loadingDateTime;
    @SerializedName("SubmitDateTime")
    @Expose
    private String submitDateTime;

    public String getCargoID() {
        return cargoID;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTargetCityName() {
        return targetCityName;
    }

    public String getTargetStateName() {
        return targetStateName;
    }

    public String getLoaderType() {
        return loaderType;
    }

    public String getGoodType() {
        return goodType;
    }

    public String getTel() {
        return tel;
    }

    public String getWeight() {
        return weight;
    }

    public String getCarCount() {
        return carCount;
    }

    public String getRemain() {
        return remain;
    }

    public String getPackingName() {
        return packingName;
    }

    public String getLoadingDateTime() {
        return loadingDateTime;
    }

    public String getSubmitDateTime() {
        return submitDateTime;
    }
}
