package company.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One finished cargo of the company (getCargoFinishedForCompany).
 */
public class GetCargoFinishedForCompany {

    @SerializedName("CargoID")
    @Expose
    private String cargoID;
    @SerializedName("CargoCode")
    @Expose
    private String cargocode;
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
    @SerializedName("LoaderType")
    @Expose
    private String loaderType;
    @SerializedName("GoodType")
    @Expose
    private String goodType;
    @SerializedName("GoodDescription")
    @Expose
    private String goodDescription;
    @SerializedName("Freight")
    @Expose
    private Long freight;
    @SerializedName("Tel")
    @Expose
    private String tel;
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
    @SerializedName("IsInquiryStatus")
    @Expose
    private String isInquiryStatus;
    @SerializedName("IsUse")
    @Expose
    private Integer isUse;
    @SerializedName("IsReject")
    @Expose
    private Integer isReject;
    @SerializedName("CancelDescription")
    @Expose
    private String cancelDescription;
    @SerializedName("LoadingDateTime")
    @Expose
    private String loadingDateTime;
    @SerializedName("SubmitDateTime")
    @Expose
    private String submitDateTime;

    public String getCargoID() {
        return cargoID;
    }

    public String getCargocode() {
        return cargocode;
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

    public String getGoodDescription() {
        return goodDescription;
    }

    public Long getFreight() {
        return freight;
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

    public String getIsInquiryStatus() {
        return isInquiryStatus;
    }

    public Integer getIsUse() {
        return isUse;
    }

    public Integer getIsReject() {
        return isReject;
    }

    public String getCancelDescription() {
        return cancelDescription;
    }

    public String getLoadingDateTime() {
        return loadingDateTime;
    }

    public String getSubmitDateTime() {
        return submitDateTime;
    }
}
